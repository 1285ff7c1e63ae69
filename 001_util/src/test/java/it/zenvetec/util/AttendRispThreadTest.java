/*
 * Captures System.out while one watchdog gets requests on two sensors, then checks that only the
 * sensor whose value stays empty is reported and that the thread waiting on it is woken.
 */
package it.zenvetec.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import it.zenvetec.debugger.OnBoardDebugger;
import it.zenvetec.interfaces.SensorArduino;

public class AttendRispThreadTest {

	//one watchdog, a request on each sensor: only the silent one is reported and its waiter woken
	@Test
	public void reportsOnlyTheSilentSensor() throws Exception {
		SensorArduino silent = new SensorArduino(), answering = new SensorArduino();
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			AttendRispThread watchdog = new AttendRispThread();
			// The silent sensor's monitor is held before its request, so a notify cannot come
			// before wait releases the monitor, and the wake-up cannot be lost.
			synchronized(silent) {
				watchdog.ThreadCreation(new OnBoardDebugger(), silent);
				watchdog.ThreadCreation(new OnBoardDebugger(), answering);
				answering.value = "21.5";
				long start = System.currentTimeMillis();
				silent.wait(10000);
				// 9000 ms is below the 10000 ms wait limit, so passing shows a notify ended the
				// wait, not the timeout.
				assertTrue("waiter not woken", System.currentTimeMillis() - start < 9000);
			}
			Thread.sleep(1000); //let the answering sensor's watchdog end
		} finally {
			System.setOut(old);
		}
		String text = out.toString();
		// Counting pieces minus one gives the matches; the -1 limit keeps a trailing empty piece,
		// so "aXbX" split on X gives 3 pieces, which means 2 matches.
		assertEquals(1, text.split("Thread Request OUT OF TIME", -1).length - 1);
		assertTrue(text.contains("Serial reply problem: " + silent));
		assertFalse(text.contains(answering.toString()));
	}
}
