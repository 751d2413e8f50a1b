// Stand-in for the B4A library: a horizontal progress bar, 0 to 100.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal), eventName);
	}

	public void setProgress(int progress) {
		getObject().setProgress(progress);
	}

	public int getProgress() {
		return getObject().getProgress();
	}
}
