/*
 * Stand-in for the pi framework's BOMasterInfo, which is not served by any
 * registry: a BO's attribute list and rows, as BuildChartEntityVO holds them.
 */
package com.pi.dynamicentitymanagement.admin.metadata.classes;

import com.talvilia.components.buildchart.runtime.classes.BuildChartEntityVO;

public class BOMasterInfo extends BuildChartEntityVO {
}
