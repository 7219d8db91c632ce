/*
 * Loads the attribute definitions of a business object and the rows of that object's table, and
 * packages them for building a chart. getAttributeData first reads the object's table name by its
 * id. It then calls getAttributeNames, which returns the view's attribute list and a comma-joined
 * column list. Finally it calls getAttributeValuesInfo, which selects those columns from that
 * table into a CachedRowSet, optionally filtered by foreign-key values. Combo attributes get their
 * option lists either from another table, through getAttribExtTableData and getFinalQuery, or from
 * "||"-separated id and value strings. Each querying method opens its own connection, wraps
 * failures in BuildChartException, and releases resources in finally.
 */
package com.talvilia.components.buildchart.runtime.classes;

import com.pi.fwk.util.FWKLogManagerUtil;
import com.pi.fwk.util.LabelValueBean;
import com.talvilia.components.util.classes.BaseDAO;
import com.talvilia.components.util.classes.BaseDAOException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Relies on the inherited getDbConnection, checkNull and recycleDatabaseResources for every query
 * it runs.
 */
public class BuildChartDAO extends BaseDAO{
	
	static final String CLASS_NAME=" : BuildChartDAO : ";
	/**
	 * Read once when the class loads, so the debug-only query logging checks this cached flag
	 * rather than asking the log manager each time.
	 */
	static final boolean isLogMode_DEBUG	= FWKLogManagerUtil.isDEBUG(); 
	
	// Method is used to fetch List of Attributes and all Attributes Values for paticular BOId
	public BuildChartEntityVO getAttributeData(String strBoId,HashMap hashFKArrtib,String strViewId ,HashMap whereCond) throws BuildChartException{
		
		Connection connection 	= null;
		ResultSet rs 			= null;
		PreparedStatement ps 	= null;
		String STR_METHOD_NAME 	= 	" : getAttributeData : ";
		String strBoName		= 	"";
		String strAttributeNames= 	"";
		String strQuery			= 	"";
		HashMap hashAttribMap	= 	new HashMap();
		ArrayList arrAttribInfoList = new ArrayList();
		BuildChartEntityVO objEntityVo=new BuildChartEntityVO();
		
		try{
			connection = getDbConnection();
			strQuery = IBuildChartQueries.GET_BONAME;
			ps = connection.prepareStatement(strQuery);
			//set the Query to log for Debugging
			if(isLogMode_DEBUG){
				FWKLogManagerUtil.logDebugMessage(CLASS_NAME,STR_METHOD_NAME,
						": Query is :: " +
						strQuery);
			}
			// A missing id becomes 0 so parseInt doesn't fail on null or blank input; a
			// non-numeric id still throws NumberFormatException, which the general catch turns
			// into BuildChartException.
			if(null == strBoId || strBoId.trim().equals("")){
            	strBoId = "0";
            }
			ps.setInt(1,Integer.parseInt(strBoId));
			
			//Exceution of the Query
			rs = ps.executeQuery();
			
			// If several rows match, the last name read is kept; with none, strBoName stays empty.
			while(rs.next()){
				strBoName = rs.getString(1);
			}
			
			// Released before the helper calls below, each of which gets its own connection;
			// finally passes them to recycleDatabaseResources again along with the connection.
			rs.close(); 
			ps.close(); 
				
			// strViewId and whereCond pass through unchanged; the returned map supplies both the
			// column list for the value query and the attribute VOs for the result.
			hashAttribMap = getAttributeNames(strBoId,strViewId,whereCond);
			
			strAttributeNames = (String) hashAttribMap.get(IBuildChartConstants.ATTRIBUTE_NAMES);
			arrAttribInfoList =  (ArrayList) hashAttribMap.get(IBuildChartConstants.ATTRIBUTE_INFO_LIST);
			// The BO name serves as the table name and the attribute names as the select list,
			// while hashFKArrtib narrows the rows.
			CachedRowSet objCachedRowSet = getAttributeValuesInfo(strBoName,strAttributeNames,hashFKArrtib,strBoId);
			objEntityVo.setArrAttributeVOList(arrAttribInfoList);
			objEntityVo.setObjAttributeCache(objCachedRowSet);
			
		}
		catch(SQLException sqle){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + sqle.getMessage() + sqle.getStackTrace());
				BuildChartException BCEx = new BuildChartException(sqle, "error.FieldBankAdmin.SQLException.Get",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		catch(Exception ex){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + ex.getMessage() + ex.getStackTrace());
				BuildChartException BCEx = new BuildChartException(ex, "error.BuildChart.GeneralException",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		finally{
			 try{
				// A failure to release is logged but not thrown, so it doesn't replace the return
				// value or an exception already being thrown.
				recycleDatabaseResources(rs, ps, connection);
			}
			catch(BaseDAOException BDEx){
				FWKLogManagerUtil.logErrorMessage( "Error while in " +
						CLASS_NAME + STR_METHOD_NAME + BDEx.getMessage() + BDEx.getStackTrace());
				BuildChartException BCEx = new BuildChartException(BDEx, "error.FieldBankAdmin.BaseDAOException",false);
				BCEx.printStackLog();
			}
		}			
		return 	objEntityVo;
	}
	
	//Used to fetch attributeNames
	public HashMap getAttributeNames(String strBoId,String strViewId, HashMap whereCond) throws BuildChartException{
		Connection connection 	= 	null;
		ResultSet rs 			= 	null;
		PreparedStatement ps 	= 	null;
		ResultSet rs1 			= 	null;
		PreparedStatement ps1 	= 	null;
		HashMap hashAttribReturnMap = new HashMap();
		String STR_METHOD_NAME 	= 	" : getAttributeNames : ";
		String strQuery			= 	"";
		ArrayList arrAttribInfoList = new ArrayList();
		String strAttribNames 	= 	"";
		// Row count reported by SELECT_VIEWID_COUNT for the view; zero makes the method fail
		// further down.
		int rowcnt = 0;
		
		try
		{
			connection = getDbConnection();
			strQuery = IBuildChartQueries.SELECT_VIEWID_COUNT;
			ps1 =  connection.prepareStatement(strQuery);
			 
			FWKLogManagerUtil.logInfoMessage(CLASS_NAME,STR_METHOD_NAME,
					": Row count Query is :: "+strQuery);
			
			if(null == strViewId || strViewId.trim().equals("")){
				strViewId = "0";
			}
			
			 ps1.setInt(1,Integer.parseInt(strViewId));
			 rs1 = ps1.executeQuery();
			
			 if(rs1.next()){
			 rowcnt =   rs1.getInt(1);
			 }
			
			strQuery = IBuildChartQueries.SELECT_ATTRIBUTE_INFO;
			
			ps = connection.prepareStatement(strQuery);
			FWKLogManagerUtil.logInfoMessage(CLASS_NAME,STR_METHOD_NAME,
					": normal Query is :: "+strQuery);
			
			if(null == strViewId || strViewId.trim().equals("")){
				strViewId = "0";
			}
	
			// Parameter 1 is the view id and parameter 2 the BO id, both defaulted to 0 when
			// blank.
			ps.setInt(1,Integer.parseInt(strViewId));
			
			
			if(null == strBoId || strBoId.trim().equals("")){
				strBoId = "0";
			}
	
		    ps.setInt(2,Integer.parseInt(strBoId));
		    
		
			//Exceution of the Query
			rs = ps.executeQuery();
			
			//if the view has no attributes throw exception
			if(rowcnt == 0)
			{
				// Thrown after the attribute query has already run; the general catch wraps it
				// with the general error code, so callers never get an empty map for a view with
				// no rows.
				throw new Exception("Result set is null");
			}
			
			BuildChartAttributeVO objAttribVo 	= null;
			ArrayList arrExtTblData				= null;
			String[] strPermIds					= null;
			String[] strPermVals				= null; 
			String strAttribDispType			= "";
			String strIsExtTable				= "";
			String strExtTablName				= "";
			String strExtColId					= "";
			String strExtColValue				= "";
			String strPermissIds				= "";
			String strPremissVal				= "";
			String strDataLength				= "";
			
			// Columns 1 to 10 are read by position and two more by label, so the select list of
			// SELECT_ATTRIBUTE_INFO must keep that order.
			while(rs.next())
			{
				objAttribVo = new BuildChartAttributeVO();
				objAttribVo.setStrAttributeName(rs.getString(1));
				arrExtTblData 		= 	new ArrayList();
				
				// Builds the select list, e.g. names A, B, C give "A,B,C"; the first name is taken
				// as is so there is no leading comma.
				if(strAttribNames != null && !strAttribNames.equals("")){
					strAttribNames = strAttribNames + "," + rs.getString(1);
				}
				else{
					strAttribNames = rs.getString(1);
				}
				objAttribVo.setStrAttributeDisplayName(checkNull(rs.getString(2)));
				strAttribDispType = checkNull(rs.getString(3));
				objAttribVo.setStrAttributeDispType(strAttribDispType);
				strExtTablName = checkNull(rs.getString(4));
				strExtColId = checkNull(rs.getString(5));
				strExtColValue = checkNull(rs.getString(6));
				strIsExtTable = checkNull(rs.getString(7));
				objAttribVo.setStrReferalTable(strExtTablName);
				objAttribVo.setStrExtPerIdCol(strExtColId);
				objAttribVo.setStrExtColValue(strExtColValue);
				objAttribVo.setStrIsExtTable(strIsExtTable);
				strPermissIds = checkNull(rs.getString(8));
				strPremissVal = checkNull(rs.getString(9));
				strDataLength = checkNull(rs.getString(10));
				objAttribVo.setStrDataLength(strDataLength);
				
				objAttribVo.setStrminOccurences(rs.getString("bat_min_occurences"));
				
				objAttribVo.setStrDataType(rs.getString("bat_attributedatatypeid"));
				
				// Only combo attributes get an option list; all others keep the empty list created
				// for this row.
				if(null != strAttribDispType && !strAttribDispType.equals("") && 
					strAttribDispType.trim().equalsIgnoreCase("combo"))
				{
					// Flag Y means the options come from another table. All three of table, id
					// column and value column must be non-empty; otherwise the list stays empty.
					if(null != strIsExtTable && !strIsExtTable.equals("") && 
							strIsExtTable.trim().equalsIgnoreCase("Y"))
					{
						if(null == strExtColId)strExtColId = "";
						if(null == strExtColValue)strExtColValue = "";
						if(null == strExtTablName)strExtTablName = "";
						if(!strExtColId.equals("") && !strExtColValue.equals("") && 
								!strExtTablName.equals(""))
						{
							
							// Runs on a separate connection for each such attribute while this
							// method's result set is still open.
							arrExtTblData = (ArrayList) getAttribExtTableData(strExtTablName,strExtColId,strExtColValue,whereCond);
							     
						}
					}
					else
					{
						// Without the external-table flag, the options come from the inline id and
						// value strings in columns 8 and 9.
						if(null != strPermissIds && !strPermissIds.equals(""))
						{
							StringTokenizer strTokPermIds  = null;
							StringTokenizer strTokPermVals = null;
							int tokenCount = 0;
							int arrLength = 0;
							
							// StringTokenizer treats "||" as a set of delimiter characters, so
							// each '|' splits, runs of pipes collapse and empty entries vanish;
							// e.g. "1||2||3" gives the tokens 1, 2 and 3.
							strTokPermIds = new StringTokenizer(strPermissIds,"||");
							tokenCount = strTokPermIds.countTokens();
							strPermIds = new String[tokenCount];
							// The value array is sized by the id count. Fewer values leave
							// trailing nulls in the beans, and more values than ids throw
							// ArrayIndexOutOfBoundsException, which the general catch wraps.
							strPermVals = new String[tokenCount];
							while(strTokPermIds.hasMoreElements())
							{
								strPermIds[arrLength] = strTokPermIds.nextToken(); 
								arrLength++;
							}
							
							if(null != strPremissVal && !strPremissVal.equals(""))
							{
								strTokPermVals =  new StringTokenizer(strPremissVal,
										"||");
								arrLength = 0;
								while(strTokPermVals.hasMoreElements())
								{
									strPermVals[arrLength] = strTokPermVals.nextToken();
									arrLength++;
								}
							}
							if(null != strPermIds && strPermIds.length > 0)
							{
								for(int index = 0; index< strPermIds.length; index++)
								{
									// Pairs the i-th id with the i-th value, in the argument order
									// the bean constructor takes.
									arrExtTblData.add(new LabelValueBean(strPermIds[index],
												strPermVals[index]));
								}
							}
							
						}
					}
				
				}
				// The list is created fresh for every row, so options never carry over from one
				// attribute to the next.
				objAttribVo.setArrExtTableDataList(arrExtTblData);
				arrAttribInfoList.add(objAttribVo);
			
			}
			
			// If the count was non-zero but the attribute query returned no rows, the names string
			// is empty and the list is empty.
			hashAttribReturnMap.put(IBuildChartConstants.ATTRIBUTE_NAMES,strAttribNames);
			hashAttribReturnMap.put(IBuildChartConstants.ATTRIBUTE_INFO_LIST,arrAttribInfoList);
			
			rs.close();
			ps.close();
			
		} catch(SQLException sqle){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + sqle.getMessage() + sqle.getStackTrace());
				BuildChartException BCEx = new BuildChartException(sqle, 
				"error.BuildChart.SQLException.Get",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		catch(Exception ex){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + ex.getMessage() + ex.getStackTrace());
				BuildChartException BCEx = new BuildChartException(ex, "error.BuildChart.GeneralException",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		finally{
			try{
				// The count statement is released with a null connection, so the connection is
				// handed back only once, by the second call.
				recycleDatabaseResources(rs1, ps1, null);
				recycleDatabaseResources(rs, ps, connection);
			}
			catch(BaseDAOException BDEx){
				FWKLogManagerUtil.logErrorMessage( "Error while in " +
						CLASS_NAME + STR_METHOD_NAME + BDEx.getMessage() + BDEx.getStackTrace());
				BuildChartException BCEx = new BuildChartException(BDEx, "error.BuildChart.BaseDAOException",false);
				BCEx.printStackLog();
			}
		}
		return hashAttribReturnMap;
	}
	
	// method is used to fetch values of given AttributeNames
	public CachedRowSet getAttributeValuesInfo(String strBoName,String strAttributeNames,
			HashMap hashFKArrtib,String strBoid)throws BuildChartException{
		Connection connection 	= 	null;
		ResultSet rs			= 	null;
		CachedRowSet objCachedRowSet = null;
		PreparedStatement pstmt = null;
		String STR_METHOD_NAME 	= 	" : getAttributeValuesInfo : ";
		BuildChartAttributeVO objAttribVO = new BuildChartAttributeVO();
		String strQuery			= 	"";
		int listSize=0;
		int flag=0;
		String strFKName=null;
		String strFKValue=null;
		ArrayList resultList = new ArrayList();
		ArrayList bindValues = new ArrayList();
		ArrayList bindTypes = new ArrayList();
		
		try
		{
			// Filled later by populate, which copies the rows so they stay readable after finally
			// releases the result set and connection.
			objCachedRowSet = RowSetProvider.newFactory().createCachedRowSet();
			connection = getDbConnection();
			
			// Lists each attribute name of the BO with its data type id; this decides how each
			// filter value is bound below.
			strQuery = IBuildChartQueries.SELECT_ATTRIBUTE_INFO_WITHOUT_VIEWID;
			pstmt = connection.prepareStatement(strQuery);
			FWKLogManagerUtil.logInfoMessage(CLASS_NAME,STR_METHOD_NAME,
					": SELECT_ATTRIBUTE_INFO_WITHOUT_VIEWID :: "+strQuery);
			if(null == strBoid || strBoid.trim().equals("")){
				strBoid = "0";
			}
			pstmt.setInt(1,Integer.parseInt(strBoid));
			
			//Exceution of the Query
			rs = pstmt.executeQuery();
			
			// resultList serves only as a lookup table for the filter loop.
			while(rs.next()){
				objAttribVO = new BuildChartAttributeVO();
				objAttribVO.setStrAttributeName(rs.getString(1));
				objAttribVO.setStrDataType(rs.getString(2));
				resultList.add(objAttribVO); 
			}
			listSize = resultList.size();
			rs.close();
			pstmt.close();

			// A non-empty filter map appends SELECT_ATTRIBUTE_VALUES_3 and then one " and
			// column=?" per key; otherwise the query ends at the table name.
			if(hashFKArrtib!=null && !hashFKArrtib.isEmpty()){
				
				// The column list and table name are concatenated into the SQL text, while the
				// filter values go in as bind parameters.
				strQuery=IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_1 + strAttributeNames + IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_2 + strBoName+
							IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_3;
				Set set=hashFKArrtib.keySet();
							
				if(set!=null && !set.isEmpty()){
					
					Iterator itr=set.iterator();
							
					while(itr.hasNext()){
						// Key order comes from the HashMap iterator. bindValues and bindTypes are
						// appended in that same order, which keeps each placeholder aligned with
						// its value.
						strFKName = (String)itr.next();
						strFKValue = (String) hashFKArrtib.get(strFKName);
								
						flag=0;
										
						for(int i=0;i<listSize;i++){
							objAttribVO = (BuildChartAttributeVO) resultList.get(i);
							FWKLogManagerUtil.logInfoMessage(CLASS_NAME,STR_METHOD_NAME,
									" strFKName"+strFKName+" objAttribVO.getStrDataType() "+objAttribVO.getStrDataType()
									+" objAttribVO.getStrAttributeName() "+objAttribVO.getStrAttributeName());
							// Names are compared trimmed and case-insensitively; the first
							// matching attribute is used, and flag stops the inner loop.
							if(objAttribVO.getStrAttributeName().trim().equalsIgnoreCase(strFKName.trim())){
								// Data type id "2" binds as VARCHAR and every other type binds as
								// NUMERIC; e.g. " 42 " on a numeric column becomes BigDecimal 42.
								if(objAttribVO.getStrDataType().trim().equalsIgnoreCase("2")){
									strQuery=strQuery+" and "+objAttribVO.getStrAttributeName().trim()+"=?";
									bindValues.add(strFKValue);
									bindTypes.add(new Integer(Types.VARCHAR));
								} else {
									strQuery=strQuery+" and "+objAttribVO.getStrAttributeName().trim()+"=?";
									bindValues.add(toNumber(strFKValue));
									bindTypes.add(new Integer(Types.NUMERIC));
								}
									
								flag=1;
							}
							if(flag==1) break;
						}
										
						FWKLogManagerUtil.logInfoMessage(CLASS_NAME,STR_METHOD_NAME," flag "+flag);
										
						// Keys that aren't attributes are looked up among the table's actual
						// columns and always bound as numbers. An unknown key aborts the method
						// before any SQL runs.
						if(flag==0){
							String strColumnName = findColumnName(connection, strBoName, strFKName);
							if(strColumnName == null){
								throw new Exception("Unknown column " + strFKName);
							}
							// The column name written into the SQL comes from the table's
							// metadata, not from the map key.
							strQuery=strQuery+" and "+strColumnName+"=?";
							bindValues.add(toNumber(strFKValue));
							bindTypes.add(new Integer(Types.NUMERIC));
						}
					}
					
				}
				
			}		
			else{
				strQuery=IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_1 + strAttributeNames + IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_2 + strBoName;	
			}
						
			if(isLogMode_DEBUG){
				//Debugging the Query
				FWKLogManagerUtil.logDebugMessage(CLASS_NAME,STR_METHOD_NAME,
							": In DAO  AttributeData Query is  :::  " + strQuery);
			}
						
			pstmt = connection.prepareStatement(strQuery);
			// Placeholder i+1 takes bindValues[i]; a null value is bound through setNull with its
			// recorded type.
			for(int i=0;i<bindValues.size();i++){
				Object objValue = bindValues.get(i);
				int intType = ((Integer) bindTypes.get(i)).intValue();
				if(objValue == null){
					pstmt.setNull(i+1, intType);
				} else {
					pstmt.setObject(i+1, objValue, intType);
				}
			}
			
			//Exceution of the Query
			rs = pstmt.executeQuery();
			objCachedRowSet.populate(rs);
			
			rs.close();
			pstmt.close();
			
			
		} catch(SQLException sqle){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + sqle.getMessage() + sqle.getStackTrace());
				BuildChartException BCEx = new BuildChartException(sqle, 
				"error.BuildChart.SQLException.Get",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		catch(Exception ex){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + ex.getMessage() + ex.getStackTrace());
				BuildChartException BCEx = new BuildChartException(ex, "error.BuildChart.GeneralException",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		finally{
			try{
				recycleDatabaseResources(rs, pstmt, connection);
			}
			catch(BaseDAOException BDEx){
				FWKLogManagerUtil.logErrorMessage( "Error while in " +
						CLASS_NAME + STR_METHOD_NAME + BDEx.getMessage() + BDEx.getStackTrace());
				BuildChartException BCEx = new BuildChartException(BDEx, "error.BuildChart.BaseDAOException",false);
				BCEx.printStackLog();
			}
		}
		return objCachedRowSet;
	}
	
	/**
	 * Trims before parsing, so " 7 " gives 7. Null stays null, so the caller binds SQL NULL.
	 * Non-numeric text throws NumberFormatException.
	 */
	private static BigDecimal toNumber(String strValue){
		return strValue == null ? null : new BigDecimal(strValue.trim());
	}
	
	/**
	 * Runs a query whose where 1=0 returns no rows, only to read the table's column metadata.
	 * Returns the column name in the database's own spelling for a trimmed, case-insensitive
	 * match, or null if none matches. It closes its own statement and result set but leaves the
	 * connection open for the caller.
	 */
	private static String findColumnName(Connection connection, String strTable, String strName) throws SQLException{
		PreparedStatement ps = null;
		ResultSet rs = null;
		try{
			ps = connection.prepareStatement("Select * from " + strTable + " where 1=0");
			rs = ps.executeQuery();
			ResultSetMetaData md = rs.getMetaData();
			for(int i=1;i<=md.getColumnCount();i++){
				if(md.getColumnName(i).equalsIgnoreCase(strName.trim())){
					return md.getColumnName(i);
				}
			}
			return null;
		}
		finally{
			if(rs != null) rs.close();
			if(ps != null) ps.close();
		}
	}
	
	/**
	 * Each row's first two columns become one option bean, passed through checkNull. A table with
	 * no rows yields an empty list.
	 */
	public List getAttribExtTableData(String strTblName,String strColumnId,String strColumnValue,HashMap whereCondMap) throws BuildChartException{
		Connection connection 		= null;
		ResultSet rs 				= null;
		List arrResultDataList 		= new ArrayList();
		PreparedStatement pstmt 	= null;
		String STR_METHOD_NAME 		= " : getAttribExtTableData : ";
		String strQuery 			= "";
				
		try{
			connection = getDbConnection();
			// The query is complete text with no placeholders, so it is prepared and executed
			// without binding anything.
			strQuery = getFinalQuery(strTblName, strColumnId,strColumnValue,whereCondMap);
			if(isLogMode_DEBUG){
				//Debugging the Query
      	    	FWKLogManagerUtil.logDebugMessage(CLASS_NAME,STR_METHOD_NAME,
                ": getAttribExtTableData Query is :::  " + strQuery);
			}
			pstmt = connection.prepareStatement(strQuery);
			 rs = pstmt.executeQuery();
			
			while(rs.next()){
				arrResultDataList.add(new LabelValueBean(checkNull(rs.getString(1)),
									checkNull(rs.getString(2))));
			}
			
			rs.close();
			pstmt.close();				
		}	
		catch(SQLException sqle){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + sqle.getMessage() + sqle.getStackTrace());
				BuildChartException BCEx = new BuildChartException(sqle,
				"error.BuildChart.SQLException.Get",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		catch(Exception ex){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + ex.getMessage() + ex.getStackTrace());
				BuildChartException BCEx = new BuildChartException(ex, "error.BuildChart.GeneralException",false);
				BCEx.printStackLog();
				throw BCEx;
		}
		finally{
			try{
				recycleDatabaseResources(rs, pstmt, connection);
			}
			catch(BaseDAOException BDEx){
				FWKLogManagerUtil.logErrorMessage( "Error while in " +
						CLASS_NAME + STR_METHOD_NAME + BDEx.getMessage() + BDEx.getStackTrace());
				BuildChartException BCEx = new BuildChartException(BDEx, "error.BuildChart.BaseDAOException",false);
				BCEx.printStackLog();
			}
		}
	return arrResultDataList;
	}

	/**
	 * Assembles a select of the id and value columns from the table. Only when the where map is
	 * non-empty and the table name equals RELATIONSHIP_TYPE, trimmed and case-insensitively, does
	 * it add the relation-code and component-id filter.
	 */
	public String getFinalQuery(String strTblName,String strColumnId, String strColumnValue,HashMap whereCondMap) throws BuildChartException{
		String STR_METHOD_NAME = " : getFinalQuery : ";
		StringBuffer strQuery = new StringBuffer();
		try{
			
		strQuery.append(IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_1);
		strQuery.append(strColumnId);
		strQuery.append(",");
		strQuery.append(strColumnValue);
		strQuery.append(IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_2);
		strQuery.append(strTblName);
		
		if(null != whereCondMap && !whereCondMap.isEmpty() && 
				strTblName.trim().equalsIgnoreCase(IBuildChartConstants.RELATIONSHIP_TYPE))
		{
			strQuery.append(IBuildChartQueries.SELECT_ATTRIBUTE_VALUES_4);
			strQuery.append(IBuildChartQueries.RELATIONSHIP_CD);
			strQuery.append(IBuildChartConstants.EQUALS);
			// String.valueOf turns a missing relation code into the text null inside the quotes.
			strQuery.append("'");
			// quotes inside the value are doubled so it stays a literal
			strQuery.append(String.valueOf(whereCondMap.get(IBuildChartConstants.RELATION_CODE)).replace("'", "''"));
			strQuery.append("'");
			strQuery.append(IBuildChartConstants.AND);
			strQuery.append(IBuildChartQueries.COMP_ID);
			strQuery.append(IBuildChartConstants.EQUALS);
			// The component id goes in unquoted after it is parsed as a number: " 15 " becomes 15,
			// and toPlainString writes 1E+3 as 1000. A missing id writes SQL null, and non-numeric
			// text throws NumberFormatException, which is wrapped below.
			Object objCompId = whereCondMap.get(IBuildChartConstants.COMP_ID);
			strQuery.append(objCompId == null ? "null" : 
				new BigDecimal(String.valueOf(objCompId).trim()).toPlainString());	
		}	
			if(isLogMode_DEBUG){
			FWKLogManagerUtil.logDebugMessage(CLASS_NAME + STR_METHOD_NAME +
                	": getAttribExtTableData Query is :::  " + strQuery);
			}
		}
		catch(Exception ex){
			FWKLogManagerUtil.logErrorMessage( "Error while in " +
					CLASS_NAME + STR_METHOD_NAME + ex.getMessage() + ex.getStackTrace());
				BuildChartException BCEx = new BuildChartException(ex, "error.BuildChart.GeneralException",false);
				BCEx.printStackLog();
				FWKLogManagerUtil.logErrorMessage("Exception in " + CLASS_NAME + STR_METHOD_NAME);
				throw BCEx;
		}
			return strQuery.toString();
	}
	
}
