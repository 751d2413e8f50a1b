/*
 * Runs the app's start screen on the B4A runtime. The Activity callbacks create the BA contexts,
 * wait for the first layout, and then forward lifecycle, menu, key and permission events by name
 * to the static subs further down. Those subs show a splash (spinning icon, progress bar,
 * fade-out) over a scrolling panel with a clock, live SET/VAL figures and result rows. Data
 * arrives through a loop of httpjob downloads. Resume requests the set, its parse arms a timer
 * that requests records for _datedata, and that parse arms a refresher that calls resume again.
 */
package com.fenmenex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

/**
 * Only the resumed instance is treated as live. mostCurrent points at it and is cleared in
 * onPause. The static subs below reach views through mostCurrent without a null check, so they
 * rely on an instance being current whenever a timer tick, job result or click reaches them.
 */
@SuppressWarnings("deprecation")
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and
	 * isAnyActivityVisible all read it, and the static subs use it to reach the instance's view
	 * wrappers.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in every onCreate and set by WaitForLayout once the layout has a width.
	 * Because it is static, any WaitForLayout run that is still posted after that point returns
	 * without initializing a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. afterFirstLayout
	 * passes it to activity_create and then clears it, so a rotated or recreated instance sees
	 * false.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that each module's _process_globals runs at most once per
     * process, however many instances of this activity are created.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
	/**
	 * Process-wide context, built by the first onCreate from the application context and reused by
	 * later instances. Events, hooks and sub lookups all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to this activity's layout and created in afterFirstLayout. It
     * stays null until then, which onResume uses to decide whether it should post the resume event
     * itself.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate asks for a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    
    /**
     * Returns the class literal. It serves as the event target when jobs are initialized and as
     * the target passed to StartActivity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Becomes current before any other step so that hooks and helpers run during creation see
        // this instance.
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads the subs of this class and
		// sets the layout's device scale from display density. Later creations reuse that context.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.fenmenex.app", "com.fenmenex.app.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// An older instance kept in previousOne is finished here, so at most one copy of this
			// activity remains alive after a recreation.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts requestFeature before content is set, which is why it runs
        	// before setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared reference to the previous instance's context. Nothing can target the
        // old views until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout runs afterFirstLayout again for this new layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The WaitForLayout runnable is also handed to the starter helper. The 5 ms post is made
        // here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, pins the layout to that measured size, and
	 * then runs afterFirstLayout on the current instance exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Already done by an earlier run, so a duplicate post does nothing.
			if (afterFirstLayout)
				return;
			// The instance paused before layout finished. Its onResume will post this runnable
			// again through the start path.
			if (mostCurrent == null)
				return;
			// A width of 0 means layout has not happened yet, so the check is posted again 5 ms
			// later instead of sizing views from zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params. The root layout then
			// keeps its first measured size while the children are positioned with percentages of
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. It builds activityBA, publishes it, wraps the activity, runs process
	 * globals and then instance globals, raises activity_create, and finally resumes unless
	 * another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        // A stale instance that was superseded before its layout finished must not create views.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.fenmenex.app", "com.fenmenex.app.main");
        // Other modules reach this instance's context through a weak reference, so it does not
        // keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process and CREATE hands over both contexts,
        // after which the activity wrapper is rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.fenmenex.app.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because activity_create uses static wrappers such as _mm and
        // _updatechecker. _globals must run next so that per-instance wrappers such as _mainpanel
        // exist.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, and the flag is then cleared so that every later
        // creation sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity, which takes mostCurrent. In that case this
		// instance is not resumed here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection for API 11 and later, so the menu is
        // rebuilt with items added during activity_create. A failure is only printed.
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
		// Items are kept in the order they are added, and onCreateOptionsMenu adds them to the
		// menu in that same order.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection, and only when a handler for
            // activity_actionbarhomeclick exists. Errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the items below are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title, its icon when it has a drawable, bar placement when addToBar
		// is set, and a click listener whose event name is lower-cased with BA.cul.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set by reflection
				        // so the code also compiles against APIs that lack the method.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection. Every
        // other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
     }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // Returns true whatever the hook does, so the menu is shown whenever it has items.
        super.onPrepareOptionsMenu(menu);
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // activity_windowfocuschanged is raised only when that sub exists, and it receives the new
       // focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as the sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Cached results of subExists. A null value means the sub has not been looked up yet, so each
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook gets the key first. If it returns true, activity_keypress is never raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is posted and reported as handled at once. The
			// posted HandleKeyDelayed then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// on newer systems the back key event is raised after the current call returns
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// All other keys are handled synchronously. A false result falls through to the
				// default onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its Boolean result into the framework's handled flag. It
	 * can run posted through run or inline through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on back calls finish. False on any
			// other key returns false so the default handling applies. For example,
			// _activity_keypress below returns false on back, so the activity finishes after it
			// may have shown the interstitial.
			if (res == null || res == true)
                return true;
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
		// Follows the same pattern as onKeyDown: the lookup is cached, and null or true consumes
		// the key. The back key gets no special treatment here.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Later calls to getIntent return the newest intent rather than the one that first created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        // A stale instance that paused after another became current must not raise activity_pause
        // for it.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before pausing.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives UserClosed as isFinishing, which is true when the activity is
        // being closed rather than only sent to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, mostCurrent is null until the next onResume or onCreate, and the static
        // subs that dereference it must not be reached.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it pointed at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again. activity_resume is posted only when activityBA exists, and on the
        // first resume afterFirstLayout raises it instead.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current. It checks this once before marking the activity unpaused and again before raising
     * the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes first to processBA, which dispatches it. The hook receives only the two
		// codes and not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below once for each instance before
	 * activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. The loop indexes grantResults with
        // the same i, so it expects that array to be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            // A grant value of 0 is PackageManager.PERMISSION_GRANTED. For example, permissions
            // {A, B} with grants {0, -1} raise (A, true) and then (B, false).
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Returns true when any of the ten listed activity modules has a current instance. It is an OR
     * over each mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (hteeview.mostCurrent != null);
vis = vis | (luckys.mostCurrent != null);
vis = vis | (luckyview.mostCurrent != null);
vis = vis | (mmhte.mostCurrent != null);
vis = vis | (thaihtee.mostCurrent != null);
vis = vis | (threedpage.mostCurrent != null);
vis = vis | (down.mostCurrent != null);
vis = vis | (update.mostCurrent != null);
vis = vis | (rnandomtip.mostCurrent != null);
		return vis;}
    public static void initializeProcessGlobals() {
    	 // The flag is set before the calls. If a module's _process_globals throws partway, the
    	 // exception is wrapped in a RuntimeException and the remaining modules are not retried
    	 // later.
    	 if (main.processGlobalsRun == false) {
    		 main.processGlobalsRun = true;
    		 try {
    		 main._process_globals();
hteeview._process_globals();
luckys._process_globals();
luckyview._process_globals();
mmhte._process_globals();
starter._process_globals();
thaihtee._process_globals();
threedpage._process_globals();
down._process_globals();
update._process_globals();
rnandomtip._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    	}
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
/**
 * Holds the first object of the update JSON array, read through the keys "version" and "link".
 */
public static anywheresoftware.b4a.objects.collections.Map _mm = null;
/**
 * Its download is started in activity_create, and the result is routed in _jobdone by the job name
 * "updatechecker".
 */
public static com.fenmenex.app.httpjob _updatechecker = null;
/**
 * Prefix for every request URL: the update file, setreader.php and read.php.
 */
public static String _site = "";
/**
 * A 1000 ms timer that drives _clocktimer_tick.
 */
public static anywheresoftware.b4a.objects.Timer _clocktimer = null;
/**
 * Job for the set request. Its name _setloadername is what _jobdone matches to route the response
 * to _liveparse.
 */
public static com.fenmenex.app.httpjob _setloader = null;
public static String _setloadername = "";
/**
 * A 3000 ms timer that is re-armed after each record parse or failed job. Its tick calls
 * _activity_resume, which restarts the request loop.
 */
public static anywheresoftware.b4a.objects.Timer _setrefresher = null;
/**
 * A 600 ms timer armed by _liveparse. Its tick restores the large live text and requests the
 * records.
 */
public static anywheresoftware.b4a.objects.Timer _liveanimater = null;
/**
 * Text size for the live label, computed in activity_create from the live panel's size.
 */
public static int _livedefaulttextsize = 0;
/**
 * The chosen date with each '/' replaced by '-'. It is sent as the name parameter of read.php.
 */
public static String _datedata = "";
/**
 * Job for the record request. Its name _datagetname routes the response to _recordparse.
 */
public static com.fenmenex.app.httpjob _dataget = null;
public static String _datagetname = "";
/**
 * The last live string built by _liveparse, which _liveanimater_tick shows again at full size.
 */
public anywheresoftware.b4a.objects.CSBuilder _livecs = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
public anywheresoftware.b4a.objects.LabelWrapper _live = null;
public anywheresoftware.b4a.objects.LabelWrapper _clock = null;
public anywheresoftware.b4a.objects.LabelWrapper _setlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _vallbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl120 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl430 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nine30 = null;
public anywheresoftware.b4a.objects.LabelWrapper _two00 = null;
public static String _bannerunit = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner = null;
public static String _interunit = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _inter = null;
/**
 * False until the first _liveparse after activity_create. _splashertimer_tick waits for it before
 * ending the splash.
 */
public static boolean _setreceived = false;
public anywheresoftware.b4a.objects.PanelWrapper _splasher = null;
public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _splashlogo = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _splashbar = null;
public anywheresoftware.b4a.objects.Timer _splashertimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _splashlbl = null;
public anywheresoftware.b4a.objects.Timer _splashcolor = null;
/**
 * Alpha of the white splash background. It is set to 255 and stepped down by 10 in
 * _splashcolor_tick.
 */
public static int _alpha = 0;
public anywheresoftware.b4a.objects.Timer _displayer = null;
public anywheresoftware.b4a.objects.Timer _mover = null;
/**
 * Position of the splash label, saved in _splashcolor_tick and put back in _splashertimer_tick.
 */
public static int _lblleft = 0;
public static int _lbltop = 0;
/**
 * Size of the splash label text while _mover_tick shrinks it by 5 per tick from 140.
 */
public static int _defaulttextsize = 0;
public static int _defaultdegree = 0;
/**
 * Angle of the spinning splash icon. It rises by 10 per tick until it reaches 1080.
 */
public static int _logodegree = 0;
public anywheresoftware.b4a.objects.Timer _logorotate = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _logocv = null;
public com.fenmenex.app.hteeview _hteeview = null;
public com.fenmenex.app.luckys _luckys = null;
public com.fenmenex.app.luckyview _luckyview = null;
public com.fenmenex.app.mmhte _mmhte = null;
public com.fenmenex.app.starter _starter = null;
public com.fenmenex.app.thaihtee _thaihtee = null;
public com.fenmenex.app.threedpage _threedpage = null;
public com.fenmenex.app.down _down = null;
public com.fenmenex.app.update _update = null;
public com.fenmenex.app.rnandomtip _rnandomtip = null;
public com.fenmenex.app.httputils2service _httputils2service = null;
/**
 * Wake state set by KeepAlive in _activity_resume and released in _activity_pause.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _phone = null;
/**
 * A 15000 ms timer, enabled by _recordparse, that shows the interstitial once it is ready.
 */
public static anywheresoftware.b4a.objects.Timer _forshowad = null;
/**
 * Becomes true once _forshowad_tick has shown the interstitial. After that, later ticks only
 * disable the timer.
 */
public static boolean _forshowisopen = false;
/**
 * Builds the whole screen in code. It starts the update check, stacks the splash above the main
 * panel, starts the icon spin, lays out the scroll content top to bottom while growing the inner
 * panel each time, and places the lucky button and banner at the bottom. It then loads both ads
 * and prepares the ad timer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _livepanel = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _liveback = null;
anywheresoftware.b4a.objects.ButtonWrapper _threed = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _threedback = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _threedsole = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _threedup = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _threeddown = null;
anywheresoftware.b4a.objects.ButtonWrapper _htee = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _hteeback = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _hteesole = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _hteeup = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _hteedown = null;
anywheresoftware.b4a.objects.ButtonWrapper _datebutton = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _datesole = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _dateup = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _datedown = null;
anywheresoftware.b4a.objects.PanelWrapper _recordpanel = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _recordback = null;
anywheresoftware.b4a.objects.LabelWrapper _kt120 = null;
anywheresoftware.b4a.objects.CSBuilder _kt120s = null;
anywheresoftware.b4a.objects.LabelWrapper _kt430 = null;
anywheresoftware.b4a.objects.CSBuilder _kt430s = null;
anywheresoftware.b4a.objects.PanelWrapper _branch1 = null;
anywheresoftware.b4a.objects.LabelWrapper _tname = null;
anywheresoftware.b4a.objects.CSBuilder _tnames = null;
int _small = 0;
int _big = 0;
anywheresoftware.b4a.objects.CSBuilder _s930 = null;
anywheresoftware.b4a.objects.PanelWrapper _branch2 = null;
anywheresoftware.b4a.objects.LabelWrapper _tname2 = null;
anywheresoftware.b4a.objects.CSBuilder _tnames2 = null;
anywheresoftware.b4a.objects.CSBuilder _s200 = null;
anywheresoftware.b4a.objects.ButtonWrapper _luck = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _luckup = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _luckbackbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _luckdown = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _luckback = null;
_mm.Initialize();
// The update check starts first. Its result comes back to _jobdone with the job name
// "updatechecker".
_updatechecker._initialize(processBA,"updatechecker",main.getObject());
_updatechecker._download(_site+"fenmenex_update.php");
// _mainpanel is added before _splasher, so the splasher lies above it and covers the whole screen
// until it is hidden.
mostCurrent._mainpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._splasher.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mainpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splasher.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The splash starts opaque white, and _splashcolor_tick fades it later.
_alpha = (int) (255);
mostCurrent._splasher.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,(int) (255),(int) (255),(int) (255)));
mostCurrent._splashlogo.Initialize(mostCurrent.activityBA,"");
// The logo is a square 20% of the width wide, with its left edge at 40% of the width so it is
// centered horizontally. Its top is 50% of the height minus 20% of the width. For example, on a
// 1080x1920 screen it is 216 px square at (432, 744), with its bottom at the screen's middle.
mostCurrent._splasher.AddView((android.view.View)(mostCurrent._splashlogo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._splashlogo.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject()));
mostCurrent._splashbar.Initialize(mostCurrent.activityBA,"");
// The bar sits 100 dip in from each side, because its width is the full width minus 200 dip. It is
// placed 10 dip below the logo and is 20 dip high.
mostCurrent._splasher.AddView((android.view.View)(mostCurrent._splashbar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (mostCurrent._splashlogo.getTop()+mostCurrent._splashlogo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._splashbar.setProgress((int) (0));
// Cleared so the splash waits for a fresh live result before finishing.
_setreceived = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._splashlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._splashlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._splashlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.BOLD));
mostCurrent._splashlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_defaulttextsize = (int) (140);
_defaultdegree = (int) (0);
// The splash label takes the splasher's size as it stands at this moment, which is the full screen
// set just above.
mostCurrent._splasher.AddView((android.view.View)(mostCurrent._splashlbl.getObject()),(int) (0),(int) (0),mostCurrent._splasher.getWidth(),mostCurrent._splasher.getHeight());
// Any splash timer that is already initialized is disabled before the sequence restarts, so ticks
// from an earlier run do not overlap this one.
if (mostCurrent._splashcolor.IsInitialized()) { 
mostCurrent._splashcolor.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._displayer.IsInitialized()) { 
mostCurrent._displayer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._mover.IsInitialized()) { 
mostCurrent._mover.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._logorotate.IsInitialized()) { 
mostCurrent._logorotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._splashertimer.IsInitialized()) { 
mostCurrent._splashertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
// A 1 ms timer drives the spin. The bar stays hidden until _logorotate_tick finishes three turns.
mostCurrent._logorotate.Initialize(processBA,"logorotate",(long) (1));
_logodegree = (int) (0);
mostCurrent._splashbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._logorotate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The scroll view leaves 50 dip at the bottom for the banner. Its inner panel starts 100 dip high
// and grows as rows are added.
mostCurrent._scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_livepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_livepanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._scv.getPanel().AddView((android.view.View)(_livepanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_liveback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_liveback = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"livebg.png");
// Keeps the aspect of livebg.png at full width. For example, a 1080 px width with a 540x400 bitmap
// gives 1080/540*400 = 800 px.
_livepanel.setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)_liveback.getWidth())*_liveback.getHeight()));
_livepanel.SetBackgroundImageNew((android.graphics.Bitmap)(_liveback.getObject()));
// The inner panel's height follows the bottom of the last block added. The same step repeats after
// each block below.
mostCurrent._scv.getPanel().setHeight((int) (_livepanel.getTop()+_livepanel.getHeight()));
mostCurrent._live.Initialize(mostCurrent.activityBA,"");
// The live text size scales with the panel's bottom edge. A bottom of 800 px gives 800/1043*140,
// which truncates to 107.
_livedefaulttextsize = (int) (((_livepanel.getTop()+_livepanel.getHeight())/(double)1043)*140);
mostCurrent._live.setTextSize((float) (_livedefaulttextsize));
mostCurrent._live.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._live.setText(BA.ObjectToCharSequence("??"));
// The live label fills the top-left 70% by 50% of the panel.
_livepanel.AddView((android.view.View)(mostCurrent._live.getObject()),(int) (0),(int) (0),(int) (_livepanel.getWidth()/(double)100*70),(int) (_livepanel.getHeight()/(double)2));
mostCurrent._live.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._live.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (0)});
mostCurrent._live.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"));
mostCurrent._clock.Initialize(mostCurrent.activityBA,"");
mostCurrent._clock.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._clock.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (0)});
// The clock fills the left half directly under the live label.
_livepanel.AddView((android.view.View)(mostCurrent._clock.getObject()),(int) (0),(int) (mostCurrent._live.getTop()+mostCurrent._live.getHeight()),(int) (_livepanel.getWidth()/(double)2),(int) (_livepanel.getHeight()/(double)2));
mostCurrent._clock.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._clock.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
mostCurrent._clock.setTextSize((float) ((_livepanel.getTop()+_livepanel.getHeight())/(double)1043*18));
mostCurrent._clock.setText(BA.ObjectToCharSequence("00:00:00 AM"));
// The clock starts ticking once a second, and each tick redraws the time.
_clocktimer.Initialize(processBA,"ClockTimer",(long) (1000));
_clocktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_threed = new anywheresoftware.b4a.objects.ButtonWrapper();
_threed.Initialize(mostCurrent.activityBA,"threed");
_threedback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_threedback.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (150));
_livepanel.AddView((android.view.View)(_threed.getObject()),(int) (_livepanel.getWidth()/(double)100*55),(int) (_livepanel.getHeight()/(double)100*25),(int) (_livepanel.getWidth()/(double)100*23),(int) (_livepanel.getWidth()/(double)100*23));
_threedsole = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_threedsole.Initialize();
_threedup = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_threedup.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"threed.png").getObject()));
_threeddown = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_threeddown.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"threed_press.png").getObject()));
// The pressed state is added before the catch-all, so the press bitmap shows while the button is
// held and the normal bitmap shows otherwise.
_threedsole.AddState(_threedsole.State_Pressed,(android.graphics.drawable.Drawable)(_threeddown.getObject()));
_threedsole.AddCatchAllState((android.graphics.drawable.Drawable)(_threedup.getObject()));
_threed.setBackground((android.graphics.drawable.Drawable)(_threedsole.getObject()));
_htee = new anywheresoftware.b4a.objects.ButtonWrapper();
_htee.Initialize(mostCurrent.activityBA,"htee");
_hteeback = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_hteeback.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,(int) (150));
// The htee button is a square 18% of the panel width, at 72% across and 8% down.
_livepanel.AddView((android.view.View)(_htee.getObject()),(int) (_livepanel.getWidth()/(double)100*72),(int) (_livepanel.getHeight()/(double)100*8),(int) (_livepanel.getWidth()/(double)100*18),(int) (_livepanel.getWidth()/(double)100*18));
_hteesole = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_hteesole.Initialize();
_hteeup = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_hteeup.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"htee.png").getObject()));
_hteedown = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_hteedown.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"htee_press.png").getObject()));
_hteesole.AddState(_hteesole.State_Pressed,(android.graphics.drawable.Drawable)(_hteedown.getObject()));
_hteesole.AddCatchAllState((android.graphics.drawable.Drawable)(_hteeup.getObject()));
_htee.setBackground((android.graphics.drawable.Drawable)(_hteesole.getObject()));
mostCurrent._setlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._setlbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"));
// This is the starting text. _activity_resume replaces it with dashes until _liveparse fills in
// the value.
mostCurrent._setlbl.setText(BA.ObjectToCharSequence("SET:  00000.0"));
mostCurrent._setlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._setlbl.setTextSize((float) ((_livepanel.getTop()+_livepanel.getHeight())/(double)1043*20));
mostCurrent._setlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_livepanel.AddView((android.view.View)(mostCurrent._setlbl.getObject()),(int) (_livepanel.getWidth()/(double)100*50),(int) (_livepanel.getHeight()/(double)100*52),(int) (_livepanel.getWidth()/(double)100*45),(int) (_livepanel.getHeight()/(double)100*9));
mostCurrent._vallbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._vallbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"));
mostCurrent._vallbl.setTextSize((float) ((_livepanel.getTop()+_livepanel.getHeight())/(double)1043*20));
mostCurrent._vallbl.setText(BA.ObjectToCharSequence("VAL:  00000.0"));
mostCurrent._vallbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._vallbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_livepanel.AddView((android.view.View)(mostCurrent._vallbl.getObject()),(int) (_livepanel.getWidth()/(double)100*43),(int) (_livepanel.getHeight()/(double)100*67),(int) (_livepanel.getWidth()/(double)100*50),(int) (_livepanel.getHeight()/(double)100*9));
_datebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_datebutton.Initialize(mostCurrent.activityBA,"date");
// The date button sits 30% across and 80% down. Its width is taken from 15% of the panel height
// and its height from 15% of the width.
_livepanel.AddView((android.view.View)(_datebutton.getObject()),(int) (_livepanel.getWidth()/(double)100*30),(int) (_livepanel.getHeight()/(double)100*80),(int) (_livepanel.getHeight()/(double)100*15),(int) (_livepanel.getWidth()/(double)100*15));
_datesole = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_datesole.Initialize();
_dateup = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_dateup.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"date.png").getObject()));
_datedown = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_datedown.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"date_press.png").getObject()));
_datesole.AddState(_datesole.State_Pressed,(android.graphics.drawable.Drawable)(_datedown.getObject()));
_datesole.AddCatchAllState((android.graphics.drawable.Drawable)(_dateup.getObject()));
_datebutton.setBackground((android.graphics.drawable.Drawable)(_datesole.getObject()));
mostCurrent._lbldate.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbldate.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbldate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (2),(int) (109)));
mostCurrent._lbldate.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.BOLD));
mostCurrent._lbldate.setTextSize((float) ((_livepanel.getTop()+_livepanel.getHeight())/(double)1043*20));
// The label shows today's date in the default format. _datedata keeps the same text with each '/'
// turned into '-' for the request parameter.
_datedata = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_datedata));
_datedata = _datedata.replace("/","-");
mostCurrent._lbldate.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_livepanel.AddView((android.view.View)(mostCurrent._lbldate.getObject()),(int) (_datebutton.getLeft()+_datebutton.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_datebutton.getTop(),_livepanel.getWidth(),_datebutton.getHeight());
// The label was added as wide as the panel, so subtracting its left edge makes it end at the
// panel's right edge. For example, a 1080 px panel and a 400 px left edge give a width of 680.
mostCurrent._lbldate.setWidth((int) (mostCurrent._lbldate.getWidth()-mostCurrent._lbldate.getLeft()));
_recordpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_recordpanel.Initialize(mostCurrent.activityBA,"");
// The record panel starts 5% of the live panel's height above the live panel's bottom, so the two
// images overlap slightly.
mostCurrent._scv.getPanel().AddView((android.view.View)(_recordpanel.getObject()),(int) (0),(int) (_livepanel.getTop()+_livepanel.getHeight()-_livepanel.getHeight()/(double)100*5),mostCurrent._scv.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_recordback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_recordback = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mainrecord.png");
// The height keeps the aspect of mainrecord.png at the scroll view's width.
_recordpanel.setHeight((int) ((mostCurrent._scv.getWidth()/(double)_recordback.getWidth())*_recordback.getHeight()));
mostCurrent._scv.getPanel().setHeight((int) (_recordpanel.getTop()+_recordpanel.getHeight()));
_recordpanel.SetBackgroundImageNew((android.graphics.Bitmap)(_recordback.getObject()));
_kt120 = new anywheresoftware.b4a.objects.LabelWrapper();
_kt120.Initialize(mostCurrent.activityBA,"");
// Header text scales with the record panel's bottom edge. The same divisor is used for the large
// figures at 80 below.
_kt120.setTextSize((float) ((_recordpanel.getTop()+_recordpanel.getHeight())/(double)1565*20));
_kt120.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_kt120.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_kt120.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.BOLD));
_recordpanel.AddView((android.view.View)(_kt120.getObject()),(int) (0),(int) (_recordpanel.getHeight()/(double)100*9),(int) (_recordpanel.getWidth()/(double)2),(int) (_recordpanel.getHeight()/(double)100*20));
_kt120s = new anywheresoftware.b4a.objects.CSBuilder();
_kt120s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("12:00 ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("PM")).PopAll();
_kt120.setText(BA.ObjectToCharSequence(_kt120s.getObject()));
mostCurrent._lbl120.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl120.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl120.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"));
mostCurrent._lbl120.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl120.setTextSize((float) ((_recordpanel.getTop()+_recordpanel.getHeight())/(double)1565*80));
_recordpanel.AddView((android.view.View)(mostCurrent._lbl120.getObject()),(int) (0),(int) (_kt120.getTop()+_kt120.getHeight()),(int) (_recordpanel.getWidth()/(double)2),_recordpanel.getHeight());
// The label was added as tall as the whole panel, starting below its header. Taking away its top
// trims it to end near the panel's bottom.
mostCurrent._lbl120.setHeight((int) (mostCurrent._lbl120.getHeight()-mostCurrent._lbl120.getTop()));
mostCurrent._lbl120.setText(BA.ObjectToCharSequence("??"));
_kt430 = new anywheresoftware.b4a.objects.LabelWrapper();
_kt430.Initialize(mostCurrent.activityBA,"");
_kt430.setTextSize((float) ((_recordpanel.getTop()+_recordpanel.getHeight())/(double)1565*20));
_kt430.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_kt430.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.BOLD));
_kt430.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_recordpanel.AddView((android.view.View)(_kt430.getObject()),(int) (_recordpanel.getWidth()/(double)2),(int) (_recordpanel.getHeight()/(double)100*9),(int) (_recordpanel.getWidth()/(double)2),(int) (_recordpanel.getHeight()/(double)100*20));
_kt430s = new anywheresoftware.b4a.objects.CSBuilder();
_kt430s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("04:30 ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("PM")).PopAll();
_kt430.setText(BA.ObjectToCharSequence(_kt430s.getObject()));
mostCurrent._lbl430.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl430.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl430.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("impact.ttf"));
mostCurrent._lbl430.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl430.setTextSize((float) ((_recordpanel.getTop()+_recordpanel.getHeight())/(double)1565*80));
_recordpanel.AddView((android.view.View)(mostCurrent._lbl430.getObject()),(int) (_recordpanel.getWidth()/(double)2),(int) (_kt430.getTop()+_kt430.getHeight()),(int) (_recordpanel.getWidth()/(double)2),_recordpanel.getHeight());
mostCurrent._lbl430.setHeight((int) (mostCurrent._lbl430.getHeight()-mostCurrent._lbl430.getTop()));
mostCurrent._lbl430.setText(BA.ObjectToCharSequence("??"));
_branch1 = new anywheresoftware.b4a.objects.PanelWrapper();
_branch1.Initialize(mostCurrent.activityBA,"");
// Each branch row is 65 dip high and starts 3 dip below the block above it.
mostCurrent._scv.getPanel().AddView((android.view.View)(_branch1.getObject()),(int) (0),(int) (_recordpanel.getTop()+_recordpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),mostCurrent._scv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
_branch1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (150),(int) (4)));
mostCurrent._scv.getPanel().setHeight((int) (_branch1.getTop()+_branch1.getHeight()));
_tname = new anywheresoftware.b4a.objects.LabelWrapper();
_tname.Initialize(mostCurrent.activityBA,"");
_branch1.AddView((android.view.View)(_tname.getObject()),(int) (0),(int) (0),(int) (_branch1.getWidth()/(double)3),_branch1.getHeight());
_tname.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (54),(int) (152)));
_tname.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_tname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.BOLD));
_tname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tnames = new anywheresoftware.b4a.objects.CSBuilder();
_tnames.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("09:30 AM")).PopAll();
_tname.setText(BA.ObjectToCharSequence(_tnames.getObject()));
mostCurrent._nine30.Initialize(mostCurrent.activityBA,"");
mostCurrent._nine30.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._nine30.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_branch1.AddView((android.view.View)(mostCurrent._nine30.getObject()),(int) (_tname.getLeft()+_tname.getWidth()),(int) (0),_branch1.getWidth(),_branch1.getHeight());
// The label was added as wide as the row, starting after the name column. Taking away its left
// edge makes it end at the row's right edge.
mostCurrent._nine30.setWidth((int) (mostCurrent._nine30.getWidth()-mostCurrent._nine30.getLeft()));
// Both sizes scale with the label's width plus its height. For example, 720 + 178 = 898 gives 15
// and 25. The two "??" values are replaced in _recordparse.
_small = (int) (((mostCurrent._nine30.getWidth()+mostCurrent._nine30.getHeight())/(double)898)*15);
_big = (int) (((mostCurrent._nine30.getWidth()+mostCurrent._nine30.getHeight())/(double)898)*25);
_s930 = new anywheresoftware.b4a.objects.CSBuilder();
_s930.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size(_small).Append(BA.ObjectToCharSequence("Modern          Internet")).Append(BA.ObjectToCharSequence("\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size(_big).Append(BA.ObjectToCharSequence("   ??           ??     ")).PopAll();
mostCurrent._nine30.setText(BA.ObjectToCharSequence(_s930.getObject()));
_branch2 = new anywheresoftware.b4a.objects.PanelWrapper();
_branch2.Initialize(mostCurrent.activityBA,"");
mostCurrent._scv.getPanel().AddView((android.view.View)(_branch2.getObject()),(int) (0),(int) (_branch1.getTop()+_branch1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),mostCurrent._scv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
_branch2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (150),(int) (4)));
mostCurrent._scv.getPanel().setHeight((int) (_branch2.getTop()+_branch2.getHeight()));
_tname2 = new anywheresoftware.b4a.objects.LabelWrapper();
_tname2.Initialize(mostCurrent.activityBA,"");
_branch2.AddView((android.view.View)(_tname2.getObject()),(int) (0),(int) (0),(int) (_branch2.getWidth()/(double)3),_branch2.getHeight());
_tname2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (54),(int) (152)));
_tname2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_tname2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.BOLD));
_tname2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_tname2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tnames2 = new anywheresoftware.b4a.objects.CSBuilder();
_tnames2.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence("02:00 PM")).PopAll();
_tname2.setText(BA.ObjectToCharSequence(_tnames2.getObject()));
mostCurrent._two00.Initialize(mostCurrent.activityBA,"");
mostCurrent._two00.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._two00.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_branch2.AddView((android.view.View)(mostCurrent._two00.getObject()),(int) (_tname2.getLeft()+_tname2.getWidth()),(int) (0),_branch2.getWidth(),_branch2.getHeight());
mostCurrent._two00.setWidth((int) (mostCurrent._two00.getWidth()-mostCurrent._two00.getLeft()));
_small = (int) (((mostCurrent._two00.getWidth()+mostCurrent._two00.getHeight())/(double)898)*15);
_big = (int) (((mostCurrent._two00.getWidth()+mostCurrent._two00.getHeight())/(double)898)*25);
_s200 = new anywheresoftware.b4a.objects.CSBuilder();
_s200.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size(_small).Append(BA.ObjectToCharSequence("Modern          Internet")).Append(BA.ObjectToCharSequence("\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size(_big).Append(BA.ObjectToCharSequence("   ??           ??     ")).PopAll();
mostCurrent._two00.setText(BA.ObjectToCharSequence(_s200.getObject()));
_luck = new anywheresoftware.b4a.objects.ButtonWrapper();
_luck.Initialize(mostCurrent.activityBA,"lucky");
_luckup = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_luckbackbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_luckbackbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lucky.png");
// The button is placed first at a provisional height. Its height is then set to the aspect of
// lucky.png, and its top is moved so its bottom sits 50 dip above the screen bottom, just over the
// banner. The scroll view is then cut to end at the button's top.
mostCurrent._mainpanel.AddView((android.view.View)(_luck.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_luck.setHeight((int) ((_luck.getWidth()/(double)_luckbackbitmap.getWidth())*_luckbackbitmap.getHeight()));
_luck.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))-_luck.getHeight()));
mostCurrent._scv.setHeight(_luck.getTop());
_luckdown = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_luckback = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_luckback.Initialize();
_luckup.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lucky.png").getObject()));
_luckdown.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lucky_press.png").getObject()));
_luckback.AddState(_luckback.State_Pressed,(android.graphics.drawable.Drawable)(_luckdown.getObject()));
_luckback.AddCatchAllState((android.graphics.drawable.Drawable)(_luckup.getObject()));
_luck.setBackground((android.graphics.drawable.Drawable)(_luckback.getObject()));
// The banner fills the bottom 50 dip. Both ads start loading now, and the interstitial is shown
// later by the back key or by _forshowad_tick.
mostCurrent._banner.Initialize(mostCurrent.activityBA,"banner",_bannerunit);
mostCurrent._mainpanel.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._banner.LoadAd();
mostCurrent._inter.Initialize(mostCurrent.activityBA,"inter",_interunit);
mostCurrent._inter.LoadAd();
// The ad timer is only initialized here. _recordparse enables it after the first records arrive.
_forshowad.Initialize(processBA,"ForShowAd",(long) (15000));
_forshowisopen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Shows the interstitial on back when it is ready. The method always returns false, so
 * HandleKeyDelayed finishes the activity on back and every other key falls through to the default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._inter.getReady()) { 
mostCurrent._inter.Show();};
 };
return false;
}
/**
 * Stops everything that belongs to the foreground. It releases the wake lock, stops and hides the
 * splash, points both jobs at the starter module and releases them, and disables the refresh and
 * animation timers so the request loop ends.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_phone.ReleaseKeepAlive();
if (mostCurrent._mover.IsInitialized()) { 
mostCurrent._mover.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._splashertimer.IsInitialized()) { 
mostCurrent._splashertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._displayer.IsInitialized()) { 
mostCurrent._displayer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._splashcolor.IsInitialized()) { 
mostCurrent._splashcolor.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (mostCurrent._logorotate.IsInitialized()) { 
mostCurrent._logorotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._splasher.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashlogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setloader._initialize(processBA,_setloadername,starter.getObject());
_dataget._initialize(processBA,_datagetname,starter.getObject());
_dataget._release();
_setloader._release();
if (_setrefresher.IsInitialized()) { 
_setrefresher.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
if (_liveanimater.IsInitialized()) { 
_liveanimater.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * Starts one cycle of the request loop. It keeps the device awake, initializes both jobs with this
 * module as the target, recreates the two loop timers, shows the last stored digits, requests the
 * set, and resets both labels to red dashes until _liveparse answers.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _s = null;
anywheresoftware.b4a.objects.CSBuilder _v = null;
_phone.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_setloader._initialize(processBA,_setloadername,main.getObject());
_dataget._initialize(processBA,_datagetname,main.getObject());
_setrefresher.Initialize(processBA,"SetRefresher",(long) (3000));
_liveanimater.Initialize(processBA,"Liveanimater",(long) (600));
// The files "one" and "two" hold the last digits written by _liveparse. Only "one" is checked for
// existence before both are read.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"one")) { 
mostCurrent._live.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"one")+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"two")));
};
_setloader._download(_site+"setreader.php");
_s = new anywheresoftware.b4a.objects.CSBuilder();
_s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("SET:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("- - - - -")).PopAll();
mostCurrent._setlbl.setText(BA.ObjectToCharSequence(_s.getObject()));
_v = new anywheresoftware.b4a.objects.CSBuilder();
_v.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("VAL:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("- - - - -")).PopAll();
mostCurrent._vallbl.setText(BA.ObjectToCharSequence(_v.getObject()));
return "";
}
/**
 * Logs the reason and requests a new banner at once. The interstitial failure handler below does
 * the same.
 */
public static String  _banner_failedtoreceivead(String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("16422529","b : "+_reason,0);
mostCurrent._banner.LoadAd();
return "";
}
/**
 * Redraws the clock in 12-hour form with zero-padded fields. The timer is disabled at the start
 * and enabled again at the end, so the next one-second interval counts from the end of this tick.
 */
public static String  _clocktimer_tick() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _s = null;
String _hour = "";
String _minute = "";
String _sec = "";
_clocktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_s = new anywheresoftware.b4a.objects.CSBuilder();
_hour = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_minute = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_sec = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (_minute.length()==1) { 
_minute = "0"+_minute;};
if (_sec.length()==1) { 
_sec = "0"+_sec;};
// Hours above 11 are PM and lose 12, and a result of 0 becomes 12. For example, 13 becomes "01
// PM", 12 becomes "12 PM", and 9 becomes "09 AM".
if ((double)(Double.parseDouble(_hour))>11) { 
_hour = BA.NumberToString((double)(Double.parseDouble(_hour))-12);
if (_hour.equals(BA.NumberToString(0))) { 
_hour = BA.NumberToString(12);};
if (_hour.length()==1) { 
_hour = "0"+_hour;};
_s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_hour+":"+_minute+":"+_sec)).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(" PM")).PopAll();
mostCurrent._clock.setText(BA.ObjectToCharSequence(_s.getObject()));
 }else { 
if (_hour.length()==1) { 
_hour = "0"+_hour;};
_s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_hour+":"+_minute+":"+_sec)).Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence(" AM")).PopAll();
mostCurrent._clock.setText(BA.ObjectToCharSequence(_s.getObject()));
};
_clocktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens a date dialog on the current time. On OK it updates the label and _datedata and then calls
 * pause and resume, which stops the running loop and restarts it for the new date. Any other
 * response changes nothing.
 */
public static String  _date_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dd = null;
_dd = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dd.setDateTicks(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dd.Show("","","OK","","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_dd.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_datedata = anywheresoftware.b4a.keywords.Common.DateTime.Date(_dd.getDateTicks());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_datedata));
_datedata = _datedata.replace("/","-");
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
_activity_resume();
 };
return "";
}
/**
 * Sends the "link" value from the update map to the down activity before starting it.
 */
public static String  _direct_click() throws Exception{
mostCurrent._down._link = BA.ObjectToString(_mm.Get((Object)("link")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._down.getObject()));
return "";
}
/**
 * A one-shot tick 200 ms after the splash label is filled. It starts the 50 ms fade.
 */
public static String  _displayer_tick() throws Exception{
mostCurrent._displayer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashcolor.Initialize(processBA,"SplashColor",(long) (50));
mostCurrent._splashcolor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tries every 15 s until the interstitial is ready, shows it once, and disables itself. After
 * _forshowisopen is set, later enables only disable it again.
 */
public static String  _forshowad_tick() throws Exception{
if (_forshowisopen==anywheresoftware.b4a.keywords.Common.True) { 
_forshowad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._inter.getReady()) { 
_forshowad.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_forshowisopen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._inter.Show();
 };
 };
return "";
}
/**
 * Runs once for each instance, raised as the globals event before activity_create. It gives this
 * instance fresh view and timer wrappers and resets the splash counters, so nothing is carried
 * over from an earlier instance's views.
 */
public static String  _globals() throws Exception{
mostCurrent._p = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._livecs = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._live = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clock = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._setlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._vallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl120 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl430 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nine30 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._two00 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._banner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._inter = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._splasher = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._splashlogo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._splashbar = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._splashertimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._splashlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._splashcolor = new anywheresoftware.b4a.objects.Timer();
_alpha = 0;
mostCurrent._displayer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._mover = new anywheresoftware.b4a.objects.Timer();
_lblleft = 0;
_lbltop = 0;
_defaulttextsize = 0;
_defaultdegree = 0;
_logodegree = 0;
mostCurrent._logorotate = new anywheresoftware.b4a.objects.Timer();
mostCurrent._logocv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
public static String  _htee_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._hteeview.getObject()));
return "";
}
public static String  _inter_failedtoreceivead(String _reason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("16356993","e : "+_reason,0);
mostCurrent._inter.LoadAd();
return "";
}
/**
 * Routes each finished job by its name. A failure of any job re-arms _setrefresher, so the next
 * tick calls _activity_resume and retries the set request, and this applies to a failed update
 * check too.
 */
public static String  _jobdone(com.fenmenex.app.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _tempo = null;
int _versionnumber = 0;
int _serverversion = 0;
anywheresoftware.b4a.phone.PackageManagerWrapper _pks = null;
anywheresoftware.b4a.objects.CSBuilder _s = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.StringUtils _word = null;
anywheresoftware.b4a.objects.ButtonWrapper _store = null;
anywheresoftware.b4a.objects.LabelWrapper _hte = null;
anywheresoftware.b4a.objects.ButtonWrapper _direct = null;
if (_job._success) { 
// switchObjectToInt returns the index of the first match: 0 for the update check, 1 for the set
// job, and 2 for the record job.
switch (BA.switchObjectToInt(_job._jobname,"updatechecker",_setloadername,_datagetname)) {
case 0:
anywheresoftware.b4a.keywords.Common.LogImpl("16619140",_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_tempo = new anywheresoftware.b4a.objects.collections.List();
// The response must be a JSON array. Its first element becomes _mm, and an empty array leaves _mm
// as it was.
_tempo = _parser.NextArray();
if (_tempo.getSize()>0) { 
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tempo.Get((int) (0))));
 };
_pks = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_versionnumber = _pks.GetVersionCode("com.fenmenex.app");
_serverversion = (int) (BA.ObjectToNumber(_mm.Get((Object)("version"))));
anywheresoftware.b4a.keywords.Common.LogImpl("16619150",BA.ObjectToString(_mm.Get((Object)("version"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("16619151",BA.ObjectToString(_mm.Get((Object)("link"))),0);
// The panel is shown only when the server's version is higher. For example, an installed version 5
// and a server version 6 show it, while equal versions show nothing.
if (_serverversion>_versionnumber) { 
_s = new anywheresoftware.b4a.objects.CSBuilder();
_s.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Size((int) (20)).Append(BA.ObjectToCharSequence("Please Update New Version")).PopAll();
// The panel spans the width less 5 dip on each side. Its height and vertical position are fixed
// after its contents are measured.
mostCurrent._p.Initialize(mostCurrent.activityBA,"");
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(mostCurrent.activityBA,"lb1");
mostCurrent._p.AddView((android.view.View)(_lb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (mostCurrent._p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._p.AddView((android.view.View)(_lb2.getObject()),(int) (mostCurrent._p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// A close glyph in the icon font sits in the panel's top-right corner, 35 dip in from the right.
_lb2.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf00d))));
_lb2.setTextSize((float) (20));
_lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_word = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._p.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lb1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zg.ttf"));
_lb1.setText(BA.ObjectToCharSequence("\u1017\u102c\u1038\u101b\u103d\u1004\u1039\u1038\u1021\u101e\u1005\u1039 \u101b\u101a\u1030\u101b\u1014\u1039"));
_lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lb1.setTextSize((float) (20));
// The height is measured for the wrapped text in the zg.ttf asset font.
_lb1.setHeight(_word.MeasureMultilineTextHeight((android.widget.TextView)(_lb1.getObject()),BA.ObjectToCharSequence(_lb1.getText())));
_store = new anywheresoftware.b4a.objects.ButtonWrapper();
_store.Initialize(mostCurrent.activityBA,"store");
_store.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (84),(int) (255)));
_store.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_hte = new anywheresoftware.b4a.objects.LabelWrapper();
_hte.Initialize(mostCurrent.activityBA,"");
mostCurrent._p.AddView((android.view.View)(_hte.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_lb1.getTop()+_lb1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (mostCurrent._p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_hte.setText(BA.ObjectToCharSequence("\u1015\u102f\u102d\u1019\u102f\u102d\u1031\u1000\u102c\u1004\u1039\u1038\u1019\u103c\u1014\u1039\u1031\u101e\u102c \u101c\u102f\u1015\u1039\u1031\u1006\u102c\u1004\u1039\u1001\u103a\u1000\u1039\u1019\u103a\u102c\u1038 \u101b\u101a\u1030\u101b\u1014\u1039 \u1021\u1001\u102f\u1015\u1032 Update \u101c\u102f\u1015\u1039\u101c\u102f\u102d\u1000\u1039\u1015\u102b"));
_hte.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zg.ttf"));
_hte.setTextSize((float) (15));
_hte.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_hte.setHeight(_word.MeasureMultilineTextHeight((android.widget.TextView)(_hte.getObject()),BA.ObjectToCharSequence(_hte.getText())));
// The store and direct buttons split the width. Each is (w − 15 dip)/2 wide, and direct starts 10
// dip past that half. With w = 1000 and 1 px per dip, each is 492 px wide, with store at 5 px and
// direct at 502 px.
mostCurrent._p.AddView((android.view.View)(_store.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) ((_hte.getTop()+_hte.getHeight())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) ((mostCurrent._p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_store.setText(BA.ObjectToCharSequence("PlayStore"));
_direct = new anywheresoftware.b4a.objects.ButtonWrapper();
_direct.Initialize(mostCurrent.activityBA,"direct");
_direct.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (84),(int) (255)));
_direct.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._p.AddView((android.view.View)(_direct.getObject()),(int) ((mostCurrent._p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) ((_hte.getTop()+_hte.getHeight())+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) ((mostCurrent._p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_direct.setText(BA.ObjectToCharSequence("Direct Download"));
// The panel ends 10 dip below the buttons and is then centered vertically and brought above the
// other views.
mostCurrent._p.setHeight((int) (_store.getHeight()+_store.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._p.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._p.getHeight())/(double)2));
mostCurrent._p.BringToFront();
 };
 break;
case 1:
_liveparse(_job._getstring());
 break;
case 2:
_recordparse(_job._getstring());
 break;
}
;
 }else {
_setrefresher.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Tapping the title label, which carries the lb1 event prefix, hides the update panel.
 */
public static String  _lb1_click() throws Exception{
mostCurrent._p.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Puts the live text back at its default size 600 ms after _liveparse showed it at 35, so the
 * digits first appear small and then full size. It then requests the records for _datedata.
 */
public static String  _liveanimater_tick() throws Exception{
_liveanimater.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._live.setTextSize((float) (_livedefaulttextsize));
mostCurrent._live.setText(BA.ObjectToCharSequence(mostCurrent._livecs.getObject()));
_dataget._download(_site+"read.php?name="+_datedata);
return "";
}
public static String  _liveparse(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lines = null;
String _number1 = "";
String _number2 = "";
anywheresoftware.b4a.objects.CSBuilder _setcs = null;
anywheresoftware.b4a.objects.CSBuilder _valcs = null;
String _lastdigit1 = "";
String _bigdigit1 = "";
String _lastdigit2 = "";
String _bigdigit2 = "";
String _lucknumber = "";
String _decimal2 = "";
anywheresoftware.b4a.objects.CSBuilder _livestr = null;
// The response is written to the file "sv" and read back as a list of lines.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sv",_str);
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sv");
_number1 = "";
_number2 = "";
_number1 = BA.ObjectToString(_lines.Get((int) (0)));
_number2 = BA.ObjectToString(_lines.Get((int) (1)));
_setcs = new anywheresoftware.b4a.objects.CSBuilder();
_setcs.Initialize();
_valcs = new anywheresoftware.b4a.objects.CSBuilder();
_valcs.Initialize();
// Any "-" in the first line marks SET as unknown. VAL below is unknown only when its line equals
// "-" exactly.
if (_number1.contains("-")) { 
_lastdigit1 = "?";
_setcs.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("SET:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("-")).PopAll();
 }else {
try {
_bigdigit1 = _number1;
// For example, "1234.56" shows "1234.5" in white and "6" in red, and 6 becomes the first live
// digit. An empty line makes substring throw, and the catch marks the value unknown.
_number1 = _number1.substring((int) (0),(int) (_number1.length()-1));
_lastdigit1 = _bigdigit1.substring((int) (_bigdigit1.length()-1),(int) (_bigdigit1.length()));
_setcs.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("SET:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_number1)).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_lastdigit1)).PopAll();
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
_lastdigit1 = "?";
_setcs.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("SET:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("-")).PopAll();
 };
 };
mostCurrent._setlbl.setText(BA.ObjectToCharSequence(_setcs.getObject()));
if (_number2.equals("-")) { 
_lastdigit2 = "?";
_valcs.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("VAL:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("-")).PopAll();
 }else {
try {
// For example, "56789.12" gives "5678" in white, "9" in red and ".12" in white, and 9 becomes the
// second live digit. A line without "." makes indexOf return −1, substring throws, and the catch
// marks the value unknown.
_bigdigit2 = _number2.substring((int) (0),_number2.indexOf("."));
_lucknumber = _number2.substring((int) (0),_number2.indexOf(".")-1);
_decimal2 = _number2.substring(_number2.indexOf("."));
_lastdigit2 = _bigdigit2.substring((int) (_bigdigit2.length()-1),(int) (_bigdigit2.length()));
_valcs.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("VAL:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_lucknumber)).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_lastdigit2)).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_decimal2)).PopAll();
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
_lastdigit2 = "?";
_valcs.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("VAL:  ")).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("-")).PopAll();
 };
 };
mostCurrent._vallbl.setText(BA.ObjectToCharSequence(_valcs.getObject()));
_livestr = new anywheresoftware.b4a.objects.CSBuilder();
_livestr.Initialize();
// a digit that changed since the last stored value is shown in green
if (_lastdigit1.equals("?")) { 
// An unknown digit is shown as a red "?".
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_lastdigit1));
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"one")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"one").equals(_lastdigit1)) { 
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_lastdigit1));
 }else {
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence(_lastdigit1));
 };
 }else {
// Without a stored digit, as on the first run, the digit is shown in white.
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_lastdigit1));
 };
 };
if (_lastdigit2.equals("?")) { 
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(_lastdigit2));
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"two")) { 
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"two").equals(_lastdigit2)) { 
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_lastdigit2));
 }else {
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence(_lastdigit2));
 };
 }else {
_livestr.Color(anywheresoftware.b4a.keywords.Common.Colors.White).Append(BA.ObjectToCharSequence(_lastdigit2));
 };
 };
_livestr.PopAll();
// Both digits are stored for the next comparison and for the text that _activity_resume shows
// first. A "?" is stored as well.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"one",_lastdigit1);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"two",_lastdigit2);
mostCurrent._livecs = _livestr;
mostCurrent._live.setTextSize((float) (35));
mostCurrent._live.setText(BA.ObjectToCharSequence(_livestr.getObject()));
// Lets the splash finish and arms the timer that restores the full-size text and requests the
// records.
_setreceived = anywheresoftware.b4a.keywords.Common.True;
_liveanimater.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Draws the icon rotated by _logodegree and then adds 10 degrees. The angles run 0, 10, … 1080,
 * which is 109 draws and three full turns. At 1080 it sets the still icon, shows the bar and
 * starts the 60 ms splash timer.
 */
public static String  _logorotate_tick() throws Exception{
CanvasWrapper.BitmapWrapper _iconbitmap = null;
CanvasWrapper.RectWrapper _myrect = null;
mostCurrent._logorotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashlogo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._logocv.Initialize((android.view.View)(mostCurrent._splashlogo.getObject()));
_iconbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_iconbitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png");
_myrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_myrect.Initialize((int) (0),(int) (0),mostCurrent._splashlogo.getWidth(),mostCurrent._splashlogo.getHeight());
mostCurrent._logocv.DrawBitmapRotated((android.graphics.Bitmap)(_iconbitmap.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_myrect.getObject()),_logodegree);
if (_logodegree>=1080) { 
mostCurrent._logorotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_logodegree = (int) (0);
mostCurrent._splashlogo.SetBackgroundImageNew((android.graphics.Bitmap)(_iconbitmap.getObject()));
mostCurrent._splashertimer.Initialize(processBA,"splasherTimer",(long) (60));
mostCurrent._splashbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._splashertimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_logodegree = (int) (_logodegree+10);
mostCurrent._logorotate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _lucky_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._rnandomtip.getObject()));
return "";
}
/**
 * Moves the splash label 15 px left and 30 px up per 18 ms tick while its text size drops by 5.
 * Starting from 140, the value set reaches 0 on the 28th tick, and the next tick hides the splash.
 */
public static String  _mover_tick() throws Exception{
mostCurrent._mover.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._splashlbl.getTextSize()<=0) { 
mostCurrent._mover.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splasher.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("16291461","Finished",0);
 }else {
mostCurrent._splashlbl.setLeft((int) (mostCurrent._splashlbl.getLeft()-15));
mostCurrent._splashlbl.setTop((int) (mostCurrent._splashlbl.getTop()-30));
_defaulttextsize = (int) (_defaulttextsize-5);
_defaultdegree = (int) (_defaultdegree+20);
mostCurrent._splashlbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._splashlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._splashlbl.setText(BA.ObjectToCharSequence(mostCurrent._live.getText()));
mostCurrent._splashlbl.setTextSize((float) (_defaulttextsize));
mostCurrent._mover.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Runs once per process through initializeProcessGlobals. The two job names set here are the
 * strings that _jobdone matches, and the two unit strings are passed as ad unit ids in
 * activity_create.
 */
public static String  _process_globals() throws Exception{
_mm = new anywheresoftware.b4a.objects.collections.Map();
_updatechecker = new com.fenmenex.app.httpjob();
_site = "https://results.example/";
_clocktimer = new anywheresoftware.b4a.objects.Timer();
_setloader = new com.fenmenex.app.httpjob();
_setloadername = "Setloadername";
_setrefresher = new anywheresoftware.b4a.objects.Timer();
_liveanimater = new anywheresoftware.b4a.objects.Timer();
_livedefaulttextsize = 0;
_datedata = "";
_dataget = new com.fenmenex.app.httpjob();
_datagetname = "DataGetName";
_bannerunit = "YOUR_BANNER_AD_UNIT_ID";
_interunit = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_setreceived = false;
_phone = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_forshowad = new anywheresoftware.b4a.objects.Timer();
_forshowisopen = false;
return "";
}
public static String  _recordparse(String _str) throws Exception{
anywheresoftware.b4a.objects.collections.List _lines = null;
String _number1 = "";
String _number2 = "";
String _number3 = "";
String _number4 = "";
String _number5 = "";
String _number6 = "";
int _small = 0;
int _big = 0;
anywheresoftware.b4a.objects.CSBuilder _s930 = null;
anywheresoftware.b4a.objects.CSBuilder _s200 = null;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sv",_str);
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sv");
_number1 = "";
_number2 = "";
_number3 = "";
_number4 = "";
_number5 = "";
_number6 = "";
_number3 = BA.ObjectToString(_lines.Get((int) (2)));
_number4 = BA.ObjectToString(_lines.Get((int) (3)));
_number5 = BA.ObjectToString(_lines.Get((int) (4)));
_number6 = BA.ObjectToString(_lines.Get((int) (5)));
_number1 = BA.ObjectToString(_lines.Get((int) (0)));
_number2 = BA.ObjectToString(_lines.Get((int) (1)));
mostCurrent._lbl120.setText(BA.ObjectToCharSequence(_number1));
mostCurrent._lbl430.setText(BA.ObjectToCharSequence(_number2));
// The sizes are recomputed from the current label size, in the same way as in activity_create, so
// the text fits the row.
_small = (int) (((mostCurrent._nine30.getWidth()+mostCurrent._nine30.getHeight())/(double)898)*15);
_big = (int) (((mostCurrent._nine30.getWidth()+mostCurrent._nine30.getHeight())/(double)898)*25);
_s930 = new anywheresoftware.b4a.objects.CSBuilder();
_s930.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size(_small).Append(BA.ObjectToCharSequence("Modern          Internet")).Append(BA.ObjectToCharSequence("\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size(_big).Append(BA.ObjectToCharSequence("   "+_number3+"           "+_number4+"     ")).PopAll();
mostCurrent._nine30.setText(BA.ObjectToCharSequence(_s930.getObject()));
_small = (int) (((mostCurrent._two00.getWidth()+mostCurrent._two00.getHeight())/(double)898)*15);
_big = (int) (((mostCurrent._two00.getWidth()+mostCurrent._two00.getHeight())/(double)898)*25);
_s200 = new anywheresoftware.b4a.objects.CSBuilder();
_s200.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Gray).Size(_small).Append(BA.ObjectToCharSequence("Modern          Internet")).Append(BA.ObjectToCharSequence("\n")).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size(_big).Append(BA.ObjectToCharSequence("   "+_number5+"           "+_number6+"     ")).PopAll();
mostCurrent._two00.setText(BA.ObjectToCharSequence(_s200.getObject()));
_setrefresher.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_forshowad.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A one-shot tick 3 s after the records arrive, or after a failed job. It calls _activity_resume,
 * which reinitializes the timers and sends the next set request.
 */
public static String  _setrefresher_tick() throws Exception{
_setrefresher.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_activity_resume();
return "";
}
/**
 * Sets the white background to the current alpha and then lowers it by 10 per 50 ms tick. Once the
 * alpha is 0 or less, it fixes it at 0, saves the label position and starts the 18 ms mover.
 */
public static String  _splashcolor_tick() throws Exception{
mostCurrent._splasher.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,(int) (255),(int) (255),(int) (255)));
if (_alpha<=0) { 
mostCurrent._splashcolor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_alpha = (int) (0);
mostCurrent._splasher.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,(int) (255),(int) (255),(int) (255)));
anywheresoftware.b4a.keywords.Common.LogImpl("16225926","move Start",0);
_lblleft = mostCurrent._splashlbl.getLeft();
_lbltop = mostCurrent._splashlbl.getTop();
_defaulttextsize = (int) (140);
_defaultdegree = (int) (0);
mostCurrent._mover.Initialize(processBA,"mover",(long) (18));
mostCurrent._mover.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_alpha = (int) (_alpha-10);
 };
return "";
}
/**
 * Fills the bar by 3 per 60 ms tick. The splash ends only when the progress exceeds 35, which
 * takes at least 12 ticks, and _setreceived is true. The bar keeps advancing while it waits.
 */
public static String  _splashertimer_tick() throws Exception{
_alpha = (int) (255);
mostCurrent._splasher.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,(int) (255),(int) (255),(int) (255)));
mostCurrent._splashlbl.setTop((int) (0));
mostCurrent._splashlbl.setLeft((int) (0));
_defaulttextsize = (int) (140);
_defaultdegree = (int) (0);
// At exit it hides the bar and logo, copies the live text into the splash label at size 140, and
// starts the 200 ms displayer that begins the fade.
mostCurrent._splashbar.setProgress((int) (mostCurrent._splashbar.getProgress()+3));
if (mostCurrent._splashbar.getProgress()>35 && _setreceived) { 
mostCurrent._splashertimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashbar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashlogo.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("16094862","Loading Finished",0);
_alpha = (int) (255);
mostCurrent._splashlbl.setText(BA.ObjectToCharSequence(""));
mostCurrent._splashlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._splashlbl.setText(BA.ObjectToCharSequence(mostCurrent._live.getText()));
mostCurrent._splashlbl.setTextSize((float) (_defaulttextsize));
_alpha = (int) (255);
mostCurrent._splasher.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,(int) (255),(int) (255),(int) (255)));
mostCurrent._displayer.Initialize(processBA,"Displayer",(long) (200));
mostCurrent._displayer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._splashlbl.setLeft(_lblleft);
mostCurrent._splashlbl.setTop(_lbltop);
_defaulttextsize = (int) (140);
_defaultdegree = (int) (0);
 };
return "";
}
/**
 * Looks through the installed packages for the store app. If it is found, the app's store page
 * opens through a browser intent. Otherwise a toast is shown and the down activity opens with the
 * "link" value from the update map. An empty package list does nothing.
 */
public static String  _store_click() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pks = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
int _status = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _it = null;
_pks = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = _pks.GetInstalledPackages();
if (_lst.getSize()>0) { 
_i = 0;
_status = 0;
{
final int step5 = 1;
final int limit5 = (int) (_lst.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each entry is compared with the store package name, and the loop stops at the first match.
if (_lst.Get(_i).equals((Object)("com.android.vending"))) { 
_status = (int) (1);
if (true) break;
 };
 }
};
if (_status==1) { 
_it = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.OpenBrowser("https://play.google.com/store/apps/details?id=com.fenmenex.app")));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("You Have Not Playstore"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._down._link = BA.ObjectToString(_mm.Get((Object)("link")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._down.getObject()));
 };
 };
return "";
}
public static String  _threed_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._threedpage.getObject()));
return "";
}
}
