package com.talvilia.components.buildchart.runtime.classes;

import java.io.Serializable;
import java.util.ArrayList;

import javax.sql.rowset.CachedRowSet;

/**
 * Result of getAttributeData. It holds the attribute definitions and the row set of their values.
 */
public class BuildChartEntityVO implements Serializable{
	//Attribute list and the cached attribute values
	ArrayList arrAttributeVOList = new ArrayList();
	CachedRowSet objAttributeCache;
	/**
	 * @return Returns the arrAttributeVOList.
	 */
	public ArrayList getArrAttributeVOList() {
		return arrAttributeVOList;
	}
	/**
	 * @return Returns the objAttributeCache.
	 */
	public CachedRowSet getObjAttributeCache() {
		return objAttributeCache;
	}
	/**
	 * @param arrAttributeVOList The arrAttributeVOList to set.
	 */
	public void setArrAttributeVOList(ArrayList arrAttributeVOList) {
		this.arrAttributeVOList = arrAttributeVOList;
	}
	/**
	 * @param objAttributeCache The objAttributeCache to set.
	 */
	public void setObjAttributeCache(CachedRowSet objAttributeCache) {
		this.objAttributeCache = objAttributeCache;
	}
	
	
}
