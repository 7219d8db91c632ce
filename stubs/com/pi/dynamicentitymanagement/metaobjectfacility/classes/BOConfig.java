/*
 * Stand-in for the pi framework's BOConfig, which is not served by any registry:
 * the configuration of one BO, here the name of its table.
 */
package com.pi.dynamicentitymanagement.metaobjectfacility.classes;

public class BOConfig {

	private String strTableName;

	public BOConfig() {
	}

	public BOConfig(String strTableName) {
		this.strTableName = strTableName;
	}

	public String getStrTableName() {
		return strTableName;
	}
}
