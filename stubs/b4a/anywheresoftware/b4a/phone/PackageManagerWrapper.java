// Stand-in for the B4A library: the installed packages and a package's versionCode.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
	private static PackageManager pm() {
		return BA.applicationContext.getPackageManager();
	}

	public int GetVersionCode(String packageName) throws PackageManager.NameNotFoundException {
		return pm().getPackageInfo(packageName, 0).versionCode;
	}

	public List GetInstalledPackages() {
		List list = new List();
		list.Initialize();
		for (PackageInfo p : pm().getInstalledPackages(0))
			list.Add(p.packageName);
		return list;
	}
}
