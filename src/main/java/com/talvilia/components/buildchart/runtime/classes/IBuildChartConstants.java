/*
 * String constants shared through this interface: keys for maps and request data, column names,
 * button and flag values, a date pattern and SQL fragments. Interface fields are implicitly public
 * static final, so classes read them without creating an instance.
 */
package com.talvilia.components.buildchart.runtime.classes;

/**
 * <p>Description:Interface contains String contants</p>
 */

 public interface IBuildChartConstants
 {

    String BOID             =       "boid";
    String VIEW_ID          =       "viewId";
    String FK_ATTRIB_DATA   =       "AttribData";
    String WHERE_CONDITION  =        "whereCondition";

    String RELATION_CODE    =       "RELATIONSHIP_CD";
    /**
     * EQUALS and AND carry their own surrounding spaces, so they can be concatenated directly
     * between column names and values when a WHERE clause is built.
     */
    String EQUALS           =       " = ";
    String AND              =       " AND ";
    String COMP_ID          =       "COMP_ID";
    String RELATIONSHIP_TYPE =      "relationship_typ";

    String FK_ATTRIB_NAME   =       "AttribName";
    String FK_ATTRIB_VALUE  =       "AttribValue";
    String BUTTON_CLICKED     =     "buttonClicked";
    String OBJ_ENTITY_VO    =       "EntityVO";
    String SAVE_BUTTON      =       "save";
    String DELETE_BUTTON    =       "delete";	
    String ENTITYVO_OBJECT  =       "buttonClicked";
    String SAVE_LIST        =       "SaveArrayList";
    String UPDATE_LIST      =       "UpdateArrayList";
    String ATTRIBUTE_NAMES  =       "AttributeNames";
    String ATTRIBUTE_INFO_LIST  =   "AttributeInfoList";
    String FORWARD_SUCCESS      =   "success";
    String PRIMARYKEY_VALUE     =   "pkValue";

    	
    String LAST_UPDATED_USERID  =   "lst_updt_usrid";
    String LAST_UPDATED_DATE    =   "lst_updt_dtm";
    /**
     * SimpleDateFormat-style pattern with a two-digit month, a two-digit day and a four-digit
     * year, separated by slashes.
     */
    String DATE_FORMAT          =   "MM/dd/yyyy";
    String NEW_ROW_INDICATOR    =   "New";
    /**
     * Keys naming three separate attribute maps: single, multi-valued and related attributes.
     */
    String DEM_SINGLE_ATTRIBUTE_HASH      =   "singleAttribute";
    String DEM_MULTI_ATTRIBUTE_HASH       =   "multiAttribute";
    String DEM_RELATED_ATTRIBUTE_HASH     =   "relatedAttribute";

    String DEM_ERROR_OBJECT     =    "errobject";
    String SAVE_FLAG            =    "SaveFlag";
    String YES                  =    "Yes";
    String ALL_SELECTED         =    "AllCheck";
    String USERID               =    "UserId";
    String IS_DELETED_IND       =    "is_deleted_ind";
    }
