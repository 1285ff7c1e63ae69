/*
 * Read-only view of a measure: UOM string, simulated flag, Date timestamp and an untyped Object
 * value.
 */
package it.zenvetec.util;

import java.util.Date;

public interface IMeasure {
	
	String getUOM();
	boolean isSimulated();
	Date getTime();
	Object getValue();
	
}
