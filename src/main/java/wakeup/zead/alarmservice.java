package wakeup.zead;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/** The morning alarm: sounds the device's alarm tone in a loop from its start until it is stopped. */
public class alarmservice extends Service {
	/** 1 while the alarm sounds; dikkat sets it to 0 when it switches the alarm off. */
	public static int _durum = 0;
	/**
	 * Created on the first start only and released in onDestroy, so there is at most one player
	 * per service instance.
	 */
	MediaPlayer _player;

	public static Class<?> getObject() {
		return alarmservice.class;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		_durum = 1;
		// A repeated start, such as a second alarm or a sticky restart, keeps the tone already
		// playing instead of starting another one.
		if (_player == null) {
			_player = new MediaPlayer();
			_player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
			_player.setLooping(true);
			try {
				_player.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
				_player.prepare();
				_player.start();
			} catch (Exception e) {
				BA.LogInfo("alarm tone failed: " + e);
			}
		}
		// Android recreates the service after killing it, so the alarm sounds again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (_player != null) {
			_player.release();
			_player = null;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
