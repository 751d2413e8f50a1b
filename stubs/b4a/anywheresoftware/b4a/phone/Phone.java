// Stand-in for the B4A library: keeping the screen on, and the browser intent.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneWakeState {
		private static PowerManager.WakeLock wakeLock;

		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			if (wakeLock == null) {
				PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
				wakeLock = pm.newWakeLock(brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "b4a:keepalive");
			}
			if (!wakeLock.isHeld())
				wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
		}
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
