/*
 * Singleton that owns the UI's shared Swing refresh timers: a 1-second and a 3-second timer, plus
 * one timer per requested period. All are created with no listener, so callers attach their own.
 */
package com.lornevex.dds.monitor.ui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Timer;

public class UITimer {
	public final static int FAST_PERIOD = 1 * 1000;
	public final static int SLOW_PERIOD = 3 * 1000;
	public final static int DEFAULT_AGGREGATION_PERIOD = 5 * 1000;

	private static UITimer instance;
	private final Timer fastTimer = new Timer(FAST_PERIOD, null);
	private final Timer slowTimer = new Timer(SLOW_PERIOD, null);
	private final Map<Integer, Timer> userTimers = new HashMap<Integer, Timer>();
	private boolean timersStarted = false;

	private UITimer() {
	}

	/**
	 * Runs only once; later calls do nothing because of timersStarted.
	 */
	public void startTimers() {
		if (!timersStarted) {
			fastTimer.start();
			slowTimer.start();

			for (Timer t : userTimers.values()) {
				t.start();
			}

			timersStarted = true;
		}
	}

	/**
	 * Reuses one timer per period. A newly created one starts at once if startTimers has already
	 * run.
	 */
	public Timer getTimer(int period) {
		Timer t = userTimers.get(period);

		if (t == null) {
			t = new Timer(period, null);
			userTimers.put(period, t);

			if (timersStarted) {
				t.start();
			}
		}

		return t;
	}

	public Timer getFastTimer() {
		return fastTimer;
	}

	public Timer getSlowTimer() {
		return slowTimer;
	}

	/**
	 * Stops only the timers in userTimers; fastTimer and slowTimer keep running.
	 */
	public void stopAllTimers() {
		for (Timer timer : userTimers.values()) {
			stopTimer(timer);
		}
	}

	private void stopTimer(Timer timer) {
		timer.stop();

		// Polls every 50 ms until the timer reports it has stopped; interrupts are ignored.
		while (timer.isRunning()) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException ex) {
			}
		}
	}

	public static UITimer getInstance() {
		synchronized (UITimer.class) {
			if (instance == null) {
				instance = new UITimer();
			}
		}

		return instance;
	}
}
