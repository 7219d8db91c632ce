package com.talvilia.components.buildchart.runtime.classes;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Request data for the chart runtime. Because it is Serializable, anything put in the two maps
 * must also be serializable for this object to serialize.
 */
public class BuildChartRequestDataVO implements Serializable
{
	
	private String strViewId,strBoId,strButtonClicked,strFkData,strUserId;
	/*********************************************************************************
	 * HashMap to hold foregin key Attributes(Dropdown values) in the form of
	 * <String Attrib Nm,String Attrib Valu>
	 ********************************************************************************/
	private HashMap hashFkAttribMap= new HashMap();


    /*********************************************************************************
     * HashMap to hold the values of the fields which contain
     a reference WHERE Condition from its permissible values.
     * <String Attrib Nm,String Attrib Valu>
     ********************************************************************************/
    private HashMap hashWhereCondMap=new HashMap();
	
	/**
	 * Returns the live map, not a copy, so changes made through it change this object. It is never
	 * null unless a setter stored null.
	 */
	public HashMap getHashFkAttribMap()
	{
		return hashFkAttribMap;
	}
	
	public String getStrBoId()
	{
		return strBoId;	
		
	}
	
	public String getStrButtonClicked()
	{
		return strButtonClicked;		
	}
	
	public String getStrFkData()
	{
		return strFkData;	
	
	}
	
	public String getStrViewId()
	{
		return strViewId;
	}
	
	
	
	/**
	 * Keeps the caller's map itself, so the caller's later changes show up here.
	 */
	public void setHashFkAttribMap(HashMap hashInFkAttribMap)
	{
		hashFkAttribMap = hashInFkAttribMap;	
		
	}
	
	public void setStrBoId(String strInBoId)
	{
		strBoId = strInBoId;	
		
	}
	
	public void setStrButtonClicked(	String strInButtonClicked)
	{
		strButtonClicked = strInButtonClicked;	
		
	}
	
	public void setStrFkData(String strInFkData)
	{
		strFkData = strInFkData;	
		
	}
	
	public void setStrViewId(String strInViewId)
	{
		strViewId = strInViewId;	
		
	}

	public String getStrUserId() {
		return strUserId;
	}

	public void setStrUserId(String string) {
		strUserId = string;
	}

    /**
     * @return Returns the hashWhereCondMap.
     */
    public HashMap getHashWhereCondMap() {
        return hashWhereCondMap;
    }
    /**
     * @param hashWhereCondMap The hashWhereCondMap to set.
     */
    public void setHashWhereCondMap(HashMap hashWhereCondMap) {
        // Shares the map reference the same way.
        this.hashWhereCondMap = hashWhereCondMap;
    }
}
