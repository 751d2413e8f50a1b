/*
 * Shows one screen with a title bar, a scrollable list of result panels behind a search box, and
 * two ad views, all filled from a JSON row fetched over HTTP. The lifecycle methods keep the
 * process-wide processBA and the static mostCurrent pointer in step, wait for the first layout,
 * and then raise globals, activity_create and activity_resume in that order. activity_create
 * starts the download. _jobdone stores the first row in _data and calls _reset, which draws one
 * panel per key. Typing in the search box calls _searchreset to draw only matching entries, or
 * _reset again when the box is empty. Both rebuild methods share the same view removal and the
 * same top-to-bottom stacking, which is anchored on the search box position.
 */
package com.fenmenex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

//Activity module
@SuppressWarnings("unused")
public class mmhte extends Activity implements B4AActivity{
	/**
	 * Because includeTitle is false, onCreate always requests FEATURE_NO_TITLE before setting the
	 * content view.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that was paused without finishing, so that the next onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set in onCreate and onResume and cleared in onPause; every static sub reaches its views
     * through it, so those subs work only while an instance is current.
     */
    public static mmhte mostCurrent;
    /**
     * Created only by the first onCreate in the process and kept across later instances of this
     * activity.
     */
    public static BA processBA;
    /**
     * Stays true until the first activity_create has run; it is passed to that event as the
     * first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static StringUtils _su = null;
	
public Common __c = null;
/**
 * These view and helper wrappers are replaced with new, uninitialized objects by _globals on each
 * creation, and activity_create then initializes them and adds them to the screen.
 */
public LabelWrapper _title = null;
public ScrollViewWrapper _scv = null;
public httpjob _dataloader = null;
/**
 * Holds the first JSON row from the server, keyed by column; "no" supplies the title number and
 * the other keys each become a result panel.
 */
public Map _data = null;
public EditTextWrapper _edtsearch = null;
public AdViewWrapper _banner = null;
public AdViewWrapper.InterstitialAdWrapper _inter = null;
/**
 * Of the module references below, only _main is read in this class, for the server base address
 * and the two ad unit ids.
 */
public main _main = null;
public hteeview _hteeview = null;
public luckys _luckys = null;
public luckyview _luckyview = null;
public starter _starter = null;
public thaihtee _thaihtee = null;
public threedpage _threedpage = null;
public down _down = null;
public update _update = null;
public rnandomtip _rnandomtip = null;
public httputils2service _httputils2service = null;

/**
 * Re-posts itself every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout
 * once; the static afterFirstLayout flag stops a second run.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Pins the root layout's params to the size it was first measured at.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

	@Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		mostCurrent = this;
   		// The first instance in the process builds processBA and sets the device scale. A later
   		// instance instead finishes any older paused instance still held in previousOne, unless
   		// that instance is this one.
   		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fenmenex.app", "com.fenmenex.app.mmhte");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) { 
                BA.LogInfo("Killing previous instance (mmhte).");
				p.finish();
				}
		}		
		// The activity counts as paused until afterFirstLayout has raised activity_create and
		// activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // The shared activity BA is cleared here, and afterFirstLayout sets the new one once
        // layout is done.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it must be reset here for this instance's WaitForLayout to run
		// instead of returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The helper receives wl; only when it returns true is the layout wait posted from here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
        
	}
	private static boolean afterFirstLayout;
	 ActivityWrapper _activity;
    BA activityBA;
        ArrayList<B4AMenuItem> menuItems;
	 private void afterFirstLayout() {
        // Another instance may have become current while this one waited for its layout; in that
        // case nothing is set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fenmenex.app", "com.fenmenex.app.mmhte");
		
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter at zero for this activity's views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode raises SHELL only on the first creation, then a CREATE event carrying the
        // contexts and wrapper, and finally rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {			
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);		   
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.fenmenex.app.mmhte", processBA, activityBA, _activity, Common.Density, mostCurrent);		       
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals, run through the main class, and the per-activity globals must both
        // exist before activity_create uses the wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mmhte) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);		
		isFirst = false;
		// activity_create can leave this instance no longer current, and then the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mmhte) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection calls invalidateOptionsMenu on API 11 and later, so the menu is rebuilt from
        // the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace(); 
			}
		}
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
	        // The action bar home button is enabled only when a handler for
	        // activity_actionbarhomeclick exists.
	        if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        	return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item shows on the
				        // bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item named "Help" raises
			// "help_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is routed to the activity_actionbarhomeclick event, and every other item
    // goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return mmhte.class;
	}
	/**
	 * Each of these is looked up once per instance, on the first key event, and then cached.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {			
			// On API 18 and later, Back is handled in a posted runnable and reported as consumed
			// at once. Whether the activity finishes is decided later, in runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	 private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on Back finishes the
			// activity. Because _activity_keypress always returns false, a Back press shows the
			// interstitial when it is ready and then closes the screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
			    return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
		}
		
	}

	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Key-up follows the same rule: a null or true result from activity_keyup consumes the
		// key, and false falls through to the default.
		if (onKeyUpSubExist) {			
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null until afterFirstLayout has run, so there is nothing to pause
        // yet.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // UserClosed comes from isFinishing, so it is true when the activity is closing rather
        // than only being backgrounded.
        BA.LogInfo("** Activity (mmhte) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Once this is cleared, static subs have no current instance until onResume or onCreate
        // sets one again.
        mostCurrent = null;
        // A non-finishing instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline; ResumeMessage drops it if a
        	// different instance is current by the time it runs.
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
			// The event is skipped if this instance was collected or another instance has become
			// current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mmhte) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to BA first, and only then to any hook; the hook receives only the two
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission. A grant result of 0 is PERMISSION_GRANTED, so a
        // granted camera request arrives as the name plus true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static void initializeProcessGlobals() {
		 
    try {
		// Calls initializeProcessGlobals on the package's main class through reflection; any
		// failure is rethrown as a RuntimeException.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"crop.jpg").getObject());
mostCurrent._title.Initialize(mostCurrent.activityBA,"");
// The title sits 30dip from the left and 20dip from the top, is 45dip tall, and spans the width
// less 60dip; on a 360dip-wide screen it is 300dip wide.
mostCurrent._activity.AddView((View)(mostCurrent._title.getObject()),Common.DipToCurrent((int) (30)),Common.DipToCurrent((int) (20)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (30+30))),Common.DipToCurrent((int) (45)));
ColorDrawable _titleback = new ColorDrawable();
// The second argument is the corner radius, giving a rounded green bar.
_titleback.Initialize((int) (0xff1cc405),(int) (150));
mostCurrent._title.setBackground(_titleback.getObject());
mostCurrent._title.setGravity(Common.Gravity.CENTER);
mostCurrent._title.setTextSize((float) (18));
mostCurrent._title.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._title.setText(BA.ObjectToCharSequence(Common.Application.getLabelName()));
mostCurrent._title.setTextColor(Common.Colors.White);
// The job is bound to this module, and _jobdone below handles the finished download.
mostCurrent._dataloader._initialize(processBA,"dataloader",mmhte.getObject());
mostCurrent._dataloader._download(mostCurrent._main._site+"htee.php?q=SELECT * FROM `lottory` WHERE 1");
mostCurrent._scv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (100)));
// The scroll view starts 75dip from the top and its height is the screen less 130dip, leaving the
// bottom 50dip for the banner; a 640dip screen gives 510dip.
mostCurrent._activity.AddView((View)(mostCurrent._scv.getObject()),(int) (0),Common.DipToCurrent((int) (75)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (75+10+40+5))));
LabelWrapper _labs = new LabelWrapper();
_labs.Initialize(mostCurrent.activityBA,"");
_labs.setGravity(Common.Gravity.CENTER_VERTICAL + Common.Gravity.RIGHT);
_labs.setTextColor(Common.Colors.Black);
_labs.setText(BA.ObjectToCharSequence("ထီတိုက်ရန် : "));
_labs.setTypeface(Common.Typeface.DEFAULT_BOLD);
_labs.setTextSize((float) (16));
// The caption fills the left half with right-aligned text: x is 10dip, width is half the screen
// less 10dip, and height is 40dip.
mostCurrent._scv.getPanel().AddView((View)(_labs.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (5+5))),Common.DipToCurrent((int) (35+5)));
mostCurrent._edtsearch.Initialize(mostCurrent.activityBA,"edtsearch");
mostCurrent._edtsearch.setTextSize((float) (16));
mostCurrent._edtsearch.setTextColor(Common.Colors.White);
// The search box starts 3dip right of center and is half the screen less 13dip wide, so both
// controls share one 40dip row.
mostCurrent._scv.getPanel().AddView((View)(mostCurrent._edtsearch.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (3))),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (5+8))),Common.DipToCurrent((int) (35+5)));
ColorDrawable _csd = new ColorDrawable();
_csd.Initialize(Common.Colors.Red,(int) (150));
mostCurrent._edtsearch.setBackground(_csd.getObject());
mostCurrent._edtsearch.setSingleLine(true);
mostCurrent._edtsearch.setPadding(new int[] {Common.DipToCurrent((int) (5+5)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._edtsearch.setHint("\u1000\u1001 ......");
mostCurrent._edtsearch.setHintColor(Common.Colors.White);
IME _im = new IME();
_im.Initialize("im");
// Input type 1 is TYPE_CLASS_TEXT. Only characters in the given set can be typed, and the next
// line caps the entry at 8 characters.
_im.SetCustomFilter(mostCurrent._edtsearch.getObject(),(int) (1),"\u1000\u1001\u1002\u1003\u1004\u1005\u1006\u1007\u1008\u100a\u100b\u100c\u100d\u100e\u100f\u1010\u1011\u1012\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101a\u101b\u101c\u101d\u101e\u101f\u1020\u1021\u1041\u1042\u1043\u1044\u1045\u1046\u1047\u1048\u1049\u1040");
_im.SetLengthFilter(mostCurrent._edtsearch.getObject(),(int) (8));
// Until data arrives, the inner panel holds only the header row: the box top of 5dip, plus its
// 40dip height, plus 10dip, gives 55dip.
mostCurrent._scv.getPanel().setHeight((int) (mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (5+5))));
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit);
// The banner occupies the bottom 50dip strip across the full width.
mostCurrent._activity.AddView((View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",mostCurrent._main._interunit);
// The interstitial is loaded now, so that a later Back press can show it if it has loaded by then.
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Always returning false makes runDirectly finish the activity after Back, whether or not the ad
 * was shown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._inter.getReady()) { 
mostCurrent._inter.Show();};
 };
return false;
}
/**
 * Logs the error text and requests a new banner straight away.
 */
public static String  _banner_failedtoreceivead(String _b) throws Exception{
Common.LogImpl("12490369","b : "+_b,0);
mostCurrent._banner.LoadAd();
return "";
}
/**
 * Every text change rebuilds all panels: an empty box restores the full list, and any other text
 * shows the filtered list.
 */
public static String  _edtsearch_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edtsearch.getText().length()==0) { 
_reset();}
else {
_searchreset();};
return "";
}
/**
 * Runs before activity_create on each creation. _data starts as an empty Map, so a rebuild before
 * the download finishes draws no panels.
 */
public static String  _globals() throws Exception{
mostCurrent._title = new LabelWrapper();
mostCurrent._scv = new ScrollViewWrapper();
mostCurrent._dataloader = new httpjob();
mostCurrent._data = new Map();
mostCurrent._edtsearch = new EditTextWrapper();
mostCurrent._banner = new AdViewWrapper();
mostCurrent._inter = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _inter_failedtoreceivead(String _e) throws Exception{
Common.LogImpl("12424833","e : "+_e,0);
mostCurrent._inter.LoadAd();
return "";
}
/**
 * On success, the body is parsed as a JSON array and its first element becomes _data. The title
 * shows the "no" value in black followed by a white suffix. A failed job, a parse error, or an
 * empty array (Get(0) then throws) shows a toast and closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
JSONParser _parser = null;
List _out = null;
Map _row = null;
CSBuilder _cs = null;
if (_job._success) { 
try {
_parser = new JSONParser();
_parser.Initialize(_job._getstring());
_out = new List();
_out = _parser.NextArray();
_row = new Map();
_row.setObject((Map.MyMap)(_out.Get((int) (0))));
_cs = new CSBuilder();
_cs.Initialize().Color(Common.Colors.Black).Append(BA.ObjectToCharSequence(_row.Get((Object)("no")))).Color(Common.Colors.White).Append(BA.ObjectToCharSequence(" ကြိမ်မြောက် မြန်မာထီ")).PopAll();
mostCurrent._title.setText(BA.ObjectToCharSequence(_cs.getObject()));
mostCurrent._data = _row;
_reset();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
Common.ToastMessageShow(BA.ObjectToCharSequence("Connection error !"),false);
mostCurrent._activity.Finish();
 };
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Connection error !"),false);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * _su is used by the rebuild methods to measure multi-line label heights.
 */
public static String  _process_globals() throws Exception{
_su = new StringUtils();
return "";
}
/**
 * Rebuilds the list from _data, showing every entry. Each non-"no" key gets a rounded panel
 * holding a caption chosen from the key and a label with the value's lines.
 */
public static String  _reset() throws Exception{
ConcreteViewWrapper _cs = null;
int _i = 0;
int _j = 0;
LabelWrapper _txtx = null;
String _keyset = "";
PanelWrapper _p_trxn = null;
LabelWrapper _txttitle = null;
ColorDrawable _csd = null;
String _seriesletters = "";
List _sample = null;
String _tline = "";
String _v2 = "";
String _v = "";
String _temp = "";
CSBuilder _bc = null;
int _textheight = 0;
int _goingtopx = 0;
_cs = new ConcreteViewWrapper();
{
// The recursive list also includes the children of the result panels. Counting every view and
// keeping the first two, which are the caption and the search box, removes the whole old list; a
// removed panel takes its children with it.
final BA.IterableList group2 = mostCurrent._scv.getPanel().GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_cs.setObject((View)(group2.Get(index2)));
// the first two views (caption label and search box) are kept
if (_i>1) { 
_cs.RemoveView();};
_i = (int) (_i+1);
 }
};
// The inner panel shrinks back to the 55dip header, and the first result panel starts at 50dip:
// the box top of 5dip, plus 40dip, plus 5dip.
mostCurrent._scv.getPanel().setHeight((int) (mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (5+5))));
_goingtopx = (int) (mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (5)));
_seriesletters = "\u1000\u1001\u1002\u1003\u1004\u1005\u1006\u1007\u1008\u100a\u100b\u100c\u100d\u100e\u100f\u1010\u1011\u1012\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101a\u101b\u101c\u101d\u101e\u101f\u1020\u1021";
{
final int step70 = 1;
// Keys are visited by index. With an empty map the limit is -1 and the loop does not run.
final int limit70 = (int) (mostCurrent._data.getSize()-1);
for (_i = (int) (0) ; (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70))) {
_keyset = BA.ObjectToString(mostCurrent._data.GetKeyAt(_i));
// The "no" key belongs to the title, and values whose string form is "null" get no panel.
if ((_keyset.equals("no")) || (BA.ObjectToString(mostCurrent._data.Get((Object)(_keyset))).equals("null"))) { 
continue;};
_p_trxn = new PanelWrapper();
_p_trxn.Initialize(mostCurrent.activityBA,"");
// The panel starts at the running top with a provisional height of 200dip, and it is shrunk to fit
// its text below.
mostCurrent._scv.getPanel().AddView((View)(_p_trxn.getObject()),Common.DipToCurrent((int) (10)),_goingtopx,(int) (mostCurrent._scv.getWidth()-Common.DipToCurrent((int) (10+10))),Common.DipToCurrent((int) (50*4)));
_txttitle = new LabelWrapper();
_txttitle.Initialize(mostCurrent.activityBA,"");
_txttitle.setGravity(Common.Gravity.CENTER);
_txttitle.setTypeface(Common.Typeface.DEFAULT_BOLD);
_txttitle.setTextColor(Common.Colors.White);
// The caption is centered, 100dip in from each side, and 30dip tall.
_p_trxn.AddView((View)(_txttitle.getObject()),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (3)),_p_trxn.getWidth()-Common.DipToCurrent((int) (100+100)),Common.DipToCurrent((int) (20+10)));
_txttitle.setTextSize((float) (15));
// switchObjectToInt returns the index of the matching key, so "T500" selects case 5. A key not in
// the list matches no case and leaves the caption empty.
switch (BA.switchObjectToInt(_keyset,"T15000","T10000","T5000","T2000","T1000","T500","T200","T100","T50","T20","T10","3T","2T","1T","5TT")) {
case 0: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၅၀၀၀"));
 break; }
case 1: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၀၀၀၀"));
 break; }
case 2: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၅၀၀၀"));
 break; }
case 3: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၂၀၀၀"));
 break; }
case 4: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၀၀၀"));
 break; }
case 5: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၅၀၀"));
 break; }
case 6: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၂၀၀"));
 break; }
case 7: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၀၀"));
 break; }
case 8: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၅၀"));
 break; }
case 9: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၂၀"));
 break; }
case 10: {
_txttitle.setText(BA.ObjectToCharSequence("၁၀ သိန်း"));
 break; }
case 11: {
_txttitle.setText(BA.ObjectToCharSequence("၃ သိန်း"));
 break; }
case 12: {
_txttitle.setText(BA.ObjectToCharSequence("၂ သိန်း"));
 break; }
case 13: {
_txttitle.setText(BA.ObjectToCharSequence("၁ သိန်း"));
 break; }
case 14: {
_txttitle.setText(BA.ObjectToCharSequence("၅ သောင်း"));
 break; }
}
;
_csd = new ColorDrawable();
_csd.Initialize(Common.Colors.Black,(int) (150));
_txttitle.setBackground(_csd.getObject());
_txtx = new LabelWrapper();
_txtx.Initialize(mostCurrent.activityBA,"");
_txtx.setGravity(Common.Gravity.CENTER_VERTICAL);
_txtx.setTextColor(Common.Colors.DarkGray);
_txtx.setTextSize((float) (18));
_txtx.setTypeface(Common.Typeface.DEFAULT_BOLD);
// the value is split into lines through a temporary file
Common.File.WriteString(Common.File.getDirInternal(),"tmp",BA.ObjectToString(mostCurrent._data.Get((Object)(_keyset))));
_sample = new List();
_sample = Common.File.ReadList(Common.File.getDirInternal(),"tmp");
_bc = new CSBuilder();
_bc.Initialize();
if (_sample.getSize()>0) { 
{
final int step148 = 1;
final int limit148 = (int) (_sample.getSize()-1);
for (_j = (int) (0) ; (step148 > 0 && _j <= limit148) || (step148 < 0 && _j >= limit148); _j = ((int)(0 + _j + step148))) {
_tline = BA.ObjectToString(_sample.Get(_j));
_temp = "";
// Math.min keeps an empty line from throwing here.
_v = _tline.substring((int) (0),Math.min(1,_tline.length()));
// Up to two leading characters found in the set are peeled off. If A and B are both in the set,
// the line "AB123456" becomes a red "AB   " followed by a dark gray "123456". A line with no such
// prefix still gets the red three-space gap.
if (_v.length()>0 && _seriesletters.contains(_v)) { 
_temp = _temp+_v;
_tline = _tline.substring((int) (1));
 };
_v2 = _tline.substring((int) (0),Math.min(1,_tline.length()));
if (_v2.length()>0 && _seriesletters.contains(_v2)) { 
_temp = _temp+_v2;
_tline = _tline.substring((int) (1));
 };
_bc.Color(Common.Colors.Red).Append(BA.ObjectToCharSequence(_temp+"   ")).Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(_tline+"\n"));
 }
};
 };
_bc.PopAll();
_txtx.setText(BA.ObjectToCharSequence(_bc.getObject()));
// The text label starts 43dip down (3dip, plus 30dip, plus 10dip), is inset 30dip, and is the
// panel width less 40dip wide; its height is provisional until the measurement below.
_p_trxn.AddView((View)(_txtx.getObject()),Common.DipToCurrent((int) (30)),(int) (_txttitle.getTop()+_txttitle.getHeight()+Common.DipToCurrent((int) (10))),(int) (_p_trxn.getWidth()-Common.DipToCurrent((int) (20+20))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The height is measured while the text size is 18, then 100dip is added as margin.
_textheight = (int) (_su.MeasureMultilineTextHeight(_txtx.getObject(),BA.ObjectToCharSequence(_txtx.getText()))+Common.DipToCurrent((int) (100)));
// Entries with fewer than 4 lines use larger text, and the height, still based on the size-18
// measurement, is reduced by 40dip.
if (_sample.getSize()<4) { 
_txtx.setTextSize((float) (25));
_txtx.setHeight((int) (_textheight-Common.DipToCurrent((int) (40))));
 }else {
_txtx.setHeight(_textheight);
_txtx.setTextSize((float) (18));
 };
// The panel ends at the bottom of the text label; a 180dip label gives a 223dip panel.
_p_trxn.setHeight((int) (_txtx.getTop()+_txtx.getHeight()));
_csd = new ColorDrawable();
_csd.Initialize((int) (0xff6ce69a),Common.DipToCurrent((int) (10)));
_p_trxn.setBackground(_csd.getObject());
// The next panel goes 10dip below this one, so 50dip plus 223dip plus 10dip gives 283dip. The
// inner panel is kept 10dip taller than that, so the scroll extent grows with each panel.
_goingtopx = (int) (_p_trxn.getHeight()+_goingtopx+Common.DipToCurrent((int) (10)));
mostCurrent._scv.getPanel().setHeight((int) (Common.DipToCurrent((int) (10))+_goingtopx));
 }
};
return "";
}
/**
 * Works like _reset, but it keeps only keys whose value contains the search text, and within them
 * only the lines that contain it.
 */
public static String  _searchreset() throws Exception{
ConcreteViewWrapper _cs = null;
int _i = 0;
int _j = 0;
LabelWrapper _txtx = null;
String _keyset = "";
PanelWrapper _p_trxn = null;
LabelWrapper _txttitle = null;
ColorDrawable _csd = null;
String _seriesletters = "";
List _sample = null;
String _tline = "";
String _v2 = "";
String _v = "";
String _temp = "";
CSBuilder _bc = null;
int _textheight = 0;
int _goingtopx = 0;
_cs = new ConcreteViewWrapper();
{
final BA.IterableList group2 = mostCurrent._scv.getPanel().GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_cs.setObject((View)(group2.Get(index2)));
// the first two views (caption label and search box) are kept
if (_i>1) { 
_cs.RemoveView();};
_i = (int) (_i+1);
 }
};
mostCurrent._scv.getPanel().setHeight((int) (mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (5+5))));
_goingtopx = (int) (mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (5)));
_seriesletters = "\u1000\u1001\u1002\u1003\u1004\u1005\u1006\u1007\u1008\u100a\u100b\u100c\u100d\u100e\u100f\u1010\u1011\u1012\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101a\u101b\u101c\u101d\u101e\u101f\u1020\u1021";
{
final int step70 = 1;
final int limit70 = (int) (mostCurrent._data.getSize()-1);
for (_i = (int) (0) ; (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70))) {
_keyset = BA.ObjectToString(mostCurrent._data.GetKeyAt(_i));
if ((_keyset.equals("no"))) { 
continue;};
// The whole value is tested as one string, so a key is kept when the text appears anywhere in its
// value.
final String _tt = BA.ObjectToString(mostCurrent._data.Get((Object)(_keyset)));
if ((_tt.equals("null")) || !(_tt.contains(mostCurrent._edtsearch.getText()))) { 
continue;};
_p_trxn = new PanelWrapper();
_p_trxn.Initialize(mostCurrent.activityBA,"");
mostCurrent._scv.getPanel().AddView((View)(_p_trxn.getObject()),Common.DipToCurrent((int) (10)),_goingtopx,(int) (mostCurrent._scv.getWidth()-Common.DipToCurrent((int) (10+10))),Common.DipToCurrent((int) (50*4)));
_txttitle = new LabelWrapper();
_txttitle.Initialize(mostCurrent.activityBA,"");
_txttitle.setGravity(Common.Gravity.CENTER);
_txttitle.setTypeface(Common.Typeface.DEFAULT_BOLD);
_txttitle.setTextColor(Common.Colors.White);
_p_trxn.AddView((View)(_txttitle.getObject()),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (3)),_p_trxn.getWidth()-Common.DipToCurrent((int) (100+100)),Common.DipToCurrent((int) (20+10)));
_txttitle.setTextSize((float) (15));
switch (BA.switchObjectToInt(_keyset,"T15000","T10000","T5000","T2000","T1000","T500","T200","T100","T50","T20","T10","3T","2T","1T","5TT")) {
case 0: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၅၀၀၀"));
 break; }
case 1: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၀၀၀၀"));
 break; }
case 2: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၅၀၀၀"));
 break; }
case 3: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၂၀၀၀"));
 break; }
case 4: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၀၀၀"));
 break; }
case 5: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၅၀၀"));
 break; }
case 6: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၂၀၀"));
 break; }
case 7: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၁၀၀"));
 break; }
case 8: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၅၀"));
 break; }
case 9: {
_txttitle.setText(BA.ObjectToCharSequence("သိန်း ၂၀"));
 break; }
case 10: {
_txttitle.setText(BA.ObjectToCharSequence("၁၀ သိန်း"));
 break; }
case 11: {
_txttitle.setText(BA.ObjectToCharSequence("၃ သိန်း"));
 break; }
case 12: {
_txttitle.setText(BA.ObjectToCharSequence("၂ သိန်း"));
 break; }
case 13: {
_txttitle.setText(BA.ObjectToCharSequence("၁ သိန်း"));
 break; }
case 14: {
_txttitle.setText(BA.ObjectToCharSequence("၅ သောင်း"));
 break; }
}
;
_csd = new ColorDrawable();
_csd.Initialize(Common.Colors.Black,(int) (150));
_txttitle.setBackground(_csd.getObject());
_txtx = new LabelWrapper();
_txtx.Initialize(mostCurrent.activityBA,"");
_txtx.setGravity(Common.Gravity.CENTER_VERTICAL);
_txtx.setTextColor(Common.Colors.DarkGray);
_txtx.setTextSize((float) (18));
_txtx.setTypeface(Common.Typeface.DEFAULT_BOLD);
// the value is split into lines through a temporary file
Common.File.WriteString(Common.File.getDirInternal(),"tmp",BA.ObjectToString(mostCurrent._data.Get((Object)(_keyset))));
_sample = new List();
_sample = Common.File.ReadList(Common.File.getDirInternal(),"tmp");
if (_sample.getSize()>0) { 
_bc = new CSBuilder();
_bc.Initialize();
{
final int step155 = 1;
final int limit155 = (int) (_sample.getSize()-1);
for (_j = (int) (0) ; (step155 > 0 && _j <= limit155) || (step155 < 0 && _j >= limit155); _j = ((int)(0 + _j + step155))) {
_tline = BA.ObjectToString(_sample.Get(_j));
if (_tline.contains(mostCurrent._edtsearch.getText())) { 
_temp = "";
_v = _tline.substring((int) (0),(int) (1));
if (_seriesletters.contains(_v)) { 
_temp = _temp+_v;
_tline = _tline.substring((int) (1));
 };
_v2 = _tline.substring((int) (0),Math.min(1,_tline.length()));
if (_v2.length()>0 && _seriesletters.contains(_v2)) { 
_temp = _temp+_v2;
_tline = _tline.substring((int) (1));
 };
_bc.Color(Common.Colors.Red).Append(BA.ObjectToCharSequence(_temp+"   ")).Color(Common.Colors.DarkGray).Append(BA.ObjectToCharSequence(_tline+"\n"));
 };
 }
};
 };
_bc.PopAll();
_txtx.setText(BA.ObjectToCharSequence(_bc.getObject()));
_p_trxn.AddView((View)(_txtx.getObject()),Common.DipToCurrent((int) (30)),(int) (_txttitle.getTop()+_txttitle.getHeight()+Common.DipToCurrent((int) (10))),(int) (_p_trxn.getWidth()-Common.DipToCurrent((int) (20+20))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_textheight = (int) (_su.MeasureMultilineTextHeight(_txtx.getObject(),BA.ObjectToCharSequence(_txtx.getText()))+Common.DipToCurrent((int) (100)));
// _sample counts all the lines in the value, not only the matched ones, so the size choice follows
// the full entry's line count.
if (_sample.getSize()<4) { 
_txtx.setTextSize((float) (25));
_txtx.setHeight((int) (_textheight-Common.DipToCurrent((int) (40))));
 }else {
_txtx.setHeight(_textheight);
_txtx.setTextSize((float) (18));
 };
_p_trxn.setHeight((int) (_txtx.getTop()+_txtx.getHeight()));
_csd = new ColorDrawable();
_csd.Initialize((int) (0xff6ce69a),Common.DipToCurrent((int) (10)));
_p_trxn.setBackground(_csd.getObject());
_goingtopx = (int) (_p_trxn.getHeight()+_goingtopx+Common.DipToCurrent((int) (10)));
mostCurrent._scv.getPanel().setHeight((int) (Common.DipToCurrent((int) (10))+_goingtopx));
 }
};
return "";
}
}
