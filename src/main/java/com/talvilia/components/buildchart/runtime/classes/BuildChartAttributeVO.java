package com.talvilia.components.buildchart.runtime.classes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain holder for one attribute's settings. Every value except the external table data list is
 * kept as a String, so callers parse numbers such as the data length or minimum occurrences
 * themselves.
 */
public class BuildChartAttributeVO implements Serializable{
	  
	  /**
	   * Fields have package access, so classes in this package can read and set them without the
	   * accessors.
	   */
	  String strAttributeName;
	    
    String strAttributeDisplayName;
    
    String strAttributeDispType;  
    
    String strIsExtTable;
    
    String strReferalTable;
    
    String strExtPerIdCol;
	
	String strExtColValue;
	
	String strPermissibleIds;
	
	String strPermissibleValues;
	
	String strDataLength;
	
    /**
     * Starts as an empty list, so the getter does not return null unless null is passed to the
     * setter.
     */
    ArrayList arrExtTableDataList = new ArrayList();
    
    String strminOccurences;
    
    String strDataType;
    
	public String getStrAttributeDispType() {
		return strAttributeDispType;
	}
	public String getStrAttributeName() {
		return strAttributeName;
	}
	public String getStrExtColValue() {
		return strExtColValue;
	}
	public String getStrExtPerIdCol() {
		return strExtPerIdCol;
	}
	public String getStrIsExtTable() {
		return strIsExtTable;
	}
	public String getStrReferalTable() {
		return strReferalTable;
	}
	public void setStrAttributeDispType(String string) {
		strAttributeDispType = string;
	}
	public void setStrAttributeName(String string) {
		strAttributeName = string;
	}
	public void setStrExtColValue(String string) {
		strExtColValue = string;
	}
	public void setStrExtPerIdCol(String string) {
		strExtPerIdCol = string;
	}
	public void setStrIsExtTable(String string) {
		strIsExtTable = string;
	}
	public void setStrReferalTable(String string) {
		strReferalTable = string;
	}

    /**
     * @return Returns the arrExtTableDataList.
     */
    public ArrayList getArrExtTableDataList() {
        // Returns the stored list itself, not a copy; adding to or removing from it changes this
        // object.
        return arrExtTableDataList;
    }

    /**
     * @param arrExtTableDataList The arrExtTableDataList to set.
     */
    public void setArrExtTableDataList(ArrayList arrExtTableDataList) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here.
        this.arrExtTableDataList = arrExtTableDataList;
    }

    /**
     * @return Returns the strAttributeDisplayName.
     */
    public String getStrAttributeDisplayName() {
        return strAttributeDisplayName;
    }

    /**
     * @param strAttributeDisplayName The strAttributeDisplayName to set.
     */
    public void setStrAttributeDisplayName(String strAttributeDisplayName) {
        this.strAttributeDisplayName = strAttributeDisplayName;
    }
    /**
     * @return Returns the strPermissibleIds.
     */
    public String getStrPermissibleIds() {
        return strPermissibleIds;
    }
    /**
     * @return Returns the strPermissibleValues.
     */
    public String getStrPermissibleValues() {
        return strPermissibleValues;
    }
    /**
     * @param strPermissibleIds The strPermissibleIds to set.
     */
    public void setStrPermissibleIds(String strPermissibleIds) {
        this.strPermissibleIds = strPermissibleIds;
    }
    /**
     * @param strPermissibleValues The strPermissibleValues to set.
     */
    public void setStrPermissibleValues(String strPermissibleValues) {
        this.strPermissibleValues = strPermissibleValues;
    }

	/**
	 * @return Returns the strDataLength.
	 */
	public String getStrDataLength() {
		return strDataLength;
	}
	/**
	 * @param strDataLength The strDataLength to set.
	 */
	public void setStrDataLength(String strDataLength) {
		this.strDataLength = strDataLength;
	}

	/**
	 * @return Returns the strminOccurences.
	 */
	public String getStrminOccurences() {
		return strminOccurences;
	}
	/**
	 * @param strminOccurences The strminOccurences to set.
	 */
	public void setStrminOccurences(String strminOccurences) {
		this.strminOccurences = strminOccurences;
	}

    /**
     * @return Returns the strDataType.
     */
    public String getStrDataType() {
        return strDataType;
    }
    /**
     * @param strDataType The strDataType to set.
     */
    public void setStrDataType(String strDataType) {
        this.strDataType = strDataType;
    }
}
