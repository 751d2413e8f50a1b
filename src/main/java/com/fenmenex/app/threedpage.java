/*
 * Shows a "3D" title and a scrolling list of date and number rows fetched over HTTP.
 * activity_create starts the httpjob _dataloader with a GET built from main's _site.
 * httputils2service runs it off the main thread and then raises JobDone on this class, where
 * _jobdone parses the body as a JSON array and adds one label per element to the scroll view's
 * panel. A failed request or an unparsable body shows a toast and finishes the activity. The
 * lifecycle code creates the process BA once, waits with WaitForLayout for a measured layout, then
 * raises globals, activity_create and activity_resume in that order, and mostCurrent guards every
 * deferred step.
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

public class threedpage extends Activity implements B4AActivity{
	public static threedpage mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
/**
 * Made by _globals, then initialized and started in _activity_create; its response is read only in
 * _jobdone.
 */
public httpjob _dataloader = null;
public com.fenmenex.app.main _main = null;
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
        // processBA is built only on the first create; afterwards the branch below finishes any
        // instance left paused.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.fenmenex.app", "com.fenmenex.app.threedpage");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (threedpage).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title-less window must be requested before setContentView, or Android rejects it.
		if (!includeTitle) {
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
			// Until measured, the layout reports width 0, so the poll repeats every 5 ms.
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
		activityBA = new BA(this, layout, processBA, "com.fenmenex.app", "com.fenmenex.app.threedpage");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (threedpage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised only if activity_create left this instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (threedpage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return threedpage.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses before the first layout have no _activity and raise nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (threedpage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a non-finishing instance is remembered, for the next onCreate to finish.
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
        // The posted ResumeMessage raises activity_resume later, and only if this instance is
        // still current then.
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
            BA.LogInfo("** Activity (threedpage) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"crop.jpg").getObject()));
mostCurrent._title.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._title.getObject()),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (20)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (45)));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The corner radius 150 is in raw pixels, not scaled with DipToCurrent.
_bc.Initialize((int) (0xff1cc405),(int) (150));
mostCurrent._title.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
mostCurrent._title.setGravity(Common.Gravity.CENTER);
mostCurrent._title.setTextSize((float) (18));
mostCurrent._title.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._title.setText(BA.ObjectToCharSequence("3D"));
mostCurrent._title.setTextColor(Common.Colors.White);
// processBA and this class are the target, so the completion posted by httputils2service raises
// JobDone here and _jobdone runs.
mostCurrent._dataloader._initialize(processBA,"dataloader",getObject());
// Returns immediately and the rows arrive later in _jobdone; _get encodes the spaces and backticks
// in this query before sending.
mostCurrent._dataloader._download(mostCurrent._main._site+"htee.php?q=SELECT * FROM `threed` WHERE 1");
// The inner panel starts 100dip tall; _jobdone sets its real height once the rows are added.
mostCurrent._scv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (100)));
// Fills the width from 75dip down to the bottom, so the height is 100%y minus 75dip, e.g. 1280 −
// 150 = 1130 px on a 1280 px tall layout at density 2.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),Common.DipToCurrent((int) (75)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (75))));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._dataloader = new httpjob();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
int _i = 0;
int _y = 0;
// _success is false when the request threw or answered with status 400 or above; the list is then
// skipped.
if (_job._success) { 
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_l = new anywheresoftware.b4a.objects.collections.List();
// The body must be a top-level JSON array; anything else throws and lands in the catch below.
_l = _json.NextArray();
// One Map wrapper is reused, and setObject rebinds it to each element in turn, so every element
// must be a JSON object.
_row = new anywheresoftware.b4a.objects.collections.Map();
_y = Common.DipToCurrent((int) (5));
{
// An empty array gives limit10 = -1, so no label is added and the panel ends 5dip tall.
final int limit10 = (int) (_l.getSize()-1);
for (_i = (int) (0) ; _i <= limit10 ;_i = _i + 1 ) {
_row.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_i)));
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lb.setGravity(Common.Gravity.CENTER);
_lb.setTypeface(Common.Typeface.DEFAULT_BOLD);
_lb.setTextColor(Common.Colors.White);
_lb.setTextSize((float) (20));
_lb.setText(BA.ObjectToCharSequence(BA.ObjectToString(_row.Get((Object)("date")))+"     "+BA.ObjectToString(_row.Get((Object)("number")))));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize(Common.Colors.Black,(int) (150));
_lb.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
// Each row is inset 10dip from both sides of the scroll view's width and is 50dip tall.
mostCurrent._scv.getPanel().AddView((android.view.View)(_lb.getObject()),Common.DipToCurrent((int) (10)),_y,(int) (mostCurrent._scv.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (50)));
// Rows step 60dip, leaving 10dip gaps: three rows sit at 5, 65 and 125dip, and _y ends at 185dip.
_y = (int) (_y+Common.DipToCurrent((int) (60)));
 }
};
// The panel height becomes the end of the last row plus one gap, so every row can be scrolled into
// view.
mostCurrent._scv.getPanel().setHeight(_y);
 } 
       catch (Exception e20) {
// Records the exception, then takes the same toast-and-finish path as a failed request.
processBA.setLastException(e20);
Common.ToastMessageShow(BA.ObjectToCharSequence("Connection error !"),Common.False);
mostCurrent._activity.Finish();
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Connection error !"),Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
