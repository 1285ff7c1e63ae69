import it.zenvetec.debugger.OnBoardDebugger;
import it.zenvetec.interfaces.SensorArduino;
import it.zenvetec.util.AttendRispThread;

/* The caller's part: a request on two sensors, one answers within 5 s, the other stays silent */
public class Watchdog {

	public static void main(String[] args) throws Exception {
		OnBoardDebugger deb = new OnBoardDebugger();
		SensorArduino answering = new SensorArduino(), silent = new SensorArduino();
		AttendRispThread watchdog = new AttendRispThread();
		waiter(answering);
		waiter(silent);
		//the requests: value is "" until the Arduino replies
		watchdog.ThreadCreation(deb, answering);
		watchdog.ThreadCreation(deb, silent);
		Thread.sleep(1000);
		synchronized(answering) {
			answering.value = "21.5";
			answering.notify();
		}
	}

	//waits on the sensor and prints its value when woken
	static void waiter(SensorArduino sen) {
		new Thread(() -> {
			synchronized(sen) {
				try {
					sen.wait();
				} catch (InterruptedException e) {
				}
				System.out.println(sen + " value: \"" + sen.value + "\"");
			}
		}).start();
	}
}
