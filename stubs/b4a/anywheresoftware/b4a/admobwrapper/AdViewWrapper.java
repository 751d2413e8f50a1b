// Stand-in for the B4A AdMob library: a plain ad stand-in. The banner is an empty view,
// LoadAd does nothing, and the interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public void Initialize(BA ba, String eventName, String adUnitId) {
		innerInitialize(ba, new View(ba.context), "");
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}

		/**
		 * Never ready here, while AdMob's becomes ready once an ad loads.
		 */
		public boolean getReady() {
			return false;
		}

		public void Show() {
		}
	}
}
