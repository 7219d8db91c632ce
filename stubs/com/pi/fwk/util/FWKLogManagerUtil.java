/*
 * Stand-in for the pi framework's FWKLogManagerUtil, which is not served by any
 * registry: it hands the messages on to java.util.logging.
 */
package com.pi.fwk.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FWKLogManagerUtil {

	static final Logger LOGGER = Logger.getLogger("com.pi.fwk");

	public static boolean isDEBUG() {
		return LOGGER.isLoggable(Level.FINE);
	}

	public static void logDebugMessage(String strMessage) {
		LOGGER.fine(strMessage);
	}

	public static void logDebugMessage(String strClassName, String strMethodName, String strMessage) {
		LOGGER.logp(Level.FINE, strClassName, strMethodName, strMessage);
	}

	public static void logInfoMessage(String strClassName, String strMethodName, String strMessage) {
		LOGGER.logp(Level.INFO, strClassName, strMethodName, strMessage);
	}

	public static void logErrorMessage(String strMessage) {
		LOGGER.severe(strMessage);
	}
}
