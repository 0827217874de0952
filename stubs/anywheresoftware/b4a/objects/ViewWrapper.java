// Small working replacement for the anywheresoftware.b4a runtime: holds one view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ViewWrapper<T extends View> {
	public static int lastId;
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Paints the background one solid colour. */
	public void setColor(int color) {
		object.setBackgroundColor(color);
	}
}
