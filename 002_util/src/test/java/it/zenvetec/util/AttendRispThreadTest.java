/*
 * Shares one request helper between two tests, with and without a debugger; the helper checks the
 * wake-up and the single out-of-time message and returns the captured text for each test's own
 * checks.
 */
package it.zenvetec.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import it.zenvetec.debugger.OnBoardDebugger;
import it.zenvetec.interfaces.SensorArduino;

public class AttendRispThreadTest {

	/**
	 * These are fields because JUnit builds a new instance for each test, so each test gets fresh
	 * sensors that both the helper and its asserts see.
	 */
	SensorArduino silent = new SensorArduino(), answering = new SensorArduino();

	//one watchdog, a request on each sensor, one answers; waits on the silent one and returns what was printed
	private String request(OnBoardDebugger deb) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			AttendRispThread watchdog = new AttendRispThread();
			synchronized(silent) {
				watchdog.ThreadCreation(deb, silent);
				watchdog.ThreadCreation(deb, answering);
				answering.value = "21.5";
				long start = System.currentTimeMillis();
				silent.wait(10000);
				assertTrue("waiter not woken", System.currentTimeMillis() - start < 9000);
			}
			Thread.sleep(1000); //let the answering sensor's watchdog end
		} finally {
			System.setOut(old);
		}
		String text = out.toString();
		assertEquals(1, text.split("Thread Request OUT OF TIME", -1).length - 1);
		return text;
	}

	@Test
	public void reportsOnlyTheSilentSensor() throws Exception {
		String text = request(new OnBoardDebugger());
		assertTrue(text.contains("Serial reply problem: " + silent));
		assertFalse(text.contains(answering.toString()));
	}

	@Test
	public void nullDebuggerStillWakesTheWaiter() throws Exception {
		// This test passes only if the helper's asserts hold with no debugger, so a null debugger
		// must still wake the silent sensor's waiter and print the message once.
		request(null);
	}
}
