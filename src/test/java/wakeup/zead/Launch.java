package wakeup.zead;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part, as Android would, under Robolectric. It launches dikkat, lets
 * the main looper run a few seconds of the app's clock and prints the app's log and the screen.
 * Run it by name (see README); surefire's own pattern leaves it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/**
	 * Resource names of the four answer boxes in the layout.
	 */
	static final String[] BOXES = {"ilk_kutu", "iki_kutu", "uc_kutu", "dort_kutu"};

	@Test
	public void start() {
		// Sends the app's Log output, tag B4A included, to the console.
		ShadowLog.stream = System.out;
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		dikkat screen = Robolectric.buildActivity(dikkat.class, launcher).setup().get();
		idle(100);
		TextView banner = (TextView) screen.layout.getChildAt(1);
		System.out.println("title: " + screen.getTitle() + "; banner: " + banner.getText() + " at "
				+ banner.getLeft() + "," + banner.getTop() + " " + banner.getWidth() + "x" + banner.getHeight() + " px");
		System.out.println(text(screen, "label1"));
		for (String box : BOXES)
			System.out.println(box + ": word " + text(screen, box) + " on " + colour(screen, box));
		System.out.println("score_lbl: " + score(screen));
		// Seconds 0 to 3 print 100, 75, 50 and 25, because each one-second tick takes 25 off the
		// bar.
		for (int second = 0; second <= 3; second++) {
			System.out.println("progressbar1 after " + second + " s: " + bar(screen) + " of 100");
			idle(1000);
		}
	}

	static void idle(long millis) {
		// Advances the main looper's clock and runs every post due within it. Timer ticks and ad
		// callbacks only fire here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@SuppressWarnings("unchecked")
	static <T extends View> T view(dikkat screen, String id) {
		// Looks the id up by name in package wakeup.zead. An unknown name gives id 0.
		return (T) screen.findViewById(screen.getResources().getIdentifier(id, "id", "wakeup.zead"));
	}

	static String text(dikkat screen, String id) {
		return ((TextView) view(screen, id)).getText().toString();
	}

	static String colour(dikkat screen, String id) {
		// Expects the ColorDrawable that setBackgroundColor leaves behind. Any other background
		// throws ClassCastException.
		return name(((ColorDrawable) view(screen, id).getBackground()).getColor());
	}

	/** The score label's text and its colour's name. */
	static String score(dikkat screen) {
		TextView label = view(screen, "score_lbl");
		return label.getText() + " in " + name(label.getCurrentTextColor());
	}

	static int bar(dikkat screen) {
		return ((ProgressBar) view(screen, "progressbar1")).getProgress();
	}

	static String name(int colour) {
		switch (colour) {
			case 0xFFFFFF00: return "Yellow";
			case 0xFF0000FF: return "Blue";
			case 0xFFFF0000: return "Red";
			case 0xFF00FF00: return "Green";
			// Any other colour is printed as eight hex digits, for example white 0xFFFFFFFF as
			// "#FFFFFFFF".
			default: return String.format("#%08X", colour);
		}
	}
}
