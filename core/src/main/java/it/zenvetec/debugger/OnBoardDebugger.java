package it.zenvetec.debugger;

import it.zenvetec.interfaces.SensorArduino;

/* Reports the problems found by the system */
public class OnBoardDebugger {

	//the sensor did not reply to a serial request
	public void SerialReplyProblem(SensorArduino sen) {
		System.out.println("Serial reply problem: " + sen);
	}
}
