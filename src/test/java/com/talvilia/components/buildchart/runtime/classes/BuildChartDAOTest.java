/*
 * Tests BuildChartDAO against the sample data, which @Before reloads so each test sees the same
 * rows. The tests cover the ordered attribute list of a view and its combo options, the rows
 * filtered by foreign keys, the lookup-table query with its where condition, and the failure
 * cases. Two helpers turn rowsets and option lists into plain string lists for comparison, and one
 * test wraps the connection in a proxy to check that statements get closed.
 */
package com.talvilia.components.buildchart.runtime.classes;

import static com.talvilia.components.buildchart.runtime.classes.BuildChartExample.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pi.fwk.util.LabelValueBean;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.sql.rowset.CachedRowSet;

import org.junit.Before;
import org.junit.Test;

public class BuildChartDAOTest {

	/**
	 * Passed as the where condition. For relationship_typ it becomes RELATIONSHIP_CD = 'EMP' AND
	 * COMP_ID = 1, with the code quoted and the id bare.
	 */
	static final HashMap EMP_WHERE = map("RELATIONSHIP_CD", "EMP", "COMP_ID", "1");

	BuildChartDAO dao = new BuildChartDAO();

	@Before
	public void loadSampleData() throws Exception {
		BuildChartExample.loadSampleData();
	}

	// the values of one column of the rows, as text
	static List column(CachedRowSet objRows, String strColumn) throws Exception {
		List arrValues = new ArrayList();
		// Rewinds first, so the result does not depend on where an earlier read left the cursor.
		objRows.beforeFirst();
		while (objRows.next()) {
			arrValues.add(objRows.getString(strColumn));
		}
		return arrValues;
	}

	/**
	 * Gives each LabelValueBean as "label=value", so "P=Parent" means label P and value Parent.
	 */
	static List options(List arrOptions) {
		List arrPairs = new ArrayList();
		for (Object objOption : arrOptions) {
			arrPairs.add(((LabelValueBean) objOption).getLabel() + "=" + ((LabelValueBean) objOption).getValue());
		}
		return arrPairs;
	}

	@Test
	public void getAttributeDataGivesTheViewsAttributesInOrderAndTheFilteredRows() throws Exception {
		BuildChartEntityVO objEntityVO = dao.getAttributeData("1", map("DEPT_ID", "10"), "10", EMP_WHERE);

		List arrNames = new ArrayList();
		for (Object objAttrib : objEntityVO.getArrAttributeVOList()) {
			arrNames.add(((BuildChartAttributeVO) objAttrib).getStrAttributeName());
		}
		// The attributes come in the view's order, not alphabetically.
		assertEquals(Arrays.asList("EMP_ID", "EMP_NAME", "GRADE", "REL_TYPE"), arrNames);
		BuildChartAttributeVO objRelType = (BuildChartAttributeVO) objEntityVO.getArrAttributeVOList().get(3);
		// REL_TYPE gets its options from the relationship_typ lookup table, filtered by EMP_WHERE.
		assertEquals(Arrays.asList("P=Parent", "S=Spouse"), options(objRelType.getArrExtTableDataList()));
		assertEquals(Arrays.asList("Ann", "Bob"), column(objEntityVO.getObjAttributeCache(), "EMP_NAME"));
	}

	@Test
	public void getAttributeNamesJoinsTheNamesAndSplitsThePermissibleValues() throws Exception {
		// A null where condition still lists every attribute of the view.
		HashMap hashAttribMap = dao.getAttributeNames("1", "10", null);

		assertEquals("EMP_ID,EMP_NAME,GRADE,REL_TYPE", hashAttribMap.get(IBuildChartConstants.ATTRIBUTE_NAMES));
		ArrayList arrAttribs = (ArrayList) hashAttribMap.get(IBuildChartConstants.ATTRIBUTE_INFO_LIST);
		BuildChartAttributeVO objGrade = (BuildChartAttributeVO) arrAttribs.get(2);
		// GRADE has no lookup table; its options come from splitting its permissible-values text.
		assertEquals(Arrays.asList("A=Senior", "B=Junior"), options(objGrade.getArrExtTableDataList()));
		// Data type "2" is the type whose foreign keys get bound as text.
		assertEquals("2", objGrade.getStrDataType());
	}

	@Test
	public void getAttributeNamesClosesEveryStatement() throws Exception {
		// a connection that stays open, as a pooled one does, and keeps its statements
		final List arrStatements = new ArrayList();
		final List arrConnections = new ArrayList();
		// The subclass hands the DAO a proxy whose close does nothing. Statements are then not
		// closed along with their connection, so only the DAO's own close calls can leave them
		// closed.
		BuildChartDAO objDao = new BuildChartDAO() {
			public Connection getDbConnection() throws SQLException, IOException {
				final Connection connection = super.getDbConnection();
				arrConnections.add(connection);
				return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] { Connection.class },
						(objProxy, objMethod, objArgs) -> {
							if (objMethod.getName().equals("close")) return null;
							Object objResult = objMethod.invoke(connection, objArgs);
							// Records every Statement the connection creates, whether plain or
							// prepared.
							if (objResult instanceof Statement) arrStatements.add(objResult);
							return objResult;
						});
			}
		};
		objDao.getAttributeNames("1", "10", null);
		for (Object objStatement : arrStatements) {
			assertTrue(((Statement) objStatement).isClosed());
		}
		// The proxies never closed the real connections, so they are closed here.
		for (Object objConnection : arrConnections) {
			((Connection) objConnection).close();
		}
	}

	@Test
	public void aViewWithNoAttributesFailsInTheDAOAndInTheDelegate() throws Exception {
		try {
			// View 20 has no attributes.
			dao.getAttributeData("1", null, "20", null);
			fail("a view with no attributes gives no chart");
		} catch (BuildChartException expected) {
			assertEquals("error.BuildChart.GeneralException", expected.getMessage());
		}
		try {
			// The delegate's read fails with the SQLException type rather than returning an empty
			// chart.
			new BuildChartBusinessDelegate().getAttributeData("1", null, "20", null);
			fail("the delegate gives no empty chart as if the read succeeded");
		} catch (SQLException expected) {
		}
		try {
			// The delete fails even with nothing to delete, because it reads the empty view
			// afterwards.
			new BuildChartBusinessDelegate().deleteAttributeData(new ArrayList(), "1", null, "20", null);
			fail("the delegate gives no empty chart as if the delete succeeded");
		} catch (BuildChartException expected) {
		}
	}

	@Test
	public void getAttributeValuesInfoWithoutForeignKeysReadsEveryRow() throws Exception {
		// A null foreign-key map adds no condition, so all three employees come back.
		CachedRowSet objRows = dao.getAttributeValuesInfo("EMPLOYEE", "EMP_ID,EMP_NAME", null, "1");
		assertEquals(Arrays.asList("1", "2", "3"), column(objRows, "EMP_ID"));
	}

	@Test
	public void foreignKeysAreBoundAsTextForDataType2AsNumbersOtherwiseAndByColumnName() throws Exception {
		assertEquals(Arrays.asList("Ann", "Cid"),
				column(dao.getAttributeValuesInfo("EMPLOYEE", "EMP_NAME", map("GRADE", "A"), "1"), "EMP_NAME"));
		// The padded " 20 " still matches department 20, since DEPT_ID is not bound as text.
		assertEquals(Arrays.asList("Cid"),
				column(dao.getAttributeValuesInfo("EMPLOYEE", "EMP_NAME", map("GRADE", "A", "DEPT_ID", " 20 "), "1"), "EMP_NAME"));
		// COMPANY_ID is a column of the table but no attribute of the BO
		assertEquals(Arrays.asList("Cid"),
				column(dao.getAttributeValuesInfo("EMPLOYEE", "EMP_NAME", map("COMPANY_ID", "2"), "1"), "EMP_NAME"));
	}

	@Test(expected = BuildChartException.class)
	public void anUnknownForeignKeyFails() throws Exception {
		// A key that names no column of the table fails the read.
		dao.getAttributeValuesInfo("EMPLOYEE", "EMP_NAME", map("NO_SUCH_COLUMN", "1"), "1");
	}

	@Test
	public void getAttribExtTableDataReadsTheLookupTableWithTheWhereConditionAsALiteral() throws Exception {
		assertEquals(Arrays.asList("P=Parent", "S=Spouse"),
				options(dao.getAttribExtTableData("relationship_typ", "REL_ID", "REL_NAME", EMP_WHERE)));
		// A where value that contains a single quote still selects its one row, Q.
		assertEquals(Arrays.asList("Q=Quoted"),
				options(dao.getAttribExtTableData("relationship_typ", "REL_ID", "REL_NAME",
						map("RELATIONSHIP_CD", "O'Hara", "COMP_ID", "1"))));
	}

	@Test
	public void getFinalQueryAddsTheWhereConditionOnlyForRelationshipTyp() throws Exception {
		assertEquals("Select REL_ID,REL_NAME from relationship_typ where RELATIONSHIP_CD = 'EMP' AND COMP_ID = 1",
				dao.getFinalQuery("relationship_typ", "REL_ID", "REL_NAME", EMP_WHERE));
		// Tables other than relationship_typ get no where clause, even when a condition is passed.
		assertEquals("Select EMP_ID,EMP_NAME from EMPLOYEE",
				dao.getFinalQuery("EMPLOYEE", "EMP_ID", "EMP_NAME", EMP_WHERE));
	}
}
