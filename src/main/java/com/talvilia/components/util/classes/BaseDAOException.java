/*
 * A checked exception that carries its cause, as BaseDAO raises it.
 */
package com.talvilia.components.util.classes;

public class BaseDAOException extends Exception 
{

	public BaseDAOException(Throwable t) {
		super(t);
	}
}
