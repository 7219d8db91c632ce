/*
 * Stand-in for the pi framework's GeneralException, which is not served by any
 * registry: a checked exception whose message is the error code.
 */
package com.pi.fwk.util;

import java.util.logging.Level;

public class GeneralException extends Exception {

	public GeneralException() {
	}

	public GeneralException(String strErrorCode) {
		super(strErrorCode);
	}

	public GeneralException(Throwable t, String strErrorCode, boolean isFatal) {
		super(strErrorCode, t);
	}

	// logs the error code with its cause
	public void printStackLog() {
		FWKLogManagerUtil.LOGGER.log(Level.SEVERE, getMessage(), getCause());
	}
}
