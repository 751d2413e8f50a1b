// Stand-in for the B4A library: a vertical scroll view holding one panel of the given height.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	public void Initialize(BA ba, int innerHeight) {
		innerInitialize(ba, new ScrollView(ba.context), "");
		panel.setObject(new BALayout(ba.context));
		getObject().addView(panel.getObject(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
