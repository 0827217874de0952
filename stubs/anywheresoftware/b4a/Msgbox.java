// Small working replacement for the anywheresoftware.b4a runtime: the open message box.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	public static void show(Context context, String message, String title) {
		open = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	/** Closes the message box that is open, if any. */
	public static void dismiss(boolean paused) {
		if (open == null)
			return;
		isDismissing = true;
		open.dismiss();
		open = null;
	}
}
