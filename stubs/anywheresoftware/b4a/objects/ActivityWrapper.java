// Small working replacement for the anywheresoftware.b4a runtime: the activity's own wrapper.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	/** Only reached in shell mode, which this app has not. */
	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	/**
	 * Inflates res/layout/name.xml over the whole screen and hands each view that has an id to the
	 * wrapper in the activity's field _id; a click on it raises id_click.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		int layoutId = ba.context.getResources().getIdentifier(name, "layout", ba.packageName);
		View root = LayoutInflater.from(ba.context).inflate(layoutId, ba.vg, false);
		AddView(root, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		bind(root, ba);
	}

	@SuppressWarnings("unchecked")
	private void bind(View view, final BA ba) throws Exception {
		if (view.getId() != View.NO_ID) {
			final String id = ba.context.getResources().getResourceEntryName(view.getId());
			final Object wrapper = ba.activity.getClass().getField("_" + id).get(ba.activity);
			((ViewWrapper<View>) wrapper).setObject(view);
			if (ba.subExists(id + "_click")) {
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(wrapper, id + "_click");
					}
				});
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(group.getChildAt(i), ba);
		}
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
