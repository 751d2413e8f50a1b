/*
 * Shows a "Lucky" title bar and, below it, a random number from 00 to 99 in large digits over the
 * crop.jpg background, drawn anew on each activity_create. onCreate prepares the process BA and
 * polls with WaitForLayout until the BALayout has a size. afterFirstLayout then creates the
 * activity BA and raises globals, which makes new _title and _tip labels, and then
 * activity_create, which initializes, styles and places them. The subs reach the labels through
 * mostCurrent, which onCreate and onResume set and onPause clears.
 */
package com.fenmenex.app;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class rnandomtip extends Activity implements B4AActivity{
	public static rnandomtip mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and set false afterwards, so it is true
	 * only for the first create in the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
/**
 * Created by _globals and only then initialized in _activity_create; afterFirstLayout raises the
 * two in that order, and _tip follows the same path.
 */
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.LabelWrapper _tip = null;
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first create in the process builds processBA; later creates instead finish an
        // instance left in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.fenmenex.app", "com.fenmenex.app.rnandomtip");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (rnandomtip).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Must come before setContentView; Android refuses window features once content is
        	// set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Polls every 5 ms until the layout has been measured with a nonzero width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fenmenex.app", "com.fenmenex.app.rnandomtip");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (rnandomtip) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event may have finished this activity, so resume follows only while it is
		// still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rnandomtip) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return rnandomtip.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (rnandomtip) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept, so the next onCreate has nothing to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activity_resume is posted, not raised here, and ResumeMessage drops it if another
        // instance has become current.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rnandomtip) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
String _number = "";
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"crop.jpg").getObject()));
mostCurrent._title.Initialize(mostCurrent.activityBA,"");
// Title sits 20dip from the top with 30dip margins on both sides and is 45dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._title.getObject()),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (20)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (45)));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The radius 150 is passed without DipToCurrent, so it is in pixels and its look changes with
// density.
_bc.Initialize((int) (0xff1cc405),(int) (150));
mostCurrent._title.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
mostCurrent._title.setGravity(Common.Gravity.CENTER);
mostCurrent._title.setTextSize((float) (18));
mostCurrent._title.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._title.setText(BA.ObjectToCharSequence("Lucky"));
mostCurrent._title.setTextColor(Common.Colors.White);
// Rnd excludes its upper bound, so the result lies between 0 and 99.
_number = BA.NumberToString(Common.Rnd((int) (0),(int) (100)));
// A leading zero keeps two digits: 7 becomes "07", while 42 stays "42".
if (_number.length()==1) { 
_number = "0"+_number;};
mostCurrent._tip.Initialize(mostCurrent.activityBA,"");
mostCurrent._tip.setGravity(Common.Gravity.CENTER);
// The impact.ttf font is loaded from the assets folder.
mostCurrent._tip.setTypeface(Common.Typeface.LoadFromAssets("impact.ttf"));
mostCurrent._tip.setTextColor(Common.Colors.Black);
mostCurrent._tip.setTextSize((float) (80));
mostCurrent._tip.setText(BA.ObjectToCharSequence(_number));
// Full width from x 0, 100dip down and 150dip tall, just below the title, which ends at 65dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tip.getObject()),(int) (0),Common.DipToCurrent((int) (100)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (150)));
return "";
}
public static String  _globals() throws Exception{
// Each globals run makes fresh labels, so every created instance gets its own views.
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tip = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
