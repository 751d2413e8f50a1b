// Stand-in for the B4A library: the height that a text takes in a label of the label's width.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(1, width)).build().getHeight();
	}
}
