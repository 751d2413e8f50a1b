// Stand-in for the B4A library: a panel, whose children sit at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, new BALayout(ba.context), eventName);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/** Every view under the panel, each followed by its own children. */
	public BA.IterableList GetAllViewsRecursive() {
		final ArrayList<View> all = new ArrayList<View>();
		collect(getObject(), all);
		return new BA.IterableList() {
			public int getSize() {
				return all.size();
			}

			public Object Get(int index) {
				return all.get(index);
			}
		};
	}

	private static void collect(ViewGroup group, ArrayList<View> all) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			all.add(child);
			if (child instanceof ViewGroup)
				collect((ViewGroup) child, all);
		}
	}
}
