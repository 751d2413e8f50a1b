// Stand-in for the B4A library: a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, new Button(ba.context), eventName);
	}
}
