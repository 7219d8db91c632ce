/*
 * Tests BuildChartBusinessDelegate's read, create, update and delete of BO 1 in view 10 against
 * the sample data. @Before reloads that data, so every test starts from the same rows and writes
 * made by one test never reach another. Each write test reads the chart again through the delegate
 * to check what the write changed.
 */
package com.talvilia.components.buildchart.runtime.classes;

import static com.talvilia.components.buildchart.runtime.classes.BuildChartDAOTest.EMP_WHERE;
import static com.talvilia.components.buildchart.runtime.classes.BuildChartDAOTest.column;
import static com.talvilia.components.buildchart.runtime.classes.BuildChartExample.map;
import static com.talvilia.components.buildchart.runtime.classes.BuildChartExample.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pi.dynamicentitymanagement.admin.metadata.classes.BOMasterInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;

public class BuildChartBusinessDelegateTest {

	/**
	 * The foreign-key filter that keeps only department 10's employees.
	 */
	static final HashMap DEPT_10 = map("DEPT_ID", "10");

	BuildChartBusinessDelegate delegate = new BuildChartBusinessDelegate();

	@Before
	public void loadSampleData() throws Exception {
		BuildChartExample.loadSampleData();
	}

	/**
	 * The delegate's write methods take an ArrayList. Arrays.asList gives a fixed-size list of
	 * another type, so it is copied into an ArrayList.
	 */
	static ArrayList list(HashMap hashRecord) {
		return new ArrayList(Arrays.asList(hashRecord));
	}

	@Test
	public void getAttributeDataGivesTheChartOfTheView() throws Exception {
		BOMasterInfo objInfo = delegate.getAttributeData("1", DEPT_10, "10", EMP_WHERE);
		// The four attributes of view 10 are EMP_ID, EMP_NAME, GRADE and REL_TYPE.
		assertEquals(4, objInfo.getArrAttributeVOList().size());
		// Only Ann and Bob are in department 10.
		assertEquals(Arrays.asList("Ann", "Bob"), column(objInfo.getObjAttributeCache(), "EMP_NAME"));
	}

	@Test
	public void createAttributeDataInsertsTheRecords() throws Exception {
		HashMap hashRecord = record(null, map("EMP_ID", "4", "EMP_NAME", "Dee", "DEPT_ID", "10", "GRADE", "B"));
		// The result holds one count of rows written for each record.
		assertEquals(Arrays.asList(1), delegate.createAttributeData(list(hashRecord)));
		BOMasterInfo objInfo = delegate.getAttributeData("1", DEPT_10, "10", EMP_WHERE);
		assertEquals(Arrays.asList("Ann", "Bob", "Dee"), column(objInfo.getObjAttributeCache(), "EMP_NAME"));
	}

	@Test
	public void updateAttributeDataWritesTheRecordOfThePrimaryKey() throws Exception {
		// Record "2" is Bob. Its name and grade change, so the GRADE = A filter now also finds
		// him, between Ann and Cid.
		assertEquals(Arrays.asList(1), delegate.updateAttributeData(list(record("2", map("GRADE", "A", "EMP_NAME", "Bo")))));
		BOMasterInfo objInfo = delegate.getAttributeData("1", map("GRADE", "A"), "10", EMP_WHERE);
		assertEquals(Arrays.asList("Ann", "Bo", "Cid"), column(objInfo.getObjAttributeCache(), "EMP_NAME"));
	}

	@Test
	public void deleteAttributeDataLeavesTheRecordOutOfTheFilteredRead() throws Exception {
		// The delete returns the chart read again with the given filters, so Bob is gone from
		// department 10.
		BOMasterInfo objInfo = delegate.deleteAttributeData(list(record("2", null)), "1", DEPT_10, "10", EMP_WHERE);
		assertEquals(Arrays.asList("Ann"), column(objInfo.getObjAttributeCache(), "EMP_NAME"));
	}

	@Test
	public void aRecordWithAnUnknownAttributeFails() throws Exception {
		try {
			// A column the table lacks makes the write fail, and the failure is reported under the
			// general error code.
			delegate.createAttributeData(list(record(null, map("EMP_ID", "5", "NO_SUCH_ATTRIBUTE", "x"))));
			fail("an unknown attribute is not written");
		} catch (BuildChartException expected) {
			assertEquals("error.BuildChart.GeneralException", expected.getMessage());
		}
	}
}
