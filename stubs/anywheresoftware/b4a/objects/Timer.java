// Small working replacement for the anywheresoftware.b4a runtime.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Raises {@code <eventName>_tick} every interval while enabled. */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;

	private final Runnable tick = new Runnable() {
		public void run() {
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, eventName + "_tick");
		}
	};

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName;
		this.interval = interval;
	}

	/** True (re)starts the count from now; false stops it. */
	public void setEnabled(boolean enabled) {
		BA.handler.removeCallbacks(tick);
		if (enabled)
			BA.handler.postDelayed(tick, interval);
	}
}
