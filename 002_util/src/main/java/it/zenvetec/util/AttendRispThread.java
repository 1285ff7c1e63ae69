package it.zenvetec.util;

import it.zenvetec.debugger.OnBoardDebugger;
import it.zenvetec.interfaces.SensorArduino;

/* Watchdog: if the sensor has not replied within 5 seconds, report it and wake the waiting thread */
public class AttendRispThread implements Runnable
{
	public SensorArduino sen = null;
	public OnBoardDebugger deb=null; 
	
	public void ThreadCreation(OnBoardDebugger deb,SensorArduino sen) {	
	  AttendRispThread th=new AttendRispThread(); //one per request
	  th.sen=sen;
	  th.deb=deb;
	  // Fields are assigned before start, so the new thread sees them.
	  Thread findTh=new Thread(th);
	  findTh.start();  	
	}

	@Override
	public void run()
	{
	try {	
		Thread.sleep(5000); //give the sensor time to reply
		if(sen.value=="") {		
			System.out.println("Thread Request OUT OF TIME");			
			if(deb!=null) {
				deb.SerialReplyProblem(sen);
			}
			// notify must be called while holding the sensor's monitor, otherwise it throws
			// IllegalMonitorStateException.
			synchronized(sen) { //avoid lock!
				sen.notify();
			}
		}
	} catch (InterruptedException e) {	}	
	}

}
