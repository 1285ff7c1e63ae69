package it.zenvetec.interfaces;

/* A sensor read through the Arduino; the thread that made a request waits on it */
public class SensorArduino implements Sensor {

	//last reply of the Arduino, "" while a request waits for one
	public String value = "";
}
