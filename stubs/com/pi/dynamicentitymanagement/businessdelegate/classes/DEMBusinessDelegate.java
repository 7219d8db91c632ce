/*
 * Stand-in for the pi framework's DEMBusinessDelegate, which is not served by any
 * registry: it writes a BO's records straight to the BO's table through JDBC, on
 * the settings of db.properties. A record is a HashMap holding the BO id, the
 * attributes by name and, to update or delete, the value of the primary key.
 * The submit, validation and relationship flags belong to the framework's
 * workflow, which is not rebuilt.
 */
package com.pi.dynamicentitymanagement.businessdelegate.classes;

import com.pi.dynamicentitymanagement.metaobjectfacility.classes.BOConfig;
import com.talvilia.components.buildchart.runtime.classes.IBuildChartConstants;
import com.talvilia.components.buildchart.runtime.classes.IBuildChartQueries;
import com.talvilia.components.util.classes.BaseDAO;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DEMBusinessDelegate extends BaseDAO {

	private static final int INSERT = 0;
	private static final int UPDATE = 1;
	private static final int DELETE = 2;

	// the BO's configuration, with the table name read from BoMaster
	public BOConfig newEntity(String strBoId) throws Exception {
		Connection connection = getDbConnection();
		try {
			return new BOConfig(getTableName(connection, strBoId));
		} finally {
			recycleDatabaseResources(null, null, connection);
		}
	}

	private String getTableName(Connection connection, String strBoId) throws Exception {
		PreparedStatement ps = connection.prepareStatement(IBuildChartQueries.GET_BONAME);
		ResultSet rs = null;
		try {
			ps.setInt(1, Integer.parseInt(strBoId.trim()));
			rs = ps.executeQuery();
			if (!rs.next()) {
				throw new Exception("Unknown BO " + strBoId);
			}
			return rs.getString(1);
		} finally {
			recycleDatabaseResources(rs, ps, null);
		}
	}

	public ArrayList createBulkInsert(ArrayList arrSaveList, String strDoSubmit, boolean bolIsValidationRequired) throws Exception {
		return write(arrSaveList, INSERT);
	}

	public ArrayList createBulkUpdate(ArrayList arrUpdateList, String strDoSubmit, boolean bolIsValidationRequired,
			boolean bolIsRelationshipRequired) throws Exception {
		return write(arrUpdateList, UPDATE);
	}

	// marks the records deleted, as the reads take only is_deleted_ind = 'N'
	public ArrayList createBulkDelete(ArrayList arrDeleteList, String strDoSubmit, boolean bolIsValidationRequired) throws Exception {
		return write(arrDeleteList, DELETE);
	}

	// writes each record, on one connection, and gives, for each, the count of rows written
	private ArrayList write(ArrayList arrRecords, int intMode) throws Exception {
		ArrayList arrResultList = new ArrayList();
		Connection connection = getDbConnection();
		try {
			for (int i = 0; i < arrRecords.size(); i++) {
				HashMap hashRecord = (HashMap) arrRecords.get(i);
				String strTable = getTableName(connection, String.valueOf(hashRecord.get(IBuildChartConstants.BOID)));
				ArrayList arrValues = new ArrayList();
				String strQuery;
				if (intMode == DELETE) {
					strQuery = "UPDATE " + strTable + " SET " + IBuildChartConstants.IS_DELETED_IND + " = 'Y'";
				} else {
					HashMap hashAttrib = (HashMap) hashRecord.get(IBuildChartConstants.DEM_SINGLE_ATTRIBUTE_HASH);
					StringBuffer strColumns = new StringBuffer();
					StringBuffer strMarks = new StringBuffer();
					for (Iterator itr = hashAttrib.entrySet().iterator(); itr.hasNext();) {
						Map.Entry entry = (Map.Entry) itr.next();
						String strSeparator = strColumns.length() == 0 ? "" : ",";
						strColumns.append(strSeparator).append(entry.getKey()).append(intMode == UPDATE ? " = ?" : "");
						strMarks.append(strSeparator).append("?");
						arrValues.add(entry.getValue());
					}
					strQuery = intMode == INSERT
							? "INSERT INTO " + strTable + " (" + strColumns + ") VALUES (" + strMarks + ")"
							: "UPDATE " + strTable + " SET " + strColumns;
				}
				PreparedStatement ps = null;
				try {
					if (intMode != INSERT) {
						strQuery = strQuery + " WHERE " + getPrimaryKey(connection, strTable) + " = ?";
						arrValues.add(hashRecord.get(IBuildChartConstants.PRIMARYKEY_VALUE));
					}
					ps = connection.prepareStatement(strQuery);
					for (int j = 0; j < arrValues.size(); j++) {
						ps.setObject(j + 1, arrValues.get(j));
					}
					arrResultList.add(Integer.valueOf(ps.executeUpdate()));
				} finally {
					recycleDatabaseResources(null, ps, null);
				}
			}
		} finally {
			recycleDatabaseResources(null, null, connection);
		}
		return arrResultList;
	}

	// the primary key column of the table, from the database's metadata
	private String getPrimaryKey(Connection connection, String strTable) throws Exception {
		DatabaseMetaData objMetaData = connection.getMetaData();
		String strName = objMetaData.storesUpperCaseIdentifiers() ? strTable.toUpperCase()
				: objMetaData.storesLowerCaseIdentifiers() ? strTable.toLowerCase() : strTable;
		ResultSet rs = objMetaData.getPrimaryKeys(null, null, strName);
		try {
			if (!rs.next()) {
				throw new Exception("No primary key on " + strTable);
			}
			return rs.getString("COLUMN_NAME");
		} finally {
			rs.close();
		}
	}
}
