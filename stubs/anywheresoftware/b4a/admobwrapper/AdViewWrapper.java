// Stand-in for the ad banner: no ad service runs here. It shows a plain "Ad" box and reports
// every load as received.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	private BA ba;
	private String eventName;
	private TextView view;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		this.ba = ba;
		this.eventName = eventName;
		view = new TextView(ba.context);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.DKGRAY);
	}

	public View getObject() {
		return view;
	}

	/** Raises eventName_ReceiveAd once the message loop runs, as a loaded ad would. */
	public void LoadAd() {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(AdViewWrapper.this, eventName + "_ReceiveAd");
			}
		});
	}

	public void Pause() {
	}

	public void Resume() {
	}
}
