/*
 * Opens JDBC connections from the url, user and password keys of the classpath resource
 * db.properties and closes a result set, statement and connection in that order, wrapping a close
 * failure in BaseDAOException. The file is read again on every getDbConnection call, and each call
 * hands back a connection that the caller must close.
 */
package com.talvilia.components.util.classes;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * <p>Description:Base of the DAOs: opens the database connection named in
 * db.properties (url, user, password) and releases it</p>
 */
public class BaseDAO 
{
	static final String DB_PROPERTIES = "/db.properties";

	public Connection getDbConnection() throws SQLException, IOException {
		Properties objProps = new Properties();
		InputStream in = BaseDAO.class.getResourceAsStream(DB_PROPERTIES);
		// A missing resource fails here with an IOException, before any driver is asked for a
		// connection.
		if(in == null){
			throw new IOException(DB_PROPERTIES + " not found on the classpath");
		}
		try{
			objProps.load(in);
		}
		finally{
			in.close();
		}
		return DriverManager.getConnection(objProps.getProperty("url"),
				objProps.getProperty("user"), objProps.getProperty("password"));
	}

	public void recycleDatabaseResources(ResultSet rs, PreparedStatement ps, Connection connection) throws BaseDAOException {
		try{
			// Any of the three may be null; a null one is skipped.
			if(rs != null) rs.close();
			if(ps != null) ps.close();
			if(connection != null) connection.close();
		}
		catch(SQLException sqle){
			throw new BaseDAOException(sqle);
		}
	}

	/**
	 * Null gives "", so callers can append or compare without a null check.
	 */
	public String checkNull(String strValue) {
		return strValue == null ? "" : strValue;
	}
}
