/*
 * Bulk-inserts, bulk-updates, reads, and deletes-then-re-reads chart attribute data through the
 * dynamic entity management delegates. Each method builds new delegates on every call. The three
 * write methods take their submit and validation options from the shared fields below. Write
 * failures are wrapped as BuildChartException with the key "error.BuildChart.GeneralException",
 * while failures of the plain read are rethrown as SQLException.
 */
package com.talvilia.components.buildchart.runtime.classes;

import com.pi.dynamicentitymanagement.admin.metadata.classes.BOMasterInfo;
import com.pi.dynamicentitymanagement.admin.metadata.classes.DEMAdminBusinessDelegate;
import com.pi.dynamicentitymanagement.businessdelegate.classes.DEMBusinessDelegate;
import com.pi.dynamicentitymanagement.metaobjectfacility.classes.BOConfig;
import com.pi.fwk.util.FWKLogManagerUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuildChartBusinessDelegate {
    /**
     * Prefix placed before messages this class writes to the framework error log.
     */
    static final String CLASS_NAME=": BuildChartBusinessDelegate :";
    
    /**
     * Passed unchanged as the submit option of every bulk insert, update and delete call.
     */
    String strDoSubmit = "0";
    boolean bolIsValidationRequired = true;
    /**
     * Only the bulk update receives this flag, and it stays false unless changed.
     */
    boolean bolIsRelatioshipRequired = false;
    

    /**
     * create entity data
     * @param arrSaveList
     * @return list
     * @throws BuildChartException
     */
    public List createAttributeData(ArrayList arrSaveList) throws BuildChartException 
	{
		// This empty list is replaced by the delegate's result. On failure nothing is returned,
		// because the exception is rethrown.
		List arrResultList = new ArrayList();		
		try 
		{
			DEMBusinessDelegate objDEMDelegate = new DEMBusinessDelegate();
			arrResultList = objDEMDelegate.createBulkInsert(arrSaveList,
					strDoSubmit, bolIsValidationRequired);
		} catch (Exception ex) 
		{
			// Every exception from the delegate is wrapped, logged through printStackLog and
			// thrown, so callers only ever see BuildChartException.
			BuildChartException BCEx = new BuildChartException(ex,
					"error.BuildChart.GeneralException", false);
			BCEx.printStackLog();
			throw BCEx;
		}
		return arrResultList;
	}

    /**
     * this method is to update the data against entity through bulkupdate
     * @param arrUpdateList
     * @return list
     * @throws BuildChartException
     */
    public List updateAttributeData(ArrayList arrUpdateList) throws BuildChartException 
	{
		List arrResultList = new ArrayList();		
		try 
		{
			DEMBusinessDelegate objDEMDelegate = new DEMBusinessDelegate();
			// Unlike insert and delete, update also passes the relationship flag.
			arrResultList = objDEMDelegate.createBulkUpdate(arrUpdateList,
					strDoSubmit, bolIsValidationRequired, bolIsRelatioshipRequired);
		} catch (Exception ex) 
		{
			BuildChartException BCEx = new BuildChartException(ex,
					"error.BuildChart.GeneralException", false);
			BCEx.printStackLog();
			throw BCEx;
		}
		return arrResultList;
	}

    /**
     * this method is to get the data against entityId
     * @param strBoId
     * @param hashFKAttrib
     * @param strViewId
     * @param whereCondMap
     * @return bomasterInfo
     * @throws SQLException
     */
    public BOMasterInfo getAttributeData(String strBoId, HashMap hashFKAttrib, String strViewId, HashMap whereCondMap) throws  SQLException{
        BOMasterInfo objBOMasterInfo = new BOMasterInfo();

    	DEMAdminBusinessDelegate objDEMAdminBusinessDelegate = new DEMAdminBusinessDelegate();		
    	
    	try{    		
    		// Errors here are logged and converted to SQLException with the original exception as
    		// cause, so callers handle one checked type.
    		objBOMasterInfo = objDEMAdminBusinessDelegate.getAttributeData(strBoId,hashFKAttrib,strViewId, whereCondMap);
    	}catch(Exception ex){
			FWKLogManagerUtil.logErrorMessage (CLASS_NAME + ":getAttributeData Exception: "+ex.getMessage()+ex.getStackTrace());    		
			throw new SQLException(ex.getMessage(), ex);
    	}
        return objBOMasterInfo;
    }
   
    /**
     * Deletes the given records, if any, and then reads the entity data again
     * @param arrDeleteList
     * @param strBoId
     * @param hashAttribData
     * @param strViewId
     * @param whereCond
     * @return BOMasterInfo
     * @throws BuildChartException
     */
    public BOMasterInfo deleteAttributeData(ArrayList arrDeleteList, String strBoId, HashMap hashAttribData, String strViewId, HashMap whereCond) throws BuildChartException {
        
        ArrayList arrResultList = new ArrayList();
		BOMasterInfo objBOMasterInfo = new BOMasterInfo(); 


    	DEMAdminBusinessDelegate objDEMAdminBusinessDelegate = new DEMAdminBusinessDelegate();		
    	
    	try{    		

			DEMBusinessDelegate objDEMDelegate = new DEMBusinessDelegate();
			BOConfig objBOConfig = objDEMDelegate.newEntity(strBoId);
							
			// A null or empty delete list skips the delete, but the entity data is still read, so
			// callers get the current state either way.
			if(null!= arrDeleteList && arrDeleteList.size()>0)
			{ 
				arrResultList = objDEMDelegate.createBulkDelete(arrDeleteList,
						strDoSubmit, bolIsValidationRequired);
			}
			// The read runs after the delete in the same try block, so a failed delete throws
			// before any data is read.
			objBOMasterInfo = objDEMAdminBusinessDelegate.getAttributeData(strBoId,hashAttribData,strViewId, whereCond);
    	}catch(Exception ex){
			FWKLogManagerUtil.logErrorMessage (CLASS_NAME + ":deleteAttributeData Exception: "+ex.getMessage()+ex.getStackTrace());    		
			// Read errors in this method become BuildChartException, not the SQLException that
			// getAttributeData throws.
			throw new BuildChartException(ex, "error.BuildChart.GeneralException", false);
    	}
        return objBOMasterInfo;
    }

}
