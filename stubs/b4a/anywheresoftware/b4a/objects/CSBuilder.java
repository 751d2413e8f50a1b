// Stand-in for the B4A library: a rich string builder; each Color or Size lasts until PopAll.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public class CSBuilder {
	private SpannableStringBuilder text;
	private final ArrayList<Object> open = new ArrayList<Object>();
	private final ArrayList<Integer> starts = new ArrayList<Integer>();

	public CSBuilder Initialize() {
		text = new SpannableStringBuilder();
		open.clear();
		starts.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(span);
		starts.add(text.length());
		return this;
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Append(CharSequence s) {
		text.append(s);
		return this;
	}

	/** Closes every open span; a later (inner) one is set last, so it wins where they overlap. */
	public CSBuilder PopAll() {
		for (int i = 0; i < open.size(); i++)
			text.setSpan(open.get(i), starts.get(i), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		open.clear();
		starts.clear();
		return this;
	}

	public CharSequence getObject() {
		return text;
	}
}
