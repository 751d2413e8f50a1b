// Stand-in for the B4A library: the keywords (Common) that the app calls.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int Rnd(int min, int max) {
		return min + new java.util.Random().nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts an activity: a module class or an Intent, from the module's activity where it has one. */
	public static void StartActivity(BA ba, Object activity) {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = current != null ? current.context : BA.applicationContext;
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (current == null)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Raises the sub of the module (a module class) once its activity is resumed; a module without it ignores it. */
	public static void CallSubDelayed2(BA mine, Object component, String sub, Object argument) {
		BA target = BA.of(component);
		if (target != null)
			target.raiseEventWhenResumed(sub, argument);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		try (InputStream in = File.open(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static class Colors {
		public static final int Black = android.graphics.Color.BLACK;
		public static final int Blue = android.graphics.Color.BLUE;
		public static final int DarkGray = android.graphics.Color.DKGRAY;
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int Green = android.graphics.Color.GREEN;
		public static final int Red = android.graphics.Color.RED;
		public static final int Transparent = android.graphics.Color.TRANSPARENT;
		public static final int White = android.graphics.Color.WHITE;
		public static final int Yellow = android.graphics.Color.YELLOW;

		public static int ARGB(int alpha, int r, int g, int b) {
			return android.graphics.Color.argb(alpha, r, g, b);
		}

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int TOP = android.view.Gravity.TOP;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = -3;
	}

	public static class Application {
		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		/**
		 * The pattern is fixed as MM/dd/yyyy in this stub. B4A formats with DateTime.DateFormat
		 * instead, which defaults to that same pattern and which the app can change.
		 */
		public static String Date(long ticks) {
			return new SimpleDateFormat("MM/dd/yyyy", BA.cul).format(new Date(ticks));
		}

		private static int field(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}

		public static int GetHour(long ticks) {
			return field(ticks, Calendar.HOUR_OF_DAY);
		}

		public static int GetMinute(long ticks) {
			return field(ticks, Calendar.MINUTE);
		}

		public static int GetSecond(long ticks) {
			return field(ticks, Calendar.SECOND);
		}
	}

	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		static InputStream open(String dir, String fileName) throws IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		/**
		 * Unlike open, Exists and ReadString do not treat the "AssetsDir" name as the assets
		 * folder. A file in DirAssets is looked up under that name as a plain path and is not
		 * found in this stub. B4A reads both calls from the app's assets.
		 */
		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			return new String(Files.readAllBytes(new java.io.File(dir, fileName).toPath()), StandardCharsets.UTF_8);
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
		}

		/** The file's lines, as a List of strings. */
		public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
			anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
			list.Initialize();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
				for (String line = r.readLine(); line != null; line = r.readLine())
					list.Add(line);
			}
			return list;
		}
	}
}
