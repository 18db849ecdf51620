/*
 * Provides three independent rate gates, each a volatile flag with its own Timer. A successful
 * check clears the flag and schedules a task that sets it again after that gate's delay, so checks
 * in between return false. Gates last 50 ms, delay2 and delay3 milliseconds.
 */
package brararia.fingercutter.screenlock;

import java.util.Timer;
import java.util.TimerTask;

public class CoolDown {

	private static CoolDown instance = null;

	private long delay = 50;
	private Timer timer = new Timer();
	/**
	 * Volatile because the caller's thread reads it while the timer thread resets it.
	 */
	private volatile boolean valid = true;
	
	public static long delay2 = 1000;
	private Timer timer2 = new Timer();
	private volatile boolean valid2 = true;
	
	/**
	 * Public and static, so a changed value applies from the next successful checkValidity3 call.
	 */
	public static long delay3 = 120000;
	private Timer timer3 = new Timer();
	private volatile boolean valid3 = true;

	private CoolDown() {

	}
	
	public static CoolDown sharedCoolDown()
	{
		if(instance == null)
		{
			instance = new CoolDown();
		}
		return instance;
	}
	
	// Returns true and starts a new cooldown period if the previous one has elapsed.
	public boolean checkValidity() {
		boolean returnValue = false;
		if (valid) {
			valid = false;
			timer.schedule(new Task(), delay);
			returnValue = true;
		}

		return returnValue;
	}
	
	public boolean checkValidity2() {
		boolean returnValue = false;
		if (valid2) {
			valid2 = false;
			timer2.schedule(new Task2(), delay2);
			returnValue = true;
		}

		return returnValue;
	}
	
	public boolean checkValidity3() {
		boolean returnValue = false;
		if (valid3) {
			valid3 = false;
			// With delay3 at 120000, a second call within two minutes returns false.
			timer3.schedule(new Task3(), delay3);
			returnValue = true;
		}

		return returnValue;
	}

	class Task extends TimerTask {
		@Override
		public void run() {
			// Runs on the Timer's background thread, reopening the gate for the next check.
			valid = true;
		}
	}
	
	class Task2 extends TimerTask {
		@Override
		public void run() {
			valid2 = true;
		}
	}
	
	class Task3 extends TimerTask {
		@Override
		public void run() {
			valid3 = true;
		}
	}


}
