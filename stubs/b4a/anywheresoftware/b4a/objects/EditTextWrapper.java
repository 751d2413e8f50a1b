// Stand-in for the B4A library: an edit text, raising <event>_textchanged(old, new) where the module has the sub.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(final BA ba, String eventName) {
		innerInitialize(ba, new EditText(ba.context), eventName);
		final String changed = eventName.toLowerCase(BA.cul) + "_textchanged";
		if (ba.subExists(changed)) {
			getObject().addTextChangedListener(new TextWatcher() {
				private String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(getObject(), changed, old, s.toString());
				}
			});
		}
	}

	public void setSingleLine(boolean singleLine) {
		getObject().setSingleLine(singleLine);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}
}
