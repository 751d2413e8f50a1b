// Stand-in for the B4A library (not served by any registry): the part of BA that the app calls.
// A module's subs are its static methods named "_" + the lower-cased sub name; events call them by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Locale cul = Locale.US;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean activityPaused;
	private final ArrayList<Runnable> whenResumed = new ArrayList<Runnable>();

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	/** The process BA of a module class (its static field processBA), or null where it has none. */
	public static BA of(Object component) {
		try {
			Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
			return (BA) c.getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1), m);
		}
	}

	private BA process() {
		return processBA == null ? this : processBA;
	}

	public boolean subExists(String sub) {
		return process().htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA p = process();
		if (!allowDuringPause && p.activityPaused)
			return null;
		Method m = p.htSubs.get(event.toLowerCase(cul));
		if (m == null)
			return null;
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEventFromUI(Object sender, String event, Object... params) {
		return raiseEvent(sender, event, params);
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** Raises the event now, or once the module's activity is resumed if it is paused. */
	public void raiseEventWhenResumed(final String event, final Object... params) {
		final BA p = process();
		if (p.activityPaused) {
			p.whenResumed.add(new Runnable() {
				public void run() {
					p.raiseEvent2(null, true, event, false, params);
				}
			});
		} else
			p.raiseEvent2(null, true, event, false, params);
	}

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
		if (!paused) {
			for (Runnable r : whenResumed)
				handler.post(r);
			whenResumed.clear();
		}
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		Log.w("B4A", e);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o).trim());
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null && values[i].equals(test))
				return i;
		}
		return -1;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}
}
