// Stand-in for the B4A library: a drawable per view state (pressed, or any other).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<Drawable> {
	public final int State_Pressed = android.R.attr.state_pressed;

	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	public void AddState(int state, Drawable drawable) {
		((android.graphics.drawable.StateListDrawable) getObject()).addState(new int[] {state}, drawable);
	}

	public void AddCatchAllState(Drawable drawable) {
		((android.graphics.drawable.StateListDrawable) getObject()).addState(new int[0], drawable);
	}
}
