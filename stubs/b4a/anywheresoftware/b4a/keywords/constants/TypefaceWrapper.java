// Stand-in for the B4A library: typefaces, as Common.Typeface.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final int BOLD = Typeface.BOLD;
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("fontawesome.ttf");
	}
}
