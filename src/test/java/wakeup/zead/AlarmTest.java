/*
 * Tests the alarm side under Robolectric: the service that plays the alarm tone, and the game
 * turning the alarm off. The class holds its own DikkatTest to launch the dikkat activity, tap its
 * boxes and read its score and dialogs. schedule() registers a pending start of alarmservice with
 * the shadow AlarmManager, so assertAlarmOff can check that the alarm was cancelled and the
 * service stopped.
 */
package wakeup.zead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
	DikkatTest game = new DikkatTest();
	AlarmManager alarms;
	ShadowApplication app;

	@Before
	public void launch() {
		game.launch();
		alarms = game.screen.getSystemService(AlarmManager.class);
		app = shadowOf(RuntimeEnvironment.getApplication());
	}

	@After
	public void close() {
		game.close();
	}

	/** Schedules the alarm service's next start, as the system alarm that wakes the user does. */
	void schedule() {
		Intent start = new Intent(game.screen, alarmservice.class);
		// Same class, request code 0 and FLAG_IMMUTABLE as the intent
		// Common.CancelScheduledService builds, so that cancel matches and removes this alarm.
		alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000,
				PendingIntent.getService(game.screen, 0, start, PendingIntent.FLAG_IMMUTABLE));
	}

	void assertAlarmOff() {
		// getNextStoppedService takes the oldest recorded stopService intent off the shadow's
		// queue, so each call checks a different stop.
		assertEquals(alarmservice.class.getName(), app.getNextStoppedService().getComponent().getClassName());
		assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
	}

	/**
	 * Twenty right answers at 10 points each bring the score to exactly 200. The alarm is
	 * scheduled first so there is one to cancel.
	 */
	void reach200() {
		schedule();
		for (int answer = 0; answer < 20; answer++)
			game.tap(game.matching());
	}

	@Test
	public void theServiceSoundsTheAlarmToneInALoopUntilStopped() {
		// Registers the default alarm URI with ShadowMediaPlayer (1000 ms long, no preparation
		// delay); without it Robolectric rejects setDataSource and the service only logs the
		// failure.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
				RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// _durum is static and outlives each test, so it is reset here to show that the start sets
		// it.
		alarmservice._durum = 0;
		ServiceController<alarmservice> service = Robolectric.buildService(alarmservice.class).create().startCommand(0, 1);
		MediaPlayer tone = service.get()._player;
		assertEquals(1, alarmservice._durum);
		assertTrue(tone.isPlaying() && tone.isLooping());
		service.destroy();
		// onDestroy released the player, which puts the shadow into its END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(tone).getState());
	}

	@Test
	public void reaching200SwitchesTheAlarmOff() {
		alarmservice._durum = 1;
		reach200();
		assertEquals("Good Morning =) Your Score= 200 in Blue", game.score());
		assertEquals(0, alarmservice._durum);
		assertAlarmOff();
	}

	@Test
	public void aWrongAnswerAt200EndsTheGameAndTheAlarm() {
		reach200();
		// Drops the stop left by reaching 200, so assertAlarmOff sees the stop that the game over
		// causes.
		app.getNextStoppedService();
		// The first alarm was cancelled at 200, so a new one is needed for the wrong answer to
		// cancel.
		schedule();
		game.tap(game.wrong());
		assertEquals("Game Over: Your Score is: 200", DikkatTest.dialog());
		assertTrue(game.screen.isFinishing());
		assertAlarmOff();
	}
}
