// Small working replacement for the anywheresoftware.b4a runtime: the keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;
	private static final Random random = new Random();

	public static class Colors {
		public static final int Yellow = Color.YELLOW;
		public static final int Blue = Color.BLUE;
		public static final int Red = Color.RED;
		public static final int Green = Color.GREEN;
	}

	/** A random int from min up to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Log(String text) {
		BA.LogInfo(text);
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Density);
	}

	/**
	 * Shows the box and returns at once, unlike B4A's Msgbox, which is modal and waits until the
	 * user closes it.
	 */
	public static void Msgbox(String message, String title, BA ba) {
		Msgbox.show(ba.context, message, title);
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(new Intent(ba.context, (Class<?>) service));
	}

	/** Cancels the system alarm that would start the service. */
	public static void CancelScheduledService(BA ba, Object service) {
		AlarmManager alarms = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
		alarms.cancel(PendingIntent.getService(ba.context, 0, new Intent(ba.context, (Class<?>) service),
				PendingIntent.FLAG_IMMUTABLE));
	}
}
