/*
 * Shows one downloaded record of lottery-style results as a scrollable stack of cards, with a
 * digit search box that filters the cards and the lines inside them. The lifecycle half builds a
 * process-wide BA once and an activity BA per instance, then polls until the root layout has a
 * nonzero width before it raises "globals" and "activity_create". The runtime then calls the
 * static underscore methods by lowercase event name. _activity_create builds the title, scroll
 * view, search row and ads, and starts the download. _jobdone stores the first record in _data and
 * calls _reset, and typing calls _searchreset or _reset; both rebuild every card below the search
 * row from _data, reaching all views through mostCurrent.
 */
package com.fenmenex.app;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class thaihtee extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, ResumeMessage and every
	 * static event method read views through it, so it must name the instance whose wrappers
	 * _globals filled.
	 */
	public static thaihtee mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout is measured, which
	 * stops the 5 ms polling and blocks a second create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * that event's first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; hooks, events
	 * and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs, which onResume uses to tell a finished create from
	 * one still waiting for layout.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * False, so onCreate always requests FEATURE_NO_TITLE.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means "not looked up yet"; the first key-down caches whether an activity_keypress sub
     * exists so later presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static StringUtils _su = null;
    /**
     * Of these module references only _main is read here, for the site address and the two ad unit
     * ids.
     */
    public com.fenmenex.app.main _main = null;
    public com.fenmenex.app.hteeview _hteeview = null;
    public com.fenmenex.app.luckys _luckys = null;
    public com.fenmenex.app.luckyview _luckyview = null;
    public com.fenmenex.app.mmhte _mmhte = null;
    public com.fenmenex.app.starter _starter = null;
    public com.fenmenex.app.threedpage _threedpage = null;
    public com.fenmenex.app.down _down = null;
    public com.fenmenex.app.update _update = null;
    public com.fenmenex.app.rnandomtip _rnandomtip = null;
    public com.fenmenex.app.httputils2service _httputils2service = null;
    
	/**
	 * Invokes initializeProcessGlobals on the package's main class by reflection; any failure is
	 * rethrown unchecked, which aborts afterFirstLayout before the globals or activity_create
	 * events are raised.
	 */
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
        // Only the first instance in the process builds processBA, registers this class's subs and
        // records the display density that DipToCurrent later scales by.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.fenmenex.app", "com.fenmenex.app.thaihtee");
            // Registers this class's methods so that later events raised by lowercase name, such
            // as "jobdone", reach them.
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			// When an older instance was left paused but not finished, it is finished here so the
			// new instance replaces it.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (thaihtee).");
				p.finish();
			}
		}
        // The activity counts as paused from here until afterFirstLayout has raised
        // activity_create and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android accepts requestFeature only before content is set, so this must run before
        	// setContentView below.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Clears the old instance's activity context; afterFirstLayout installs a new one only
        // after layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to StarterHelper; only when the call returns true is the first layout poll
        // posted here, 5 ms out.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root layout still has width 0, then pins its measured
	 * size and runs create exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance may already be paused, which nulls mostCurrent; polling then stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps the size it got on
			// its first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; create then
        // runs only for the newer one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fenmenex.app", "com.fenmenex.app.thaihtee");
        
        // Held weakly so the process context does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on first creation, and CREATE passes both contexts
        // and this instance before the wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fenmenex.app.thaihtee", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals, then _globals allocates the view wrappers, and only then
        // may activity_create call Initialize on them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (thaihtee) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If this instance was paused or replaced during activity_create, the resume steps are
		// skipped here; onResume posts them later.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (thaihtee) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11+ so menu items added during
        // create get shown; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use, so a screen that never adds items keeps it null and
		// onCreateOptionsMenu returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection errors are printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The name is lowercased with BA.cul to match the registered sub names; a click raises
			// "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button raises a dedicated event; every other item goes through its own click
    // listener instead.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus){
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * _activity_create passes this class to the download job as its target module.
     */
    public static Class<?> getObject() {
		return thaihtee.class;
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true consumes the key; false on Back finishes the activity.
			// _activity_keypress here always returns false, so Back first shows a ready
			// interstitial and then closes the screen.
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18+ Back is consumed at once and activity_keypress runs later from the
			// handler, which may then finish the activity.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled in place; when the sub returns false the key falls
				// through to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// The same null-or-true rule as key-down decides whether the key-up is consumed.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while create still waits for layout, so there is nothing to pause yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (thaihtee) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets isFinishing as its "user closed" flag, which is also logged above.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any queued WaitForLayout or ResumeMessage from acting on this
        // instance.
        mostCurrent = null;
        // An instance paused without finishing is remembered so the next onCreate can finish it.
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
        // mostCurrent is set before the resume message is posted, because ResumeMessage checks it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after the current
        	// lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and drops the resume if another instance became current, or none
     * is, before it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (thaihtee) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            
		}
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are forwarded to processBA; the hook receives only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals to allocate this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult event is raised per permission; a grant result of 0 is
    // PackageManager.PERMISSION_GRANTED and maps to true.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }

}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
public httpjob _dataloader = null;
/**
 * Holds the first record of the download; _reset and _searchreset build one card for each of its
 * keys except "no".
 */
public anywheresoftware.b4a.objects.collections.Map _data = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtsearch = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _inter = null;
/**
 * Builds the fixed part of the screen: the title across the top, a scroll view whose first two
 * children are the search label and box, a banner at the bottom and an interstitial. It also
 * starts the download whose reply _jobdone turns into cards.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
anywheresoftware.b4a.objects.LabelWrapper _tt = null;
anywheresoftware.b4a.objects.IME _im = null;
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crop.jpg").getObject()));
mostCurrent._title.Initialize(mostCurrent.activityBA,"");
// Title at 30dip from the left and 20dip from the top, 100%x minus 60dip wide, so it has a 30dip
// margin on each side and ends at 65dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius in pixels.
_bc.Initialize((int) (0xff1cc405),(int) (150));
mostCurrent._title.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
mostCurrent._title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._title.setTextSize((float) (18));
mostCurrent._title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._title.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
mostCurrent._title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._dataloader._initialize(processBA,"dataloader",getObject());
// The request text is appended to _main._site; _jobdone handles the reply.
mostCurrent._dataloader._download(mostCurrent._main._site+"htee.php?q=SELECT * FROM `thailottory` WHERE 1");
// The inner panel starts 100dip high; _reset and _searchreset later set it to fit the cards.
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
// Starts at 75dip, 10dip below the title, and is 100%y minus 130dip tall; it ends 55dip above the
// bottom, leaving room for the 50dip banner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))));
_tt = new anywheresoftware.b4a.objects.LabelWrapper();
_tt.Initialize(mostCurrent.activityBA,"");
_tt.setGravity(Common.Gravity.CENTER_VERTICAL + Common.Gravity.RIGHT);
_tt.setTextColor(Common.Colors.Black);
_tt.setText(BA.ObjectToCharSequence("\u1014\u1036\u1015\u102b\u1010\u103a\u101b\u103e\u102c\u101b\u1014\u103a : "));
_tt.setTypeface(Common.Typeface.DEFAULT_BOLD);
_tt.setTextSize((float) (16));
// The label fills the left half from 10dip in: 50%x minus 10dip wide.
mostCurrent._scv.getPanel().AddView((android.view.View)(_tt.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (40)));
mostCurrent._edtsearch.Initialize(mostCurrent.activityBA,"edtsearch");
mostCurrent._edtsearch.setTextSize((float) (16));
mostCurrent._edtsearch.setTextColor(Common.Colors.White);
// The box starts 3dip right of centre and is 50%x minus 13dip wide, so its right edge sits at
// 100%x minus 10dip, mirroring the label's 10dip margin.
mostCurrent._scv.getPanel().AddView((android.view.View)(mostCurrent._edtsearch.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)+Common.DipToCurrent((int) (3))),Common.DipToCurrent((int) (5)),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (13))),Common.DipToCurrent((int) (40)));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize(Common.Colors.Red,(int) (150));
mostCurrent._edtsearch.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
mostCurrent._edtsearch.setSingleLine(Common.True);
mostCurrent._edtsearch.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (0))});
mostCurrent._edtsearch.setHint("123 ...");
mostCurrent._edtsearch.setHintColor(Common.Colors.White);
_im = new anywheresoftware.b4a.objects.IME();
_im.Initialize("im");
// Only digits are accepted; 1 is InputType.TYPE_CLASS_TEXT, the type used by the box.
_im.SetCustomFilter((android.widget.EditText)(mostCurrent._edtsearch.getObject()),(int) (1),"1234567890");
// Input is capped at 8 characters.
_im.SetLengthFilter((android.widget.EditText)(mostCurrent._edtsearch.getObject()),(int) (8));
// Panel height is the search box bottom plus 10dip: 5 + 40 + 10 = 55dip before any cards.
mostCurrent._scv.getPanel().setHeight(mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (10)));
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",mostCurrent._main._bannerunit);
// The banner fills the bottom 50dip across the full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",mostCurrent._main._interunit);
// Loaded now so it can be ready when Back is pressed.
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Shows the interstitial on Back if it has loaded; returning false lets HandleKeyDelayed finish
 * the activity afterwards.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._inter.getReady()) { 
mostCurrent._inter.Show();};
 };
return false;
}
/**
 * Each failure logs the reason and requests a new banner at once.
 */
public static String  _banner_failedtoreceivead(String _b) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("13604481","b : "+_b,0);
mostCurrent._banner.LoadAd();
return "";
}
/**
 * An empty box restores every card; any other text rebuilds only the matching cards.
 */
public static String  _edtsearch_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._edtsearch.getText().length()==0) { 
_reset();
 }else {
_searchreset();
 };
return "";
}
/**
 * Allocates fresh wrappers for each new instance; _activity_create then calls Initialize on them.
 */
public static String  _globals() throws Exception{
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._dataloader = new httpjob();
mostCurrent._data = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._edtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._inter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Each failure logs the reason and requests another interstitial.
 */
public static String  _inter_failedtoreceivead(String _e) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("13538945","e : "+_e,0);
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Expects a JSON array and uses only its first object. The title becomes that object's "no" value
 * in black, followed by a fixed label in white. Any failure, including an empty array where Get(0)
 * throws, shows a toast and closes the screen.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
if (_job._success) { 
try {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_job._getstring());
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _json.NextArray();
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (0))));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Color opens a span that the next Color call or PopAll closes, so the value and the fixed label
// get different colours.
_cs.Initialize().Color(Common.Colors.Black).Append(BA.ObjectToCharSequence(_map.Get((Object)("no")))).Color(Common.Colors.White).Append(BA.ObjectToCharSequence("  \u1011\u102d\u102f\u1004\u103a\u1038\u1011\u102e")).PopAll();
mostCurrent._title.setText(BA.ObjectToCharSequence(_cs.getObject()));
// _data is replaced only after a successful parse, so _reset always reads a parsed record.
mostCurrent._data = _map;
_reset();
 } 
       catch (Exception e13) {
processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Connection error !"),Common.False);
mostCurrent._activity.Finish();
 };
 }else {
// A failed job shows the same toast as a parse error and closes the screen.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Connection error !"),Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Used by the card builders to measure the height of multi-line text.
_su = new StringUtils();
return "";
}
/**
 * Rebuilds one card for each field of _data, keeping the search row on top. Each card is a green
 * rounded panel with a dark heading chosen by the field's key and a label below it with the value.
 * _y tracks where the next card starts, and the panel height grows with each card.
 */
public static String  _reset() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _y = 0;
int _i = 0;
String _k = "";
String _v = "";
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _tt = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
anywheresoftware.b4a.objects.LabelWrapper _sv = null;
anywheresoftware.b4a.objects.collections.List _l = null;
String _st = "";
int _cr = 0;
int _h = 0;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_i = (int) (-1);
// the first two views (search label and search box) are kept
{
final anywheresoftware.b4a.BA.IterableList group10 = mostCurrent._scv.getPanel().GetAllViewsRecursive();
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_cv.setObject((android.view.View)(group10.Get(index10)));
// _i equals the view's position, so positions 0 and 1 survive and every later view is removed.
_i = (int) (_i+1);
if (_i>1) { 
_cv.RemoveView();};
 }
};
// The panel shrinks back to the search row before the cards are added again.
mostCurrent._scv.getPanel().setHeight(mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (10)));
// The first card starts 5dip below the search box: 5 + 40 + 5 = 50dip.
_y = (int) (mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (5)));
{
// Cards follow the key order of _data; an empty map gives no cards.
final int limit32 = (int) (mostCurrent._data.getSize()-1);
for (int _keyindex = 0;_keyindex <= limit32 ;_keyindex++) {
_k = BA.ObjectToString(mostCurrent._data.GetKeyAt(_keyindex));
// "no" is already shown in the title, so it gets no card.
if (_k.equals("no")) { 
continue;};
_v = BA.ObjectToString(mostCurrent._data.Get((Object)(_k)));
// A value whose text is "null" gets no card.
if (_v.equals("null")) { 
continue;};
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.Initialize(mostCurrent.activityBA,"");
// 200dip is a placeholder height; the real height is set once the value label is measured.
mostCurrent._scv.getPanel().AddView((android.view.View)(_pp.getObject()),Common.DipToCurrent((int) (10)),_y,mostCurrent._scv.getWidth()-Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (200)));
_tt = new anywheresoftware.b4a.objects.LabelWrapper();
_tt.Initialize(mostCurrent.activityBA,"");
_tt.setGravity(Common.Gravity.CENTER);
_tt.setTypeface(Common.Typeface.DEFAULT_BOLD);
_tt.setTextColor(Common.Colors.White);
// The heading has a 50dip margin on each side and is 30dip tall.
_pp.AddView((android.view.View)(_tt.getObject()),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (3)),(int) (_pp.getWidth()-Common.DipToCurrent((int) (100))),Common.DipToCurrent((int) (30)));
_tt.setTextSize((float) (15));
// Maps the key to a case index 0 to 8; a key outside the list matches no case and its heading
// stays empty.
switch (BA.switchObjectToInt(_k,"patamasu","sha3","na3","na2","patamabae","dutiyasu","tatiyasu","satasu","pyinsu")) {
case 0: {
_tt.setText(BA.ObjectToCharSequence("\u1015\u1011\u1019\u1006\u102f (\u1018\u1010\u103a \u1046 \u101e\u1014\u103a\u1038)"));
 break; }
case 1: {
_tt.setText(BA.ObjectToCharSequence("\u101b\u103e\u1031\u1037\u1043\u101c\u102f\u1036\u1038\u1010\u1030 (\u1018\u1010\u103a \u1044\u1040\u1040\u1040)"));
 break; }
case 2: {
_tt.setText(BA.ObjectToCharSequence("\u1014\u1031\u102c\u1000\u103a\u1043\u101c\u102f\u1036\u1038\u1010\u1030 (\u1018\u1010\u103a \u1044\u1040\u1040\u1040)"));
 break; }
case 3: {
_tt.setText(BA.ObjectToCharSequence("\u1014\u1031\u102c\u1000\u103a\u1042\u101c\u102f\u1036\u1038\u1010\u1030 (\u1018\u1010\u103a \u1042\u1040\u1040\u1040)"));
 break; }
case 4: {
_tt.setText(BA.ObjectToCharSequence("\u1015\u1011\u1019\u1006\u102f\u101b\u1032\u1037 \u1018\u1031\u1038\u1010\u102d\u102f\u1000\u103a (\u1018\u1010\u103a\u1010\u101e\u102d\u1014\u103a\u1038)"));
 break; }
case 5: {
_tt.setText(BA.ObjectToCharSequence("\u1012\u102f\u1010\u102d\u101a\u1006\u102f (\u1018\u1010\u103a\u1042\u101e\u102d\u1014\u103a\u1038)"));
 break; }
case 6: {
_tt.setText(BA.ObjectToCharSequence("\u1010\u1010\u102d\u101a\u1006\u102f (\u1018\u1010\u103a\u1048\u101e\u1031\u102c\u1004\u103a\u1038)"));
 break; }
case 7: {
_tt.setText(BA.ObjectToCharSequence("\u1005\u1010\u102f\u1010\u1039\u1011\u1006\u102f (\u1018\u1010\u103a\u1044\u101e\u1031\u102c\u1004\u103a\u1038)"));
 break; }
case 8: {
_tt.setText(BA.ObjectToCharSequence("\u1015\u1025\u1039\u1005\u1019\u1006\u102f (\u1018\u1010\u103a\u1042\u101e\u1031\u102c\u1004\u103a\u1038)"));
 break; }
}
;
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize(Common.Colors.Black,(int) (150));
_tt.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
_sv = new anywheresoftware.b4a.objects.LabelWrapper();
_sv.Initialize(mostCurrent.activityBA,"");
_sv.setGravity(Common.Gravity.CENTER_VERTICAL);
_sv.setTextColor(Common.Colors.DarkGray);
_sv.setTextSize((float) (18));
_sv.setTypeface(Common.Typeface.DEFAULT_BOLD);
// the value is split into lines through a temporary file
Common.File.WriteString(Common.File.getDirInternal(),"tmp",BA.ObjectToString(mostCurrent._data.Get((Object)(_k))));
_l = new anywheresoftware.b4a.objects.collections.List();
_st = "";
// ReadList returns one item per line of the value.
_l = Common.File.ReadList(Common.File.getDirInternal(),"tmp");
// Over 10 lines are regrouped into rows. The counter is raised twice for each item not followed by
// a break, so it goes 1 then 2, 3 then 4, and reaches 5 on the third item. Each row therefore
// holds three items separated by spaces.
if (_l.getSize()>10) { 
_cr = 0;
{
final int step50 = 1;
final int limit50 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
_cr = (int) (_cr+1);
_st = _st+BA.ObjectToString(_l.Get(_i));
if (_cr>4) { 
_st = _st+Common.CRLF;
_cr = (int) (0);
 }else {
_cr = (int) (_cr+1);
_st = _st+"    ";
 };
 }
};
_sv.setText(BA.ObjectToCharSequence(_st));
 }else {
// Ten lines or fewer are shown as the original text.
_sv.setText(BA.ObjectToCharSequence(_v));
 };
// Placed 10dip under the heading, at 3 + 30 + 10 = 43dip; the 10%y height is a placeholder.
_pp.AddView((android.view.View)(_sv.getObject()),Common.DipToCurrent((int) (30)),(int) (_tt.getTop()+_tt.getHeight()+Common.DipToCurrent((int) (10))),(int) (_pp.getWidth()-Common.DipToCurrent((int) (40))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Height is the measured text height plus 100dip of padding.
_h = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_sv.getObject()),BA.ObjectToCharSequence(_sv.getText()))+Common.DipToCurrent((int) (100)));
// Under 4 lines the text grows to size 25 and the label is 40dip shorter. The height was measured
// at size 18.
if (_l.getSize()<4) { 
_sv.setTextSize((float) (25));
_sv.setHeight((int) (_h-Common.DipToCurrent((int) (40))));
 }else {
_sv.setHeight(_h);
_sv.setTextSize((float) (18));
 };
// The card ends at the bottom of the value label, replacing the 200dip placeholder.
_pp.setHeight((int) (_sv.getTop()+_sv.getHeight()));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize((int) (0xff6ce69a),Common.DipToCurrent((int) (10)));
_pp.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
// The next card starts 10dip lower, and the panel always ends 10dip past the last card so the
// scroll view can reach it.
_y = (int) (_y+_pp.getHeight()+Common.DipToCurrent((int) (10)));
mostCurrent._scv.getPanel().setHeight((int) (_y+Common.DipToCurrent((int) (10))));
 }
};
return "";
}
/**
 * Works like _reset but keeps only fields whose value contains the search text, and within each
 * card shows only the lines that contain it.
 */
public static String  _searchreset() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
int _y = 0;
int _i = 0;
String _k = "";
String _v = "";
anywheresoftware.b4a.objects.PanelWrapper _pp = null;
anywheresoftware.b4a.objects.LabelWrapper _tt = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bc = null;
anywheresoftware.b4a.objects.LabelWrapper _sv = null;
anywheresoftware.b4a.objects.collections.List _l = null;
String _st = "";
int _cr = 0;
int _h = 0;
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_i = (int) (-1);
// the first two views (search label and search box) are kept
{
final anywheresoftware.b4a.BA.IterableList group5 = mostCurrent._scv.getPanel().GetAllViewsRecursive();
final int groupLen5 = group5.getSize()
;int index5 = 0;
;
for (; index5 < groupLen5;index5++){
_cv.setObject((android.view.View)(group5.Get(index5)));
_i = (int) (_i+1);
if (_i>1) { 
_cv.RemoveView();};
 }
};
mostCurrent._scv.getPanel().setHeight(mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (10)));
_y = (int) (mostCurrent._edtsearch.getTop()+mostCurrent._edtsearch.getHeight()+Common.DipToCurrent((int) (5)));
{
final int limit32 = (int) (mostCurrent._data.getSize()-1);
for (int _keyindex = 0;_keyindex <= limit32 ;_keyindex++) {
_k = BA.ObjectToString(mostCurrent._data.GetKeyAt(_keyindex));
if (_k.equals("no")) { 
continue;};
_v = BA.ObjectToString(mostCurrent._data.Get((Object)(_k)));
if (_v.equals("null")) { 
continue;};
// Fields with no matching text get no card.
if (_v.contains(mostCurrent._edtsearch.getText())) { 
_pp = new anywheresoftware.b4a.objects.PanelWrapper();
_pp.Initialize(mostCurrent.activityBA,"");
mostCurrent._scv.getPanel().AddView((android.view.View)(_pp.getObject()),Common.DipToCurrent((int) (10)),_y,mostCurrent._scv.getWidth()-Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (200)));
_tt = new anywheresoftware.b4a.objects.LabelWrapper();
_tt.Initialize(mostCurrent.activityBA,"");
_tt.setGravity(Common.Gravity.CENTER);
_tt.setTypeface(Common.Typeface.DEFAULT_BOLD);
_tt.setTextColor(Common.Colors.White);
_pp.AddView((android.view.View)(_tt.getObject()),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (3)),(int) (_pp.getWidth()-Common.DipToCurrent((int) (100))),Common.DipToCurrent((int) (30)));
_tt.setTextSize((float) (15));
switch (BA.switchObjectToInt(_k,"patamasu","sha3","na3","na2","patamabae","dutiyasu","tatiyasu","satasu","pyinsu")) {
case 0: {
_tt.setText(BA.ObjectToCharSequence("\u1015\u1011\u1019\u1006\u102f (\u1018\u1010\u103a \u1046 \u101e\u1014\u103a\u1038)"));
 break; }
case 1: {
_tt.setText(BA.ObjectToCharSequence("\u101b\u103e\u1031\u1037\u1043\u101c\u102f\u1036\u1038\u1010\u1030 (\u1018\u1010\u103a \u1044\u1040\u1040\u1040)"));
 break; }
case 2: {
_tt.setText(BA.ObjectToCharSequence("\u1014\u1031\u102c\u1000\u103a\u1043\u101c\u102f\u1036\u1038\u1010\u1030 (\u1018\u1010\u103a \u1044\u1040\u1040\u1040)"));
 break; }
case 3: {
_tt.setText(BA.ObjectToCharSequence("\u1014\u1031\u102c\u1000\u103a\u1042\u101c\u102f\u1036\u1038\u1010\u1030 (\u1018\u1010\u103a \u1042\u1040\u1040\u1040)"));
 break; }
case 4: {
_tt.setText(BA.ObjectToCharSequence("\u1015\u1011\u1019\u1006\u102f\u101b\u1032\u1037 \u1018\u1031\u1038\u1010\u102d\u102f\u1000\u103a (\u1018\u1010\u103a\u1010\u101e\u102d\u1014\u103a\u1038)"));
 break; }
case 5: {
_tt.setText(BA.ObjectToCharSequence("\u1012\u102f\u1010\u102d\u101a\u1006\u102f (\u1018\u1010\u103a\u1042\u101e\u102d\u1014\u103a\u1038)"));
 break; }
case 6: {
_tt.setText(BA.ObjectToCharSequence("\u1010\u1010\u102d\u101a\u1006\u102f (\u1018\u1010\u103a\u1048\u101e\u1031\u102c\u1004\u103a\u1038)"));
 break; }
case 7: {
_tt.setText(BA.ObjectToCharSequence("\u1005\u1010\u102f\u1010\u1039\u1011\u1006\u102f (\u1018\u1010\u103a\u1044\u101e\u1031\u102c\u1004\u103a\u1038)"));
 break; }
case 8: {
_tt.setText(BA.ObjectToCharSequence("\u1015\u1025\u1039\u1005\u1019\u1006\u102f (\u1018\u1010\u103a\u1042\u101e\u1031\u102c\u1004\u103a\u1038)"));
 break; }
}
;
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize(Common.Colors.Black,(int) (150));
_tt.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
_sv = new anywheresoftware.b4a.objects.LabelWrapper();
_sv.Initialize(mostCurrent.activityBA,"");
_sv.setGravity(Common.Gravity.CENTER_VERTICAL);
_sv.setTextColor(Common.Colors.DarkGray);
_sv.setTextSize((float) (18));
_sv.setTypeface(Common.Typeface.DEFAULT_BOLD);
Common.File.WriteString(Common.File.getDirInternal(),"tmp",BA.ObjectToString(mostCurrent._data.Get((Object)(_k))));
_l = new anywheresoftware.b4a.objects.collections.List();
_st = "";
_l = Common.File.ReadList(Common.File.getDirInternal(),"tmp");
if (_l.getSize()>0) { 
// keep only the lines that contain the search text
{
final int step62 = 1;
final int limit62 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit62 ;_i = _i + step62 ) {
if (BA.ObjectToString(_l.Get(_i)).contains(mostCurrent._edtsearch.getText())) { 
// Matching lines are joined with CRLF and no leading separator.
if (_st.equals("")) { 
_st = BA.ObjectToString(_l.Get(_i));
 }else {
_st = _st+Common.CRLF+BA.ObjectToString(_l.Get(_i));
 };
 };
 }
};
// The filtered text is written out and read back, so _l counts only the matching lines; that count
// drives the over-10 regrouping and the under-4 sizing below.
Common.File.WriteString(Common.File.getDirInternal(),"tmp",_st);
_l = new anywheresoftware.b4a.objects.collections.List();
_l = Common.File.ReadList(Common.File.getDirInternal(),"tmp");
// The same three-per-row grouping as in _reset, applied to the matching lines.
if (_l.getSize()>10) { 
_cr = 0;
_st = "";
{
final int step72 = 1;
final int limit72 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit72 ;_i = _i + step72 ) {
_cr = (int) (_cr+1);
_st = _st+BA.ObjectToString(_l.Get(_i));
if (_cr>4) { 
_st = _st+Common.CRLF;
_cr = (int) (0);
 }else {
_cr = (int) (_cr+1);
_st = _st+"    ";
 };
 }
};
_sv.setText(BA.ObjectToCharSequence(_st));
 }else {
// Ten matching lines or fewer are shown joined one per line.
_sv.setText(BA.ObjectToCharSequence(_st));
 };
 };
_pp.AddView((android.view.View)(_sv.getObject()),Common.DipToCurrent((int) (30)),(int) (_tt.getTop()+_tt.getHeight()+Common.DipToCurrent((int) (10))),(int) (_pp.getWidth()-Common.DipToCurrent((int) (40))),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_h = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_sv.getObject()),BA.ObjectToCharSequence(_sv.getText()))+Common.DipToCurrent((int) (100)));
// Text size and height follow the number of matching lines, not the number of lines in the full
// value.
if (_l.getSize()<4) { 
_sv.setTextSize((float) (25));
_sv.setHeight((int) (_h-Common.DipToCurrent((int) (40))));
 }else {
_sv.setHeight(_h);
_sv.setTextSize((float) (18));
 };
_pp.setHeight((int) (_sv.getTop()+_sv.getHeight()));
_bc = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bc.Initialize((int) (0xff6ce69a),Common.DipToCurrent((int) (10)));
_pp.setBackground((android.graphics.drawable.Drawable)(_bc.getObject()));
_y = (int) (_y+_pp.getHeight()+Common.DipToCurrent((int) (10)));
// The panel height is updated after each card, so it always covers the last match.
mostCurrent._scv.getPanel().setHeight((int) (_y+Common.DipToCurrent((int) (10))));
 };
 }
};
return "";
}
}
