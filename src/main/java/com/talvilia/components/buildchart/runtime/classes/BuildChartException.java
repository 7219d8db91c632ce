/*
 * Carries build-chart failures through the framework's GeneralException, optionally wrapping a
 * cause along with an error code and a fatal flag.
 */
package com.talvilia.components.buildchart.runtime.classes;

import com.pi.fwk.util.GeneralException;

public class BuildChartException extends GeneralException 
{

	public BuildChartException()
	{
		
	}

	public BuildChartException(Throwable t, String strErrorCode, boolean isFatal) {
		super(t, strErrorCode, isFatal);
	}

	public BuildChartException(String strErrorCode) {
		super(strErrorCode);
	}
}
