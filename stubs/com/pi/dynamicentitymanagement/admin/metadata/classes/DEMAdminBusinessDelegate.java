/*
 * Stand-in for the pi framework's DEMAdminBusinessDelegate, which is not served by
 * any registry: its read of a BO's chart is BuildChartDAO's, so it hands on to it.
 */
package com.pi.dynamicentitymanagement.admin.metadata.classes;

import com.talvilia.components.buildchart.runtime.classes.BuildChartDAO;
import com.talvilia.components.buildchart.runtime.classes.BuildChartEntityVO;
import com.talvilia.components.buildchart.runtime.classes.BuildChartException;

import java.util.HashMap;

public class DEMAdminBusinessDelegate {

	public BOMasterInfo getAttributeData(String strBoId, HashMap hashFKAttrib, String strViewId, HashMap whereCondMap) throws BuildChartException {
		BuildChartEntityVO objEntityVO = new BuildChartDAO().getAttributeData(strBoId, hashFKAttrib, strViewId, whereCondMap);
		BOMasterInfo objBOMasterInfo = new BOMasterInfo();
		objBOMasterInfo.setArrAttributeVOList(objEntityVO.getArrAttributeVOList());
		objBOMasterInfo.setObjAttributeCache(objEntityVO.getObjAttributeCache());
		return objBOMasterInfo;
	}
}
