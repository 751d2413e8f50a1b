// Stand-in for the B4A library: an activity's start; there is no starter service to wait for.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the activity waits for its layout itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			return true;
		}
	}
}
