/*
 * Rebuilds the tables and loads the sample data, then runs BO 1 in view 10 through a read, an
 * insert, an update and a delete, and prints the chart after each step. The tests share
 * loadSampleData, record and map from here. The steps in main depend on their order: the update
 * changes the employee the insert added, and the delete returns the chart read again with the same
 * filters that the reads use.
 */
package com.talvilia.components.buildchart.runtime.classes;

import com.pi.dynamicentitymanagement.admin.metadata.classes.BOMasterInfo;
import com.pi.fwk.util.LabelValueBean;
import com.talvilia.components.util.classes.BaseDAO;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.rowset.CachedRowSet;

/**
 * <p>Description:Example: loads schema.sql and sample-data.sql into the database of
 * db.properties, reads the chart of BO 1 in view 10 and writes its records</p>
 */
public class BuildChartExample
{
	// creates the tables anew and loads the sample data
	public static void loadSampleData() throws Exception {
		// A new connection from db.properties, closed in the finally block whatever the scripts
		// do.
		Connection connection = new BaseDAO().getDbConnection();
		try (Statement stmt = connection.createStatement()) {
			// DROP ALL OBJECTS and RUNSCRIPT are H2 commands, so db.properties must name an H2
			// database. Dropping first lets the scripts run on a database that already has the
			// tables.
			stmt.execute("DROP ALL OBJECTS");
			stmt.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
			stmt.execute("RUNSCRIPT FROM 'classpath:/sample-data.sql'");
		}
		finally {
			connection.close();
		}
	}

	// a record of BO 1 as the DEM delegates take it
	static HashMap record(String strPkValue, HashMap hashAttrib) {
		// BOID is always "1". For an insert the primary-key value is null, and for a delete the
		// attribute map is null.
		HashMap hashRecord = new HashMap();
		hashRecord.put(IBuildChartConstants.BOID, "1");
		hashRecord.put(IBuildChartConstants.PRIMARYKEY_VALUE, strPkValue);
		hashRecord.put(IBuildChartConstants.DEM_SINGLE_ATTRIBUTE_HASH, hashAttrib);
		return hashRecord;
	}

	static HashMap map(String... strKeysAndValues) {
		HashMap hashMap = new HashMap();
		// Arguments pair up as key and value, so map("A", "1") gives {A=1}. An odd count throws
		// ArrayIndexOutOfBoundsException on the last key.
		for (int i = 0; i < strKeysAndValues.length; i += 2) {
			hashMap.put(strKeysAndValues[i], strKeysAndValues[i + 1]);
		}
		return hashMap;
	}

	static void print(String strTitle, BuildChartEntityVO objEntityVO) throws Exception {
		System.out.println(strTitle);
		for (Object objAttrib : objEntityVO.getArrAttributeVOList()) {
			BuildChartAttributeVO objAttribVO = (BuildChartAttributeVO) objAttrib;
			StringBuffer strOptions = new StringBuffer();
			for (Object objOption : objAttribVO.getArrExtTableDataList()) {
				strOptions.append(" ").append(((LabelValueBean) objOption).getLabel())
						.append("=").append(((LabelValueBean) objOption).getValue());
			}
			// Prints each attribute as its name, its display name in brackets, then its
			// label=value options.
			System.out.println("  " + objAttribVO.getStrAttributeName() + " (" 
					+ objAttribVO.getStrAttributeDisplayName() + ")" + strOptions);
		}
		CachedRowSet objRows = objEntityVO.getObjAttributeCache();
		// Rewinds so that every row is printed, even after an earlier read moved the cursor.
		objRows.beforeFirst();
		while (objRows.next()) {
			StringBuffer strRow = new StringBuffer("  row:");
			// JDBC columns are numbered from 1, so the loop runs from 1 to the column count
			// inclusive.
			for (int i = 1; i <= objRows.getMetaData().getColumnCount(); i++) {
				strRow.append(" ").append(objRows.getString(i));
			}
			System.out.println(strRow);
		}
	}

	public static void main(String[] args) throws Exception {
		loadSampleData();
		HashMap hashFKAttrib = map("DEPT_ID", "10");
		HashMap whereCond = map("RELATIONSHIP_CD", "EMP", "COMP_ID", "1");

		print("BuildChartDAO.getAttributeData, BO 1, view 10, DEPT_ID = 10:",
				new BuildChartDAO().getAttributeData("1", hashFKAttrib, "10", whereCond));

		BuildChartBusinessDelegate objDelegate = new BuildChartBusinessDelegate();
		ArrayList arrSaveList = new ArrayList();
		// Inserts employee 4, Dee, in department 10 with grade B.
		arrSaveList.add(record(null, map("EMP_ID", "4", "EMP_NAME", "Dee", "DEPT_ID", "10", "GRADE", "B", "REL_TYPE", "S")));
		List arrResult = objDelegate.createAttributeData(arrSaveList);
		System.out.println("createAttributeData, rows written: " + arrResult);

		ArrayList arrUpdateList = new ArrayList();
		// Must come after the insert: it changes the grade of employee 4, which only exists once
		// the insert has run.
		arrUpdateList.add(record("4", map("GRADE", "A")));
		System.out.println("updateAttributeData, rows written: " + objDelegate.updateAttributeData(arrUpdateList));

		ArrayList arrDeleteList = new ArrayList();
		arrDeleteList.add(record("2", null));
		// Marks employee 2 deleted and returns department 10's chart read again with the same
		// filters.
		BOMasterInfo objInfo = objDelegate.deleteAttributeData(arrDeleteList, "1", hashFKAttrib, "10", whereCond);
		print("deleteAttributeData of EMP_ID 2, then the chart:", objInfo);

		print("BuildChartBusinessDelegate.getAttributeData:",
				objDelegate.getAttributeData("1", hashFKAttrib, "10", whereCond));
	}
}
