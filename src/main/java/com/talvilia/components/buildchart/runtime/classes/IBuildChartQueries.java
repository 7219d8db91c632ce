/*
 * SQL text for reading business-object attribute metadata and attribute values. Statements with ?
 * take positional parameters, while the SELECT_ATTRIBUTE_VALUES pieces are concatenated around a
 * column list and a table name.
 */
package com.talvilia.components.buildchart.runtime.classes;

public interface IBuildChartQueries
{

    /**
     * Binds the view id first, in the join condition, then the BO id. The WHERE clause also
     * requires BAT_BOID = BVW_BOID, so only attributes in that view come back, in display order;
     * BOR_BOID1 is the related BO id, or -1 for an unrelated State or Role attribute.
     */
    String SELECT_ATTRIBUTE_INFO
            = "SELECT  BAT_ATTRIBUTENAME,BAT_ATTRIBUTEDISPLAYNAME,BAT_FORMFIELDTYPEID, BAT_REFERTABLE,"
            + "BAT_EXTPERMIDCOL,BAT_EXTPERMVALCOL,BAT_ISEXTTABLE,"
            + "BAT_PERMISSIBLEIDS,BAT_PERMISSIBLEVALUES,BAT_DATALENGTH, "
            + "case "
            + " when BORELATIONSHIP.BOR_BOID1 is not null then BORELATIONSHIP.BOR_BOID1 "
            + " when BORELATIONSHIP.BOR_BOID1 is  null and "
            + " (BAT_ATTRIBUTENAME='State' or "
            + " BAT_ATTRIBUTENAME='Role' ) then -1 "
            + " else null "
            + " END "
            + " BOR_BOID1 "
            + " ,bat_min_occurences ,bat_attributedatatypeid "
            + "FROM BOATTRIBUTE "
            + "LEFT OUTER JOIN BORELATIONSHIP "
            + " ON BAT_ATTRIBUTENAME=BOR_ATTRIBUTENAME AND  BAT_BOID = BOR_BOID2 "
            + "LEFT OUTER JOIN   BOVIEWATTRIBUTE ON   BOATTRIBUTE.BAT_BOID =   BOVIEWATTRIBUTE.BVW_BOID AND   BOATTRIBUTE.BAT_ATTRIBUTENAME =   BOVIEWATTRIBUTE.BVW_ATTRIBUTENAME  AND   BOVIEWATTRIBUTE.BVW_viewid=? "
            + " WHERE BAT_BOID = ? AND BAT_BOID = BVW_BOID and BAT_ISDELETED = 'N' ORDER BY BVW_DISPLAYORDER";


    String GET_BONAME
            = "Select BOM_NAME from BoMaster where BOM_BOID = ?";
    /**
     * Example: 1 + "ID,NAME" + 2 + "T" + 3 gives Select ID,NAME from T where is_deleted_ind = 'N';
     * piece 4 takes the place of piece 3 when a custom condition follows.
     */
    String SELECT_ATTRIBUTE_VALUES_1
            = "Select ";
    String SELECT_ATTRIBUTE_VALUES_2
            = " from ";
    String SELECT_ATTRIBUTE_VALUES_3
            = " where is_deleted_ind = 'N' ";
    String SELECT_ATTRIBUTE_VALUES_4
            = " where ";

    String RELATIONSHIP_CD
            = "RELATIONSHIP_CD";
    String COMP_ID
            = "COMP_ID";		
			
	/**
	 * A result of zero means the view has no BOVIEWATTRIBUTE rows.
	 */
	String SELECT_VIEWID_COUNT
			= "select count(*) from BOVIEWATTRIBUTE where bvw_viewid = ?";

    String SELECT_ATTRIBUTE_INFO_WITHOUT_VIEWID = "SELECT BAT_ATTRIBUTENAME,BAT_ATTRIBUTEDATATYPEID FROM BOATTRIBUTE " +
                                                  "WHERE BAT_BOID=? AND BAT_ISDELETED='N'";
				
}
