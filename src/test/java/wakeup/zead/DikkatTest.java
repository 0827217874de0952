/*
 * Robolectric tests of the dikkat game screen. Each test launches the activity, reads the four
 * boxes' words and background colours through Launch's helpers, taps boxes and checks the score
 * label, the progress bar and any message box. idle() advances the main looper's clock, which runs
 * the timer ticks and posted events. AlarmTest also uses an instance of this class as a helper.
 */
package wakeup.zead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wakeup.zead.Launch.BOXES;
import static wakeup.zead.Launch.colour;
import static wakeup.zead.Launch.idle;
import static wakeup.zead.Launch.text;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.Msgbox;

@RunWith(RobolectricTestRunner.class)
public class DikkatTest {
	/**
	 * The names that Launch.name gives the four colours the game uses.
	 */
	static final List<String> COLOURS = Arrays.asList("Yellow", "Blue", "Red", "Green");
	ActivityController<dikkat> controller;
	dikkat screen;

	@Before
	public void launch() {
		// setup() runs create, start and resume. idle(100) then runs the work the app posted, such
		// as the ad stub's ReceiveAd event, which the launch test finds as the "received" log.
		controller = Robolectric.buildActivity(dikkat.class).setup();
		screen = controller.get();
		idle(100);
	}

	/** Closes the message box that a test left open, as the activity's pause would. */
	@After
	public void close() {
		// Msgbox keeps the open dialog in a static field, so dismissing it here keeps it from
		// carrying into the next test.
		Msgbox.dismiss(true);
	}

	/**
	 * The right answer is the box whose word names its own background, e.g. "Red" on red. Gives
	 * null if no box matches.
	 */
	String matching() {
		for (String box : BOXES)
			if (text(screen, box).equals(colour(screen, box)))
				return box;
		return null;
	}

	/**
	 * Any box but the match: the second box when the first one matches, otherwise the first.
	 */
	String wrong() {
		return BOXES[0].equals(matching()) ? BOXES[1] : BOXES[0];
	}

	void tap(String box) {
		Launch.view(screen, box).performClick();
	}

	String score() {
		return Launch.score(screen);
	}

	static String dialog() {
		ShadowAlertDialog box = shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
		return box.getTitle() + ": " + box.getMessage();
	}

	@Test
	public void launchShowsAQuestionTheScoreTheBarAndTheBanner() {
		int matches = 0;
		for (String box : BOXES) {
			assertTrue(COLOURS.contains(text(screen, box)));
			assertTrue(COLOURS.contains(colour(screen, box)));
			if (text(screen, box).equals(colour(screen, box)))
				matches++;
		}
		// Each question has exactly one box whose word and colour agree.
		assertEquals(1, matches);
		assertEquals("Still less than 200 Your score= 0 in Red", score());
		assertEquals(100, Launch.bar(screen));
		TextView banner = (TextView) screen.layout.getChildAt(1);
		assertEquals("Ad", banner.getText().toString());
		assertEquals(Arrays.asList(0, 0, 320, 50), Arrays.asList(banner.getLeft(), banner.getTop(), banner.getWidth(), banner.getHeight()));
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(log -> log.msg.equals("received")));
	}

	@Test
	public void rightAnswerAddsTenAndAsksAgain() {
		// Each one-second tick lowers the bar by 25, so 100 becomes 75. A right answer refills it
		// to 100 and adds 10 to the score.
		idle(1000);
		assertEquals(75, Launch.bar(screen));
		tap(matching());
		assertEquals("Still less than 200 Your score= 10 in Red", score());
		assertEquals(100, Launch.bar(screen));
		idle(1000);
		assertEquals(75, Launch.bar(screen));
	}

	@Test
	public void wrongAnswerBelow200StartsOverFromZero() {
		tap(matching());
		tap(wrong());
		// Below 200, a wrong answer shows the score it ended with, resets the score to 0 and asks
		// a new question.
		assertEquals("Game Over: Your Score is: 10 it is below 200 you can't stop alarm", dialog());
		assertEquals("Still less than 200 Your score= 0 in Red", score());
		assertTrue(matching() != null);
	}

	@Test
	public void theBarCountsDownThenTimesOutAsAWrongAnswer() {
		// Four ticks take the bar 75, 50, 25, 0 with no game over. The fifth tick counts as a
		// wrong answer, shows the game over with score 0 and refills the bar.
		for (int left : new int[] {75, 50, 25, 0}) {
			idle(1000);
			assertEquals(left, Launch.bar(screen));
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		idle(1000);
		assertEquals("Game Over: Your Score is: 0 it is below 200 you can't stop alarm", dialog());
		assertEquals(100, Launch.bar(screen));
	}

	@Test
	public void pauseStopsTheCountdownBackClosesAndANewLaunchFinishesTheOldOne() {
		// While the activity is paused, BA.raiseEvent drops the timer's tick events, so the bar
		// stays at 75 through six seconds.
		idle(1000);
		controller.pause();
		idle(6000);
		assertEquals(75, Launch.bar(screen));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Launching a second instance makes the first one finish, while the new one stays open.
		dikkat newer = Robolectric.buildActivity(dikkat.class).setup().get();
		idle(100);
		assertTrue(screen.isFinishing());
		assertFalse(newer.isFinishing());
		newer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		newer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(newer.isFinishing());
	}

	@Test
	public void aMenuItemShowsAndRaisesItsClickEvent() {
		// The item's event name is the matching box's id, so clicking it is handled as that box's
		// click and scores 10.
		screen.addMenuItem(new B4AMenuItem("Answer", null, false, matching()));
		Menu menu = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertEquals("Answer", menu.getItem(0).getTitle().toString());
		((RoboMenuItem) menu.getItem(0)).click();
		assertEquals("Still less than 200 Your score= 10 in Red", score());
	}

	@Test
	public void eachQuestionHasOneMatchAndThreeDistinctWrongBoxes() throws Exception {
		// Calls _generate_q directly 500 times to cover many random questions. HashSet.add returns
		// false on a repeat, so two wrong boxes with the same word on the same colour fail the
		// test.
		for (int question = 0; question < 500; question++) {
			dikkat._generate_q();
			Set<String> wrongBoxes = new HashSet<String>();
			for (String box : BOXES)
				if (!text(screen, box).equals(colour(screen, box)))
					assertTrue(wrongBoxes.add(text(screen, box) + " on " + colour(screen, box)));
			assertEquals(3, wrongBoxes.size());
		}
	}
}
