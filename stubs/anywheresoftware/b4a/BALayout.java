// Small working replacement for the anywheresoftware.b4a runtime: the activity's content view.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

/** Places each child at its pixel position and size. */
@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}

	/** Keeps the density that Common.Density and Common.DipToCurrent use. */
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
