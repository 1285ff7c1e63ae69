/*
 * Pairs a Sensor with its latest IMeasure in two public fields that the constructor sets and
 * anyone may later reassign.
 */
package it.zenvetec.util;

import it.zenvetec.interfaces.Sensor;

public class AssembledList {

	public IMeasure lastMes;
	public Sensor sen;
	
	public AssembledList(Sensor sen, IMeasure lastMes) {
		super();
		this.lastMes = lastMes;
		this.sen = sen;
	}
	
}
