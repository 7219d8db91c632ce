/*
 * Stand-in for the pi framework's LabelValueBean, which is not served by any
 * registry: one option of a combo.
 */
package com.pi.fwk.util;

import java.io.Serializable;

public class LabelValueBean implements Serializable {

	private final String label;
	private final String value;

	public LabelValueBean(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
