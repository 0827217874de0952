package wakeup.zead;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class dikkat extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground: set in onCreate and onResume, cleared in onPause,
	 * and read by every static game handler below, so those handlers depend on it being non-null.
	 */
	public static dikkat mostCurrent;
	/**
	 * False from onCreate until WaitForLayout has seen a measured layout, which stops a stale
	 * polling runnable from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised; it decides whether onCreate
	 * builds the process-wide BA and is passed to the create event as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and keep a single live copy, while still letting it be collected.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Cached answers to whether the keypress and keyup handlers exist; null means the lookup
    	 * has not run yet, so it runs once per instance.
    	 */
    	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        if (isFirst) {
			// On the first creation, the process-level BA is built from the application context,
			// so it is not bound to this activity, and this class's event subs are loaded into it.
			processBA = new BA(this.getApplicationContext(), null, null, "wakeup.zead", "wakeup.zead.dikkat");
			processBA.loadHtSubs(this.getClass());
	        // Density is recorded once for later dip-to-pixel conversions, such as the ad view
	        // size in _activity_create.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Later creations finish any earlier instance still held in previousOne, unless it is
			// this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (dikkat).");
				p.finish();
			}
		}		
        mostCurrent = this;
        // Clears the shared activity BA so that nothing reaches the old one before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout size is unknown until the view is measured, so creation is split and the rest
		// is polled on the main handler every 5 ms.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the root layout has a nonzero width, pins its layout params to the measured
	 * size, then runs afterFirstLayout once; it stops if the activity paused (mostCurrent null) or
	 * the layout was already handled.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // keep polling until the layout has been measured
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
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
	 * in that order; it returns early if another instance became current while the layout was
	 * pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "wakeup.zead", "wakeup.zead.dikkat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the process BA learns of the new activity through SHELL and CREATE events,
        // and the wrapper is rebuilt for the shell before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "wakeup.zead.dikkat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The globals must run before activity_create, because _activity_create uses the wrappers
        // that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dikkat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false only after the create event, so the handler sees true on the very
		// first creation.
		isFirst = false;
		// The create handler may have started another activity; if this instance is no longer
		// current, no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dikkat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items added during activity_create may come after the menu was first built, so the
        // menu is invalidated and rebuilt from menuItems; reflection is used so there is no direct
        // link to a method missing below API 11.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items are registered means no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // Applied only when the item asks to sit in the action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's lowercased event name plus _click, with the item title
			// as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	public static Class<?> getObject() {
		return dikkat.class;
	}
/**
 * With a keypress handler defined, Back on API 18 or newer is answered true at once and handled
 * later on the main handler through HandleKeyDelayed; other keys go straight to HandleKey.
 */
public boolean onKeyDown(int _keycode, android.view.KeyEvent _event) {
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        if (_keycode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            HandleKeyDelayed hk = new HandleKeyDelayed();hk.kc = _keycode;
            BA.handler.post(hk);
            return true;
        }
        if (HandleKey(_keycode))
            return true;
    }
    return super.onKeyDown(_keycode, _event);
}
/**
 * Raises activity_keypress and returns whether the key was consumed; with no handler it returns
 * false, so the platform default applies.
 */
private boolean HandleKey(int _keycode) {
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, _keycode);
		// A null result or true means the handler consumed the key; false on back finishes the
		// activity directly.
		if (res == null || res == true) {
            return true;
        }
        else if (_keycode == android.view.KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
	}
    return false;
}
/**
 * Carries a deferred Back key code to HandleKey; its result is ignored because onKeyDown already
 * returned true.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        HandleKey(kc);
    }
}
/**
 * Works like HandleKey for key-up events, but a false result never finishes the activity; the
 * platform default runs instead.
 */
public boolean onKeyUp(int _keycode, android.view.KeyEvent _event) {
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
		if (res == null || res == true)
            return true;
	}
    return super.onKeyUp(_keycode, _event);
}
@Override
 public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
}
    @Override 
	 public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran has no wrapper or activity BA, so nothing is raised.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dikkat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The finishing flag is passed as UserClosed; here _activity_pause only stops the timer
        // and pauses the ad view.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables return
        // without acting.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
    @Override 
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Posted by onResume; it raises activity_resume only if the instance it was made for is still
     * current when it runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (dikkat) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume");
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false);
	}
	/**
	 * Calls initializeProcessGlobals on the package's main class by reflection; any failure is
	 * rethrown unchecked and aborts afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _dort_kutu = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _uc_kutu = null;
/**
 * Colour index of the correct answer, using the mapping 1 Yellow, 2 Blue, 3 Red, 4 Green that
 * every painting method below shares.
 */
public static int _random_true = 0;
public static int _random_text = 0;
public static int _random_color = 0;
/**
 * Which box holds the correct pair: 1 _ilk_kutu, 2 _iki_kutu, 3 _uc_kutu, 4 _dort_kutu; the click
 * handlers compare against it.
 */
public static int _random_choice_true = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _iki_kutu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ilk_kutu = null;
/**
 * Colour and text of the round's first and second distractors, kept so _random_number can refuse a
 * repeat; they are reset to 0 each round, a value Rnd(1,5) never returns.
 */
public static int _t1_1 = 0;
public static int _t1_2 = 0;
public static int _t2_1 = 0;
public static int _t2_2 = 0;
public anywheresoftware.b4a.objects.Timer _saat = null;
/**
 * Remaining time shown on the progress bar, counting down from 100 in steps of 25.
 */
public static int _sec = 0;
public wakeup.zead.main _main = null;
public wakeup.zead.alarmservice _alarmservice = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * Points in the current run: +10 per right answer, and back to 0 after a wrong answer below 200.
 */
public static int _score = 0;
public anywheresoftware.b4a.objects.LabelWrapper _score_lbl = null;
/**
 * Resets the score, loads the layout, sets up a 1000 ms timer whose ticks go to _sure_tick
 * (enabled later by _generate_q), places a 320 by 50 dip ad view at the top-left and starts the
 * first round.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_score = 0;
mostCurrent._activity.LoadLayout("akil_dikkat",mostCurrent.activityBA);
mostCurrent._saat.Initialize(processBA,"sure",1000L);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(320),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._adview1.LoadAd();
_generate_q();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._saat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adview1.Pause();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._adview1.Resume();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_errorcode);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
/**
 * Box 4 is correct, so boxes 2, 3 and 1 receive distractors; only the first two pairs are
 * recorded, because the last one is never compared afterwards.
 */
public static String  _dorduncu_secili() throws Exception{
_random_number();
_sayi1_kayit();
_iki_atama();
_random_number();
_sayi2_kayit();
_uc_atama();
_random_number();
_ilk_atama();
return "";
}
/**
 * Paints box 4 from the current distractor, with the background from _random_color and the text
 * from _random_text; an index outside 1–4 leaves that part unchanged. _iki_atama, _ilk_atama and
 * _uc_atama do the same for boxes 2, 1 and 3.
 */
public static String  _dort_atama() throws Exception{
if (_random_color==1) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else if(_random_color==2) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_random_color==3) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_random_color==4) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
if (_random_text==1) { 
mostCurrent._dort_kutu.setText("Yellow");
 }else if(_random_text==2) { 
mostCurrent._dort_kutu.setText("Blue");
 }else if(_random_text==3) { 
mostCurrent._dort_kutu.setText("Red");
 }else if(_random_text==4) { 
mostCurrent._dort_kutu.setText("Green");
 };
return "";
}
/**
 * The right box scores and starts a new round; any other box goes to _is_false, as in the other
 * three click handlers.
 */
public static String  _dort_kutu_click() throws Exception{
if (_random_choice_true==4) { 
_is_true();
_generate_q();
 }else {
_is_false();
 };
return "";
}
/**
 * Dispatches on the correct box so that the three other boxes get distractors; it relies on
 * _true_select having set _random_true, which _random_number checks against.
 */
public static String  _false_select() throws Exception{
if (_random_choice_true==1) { 
_ilk_secili();
 }else if(_random_choice_true==2) { 
_ikinci_secili();
 }else if(_random_choice_true==3) { 
_ucuncu_secili();
 }else if(_random_choice_true==4) { 
_dorduncu_secili();
 };
return "";
}
/**
 * At 200 points or more the alarm is switched off, but the round still runs; the game ends only on
 * the next wrong answer or timeout, through _is_false.
 */
public static String  _generate_q() throws Exception{
if (_score<200) { 
mostCurrent._score_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._score_lbl.setText("Still less than 200 Your score= "+BA.NumberToString(_score));
 }else {
mostCurrent._score_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._score_lbl.setText("Good Morning =) Your Score= "+BA.NumberToString(_score));
// enough points: switch the alarm off
wakeup.zead.alarmservice._durum = 0;
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,wakeup.zead.alarmservice.getObject());
anywheresoftware.b4a.keywords.Common.CancelScheduledService(mostCurrent.activityBA,wakeup.zead.alarmservice.getObject());
 };
// Each round gets a fresh 100 and a re-enabled timer, since _is_false and the timeout both disable
// it.
_sec = 100;
mostCurrent._progressbar1.setProgress(_sec);
mostCurrent._saat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Clearing the saved pairs keeps the duplicate checks in _random_number within this round.
_t1_1 = 0;
_t1_2 = 0;
_t2_1 = 0;
_t2_2 = 0;
// Order matters: _true_select picks _random_true and _random_choice_true, and _false_select uses
// both.
_true_select();
_false_select();
return "";
}
/**
 * Runs before _activity_create, which loads the layout into the wrappers allocated here.
 */
public static String  _globals() throws Exception{
mostCurrent._dort_kutu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._uc_kutu = new anywheresoftware.b4a.objects.ButtonWrapper();
_random_true = 0;
_random_text = 0;
_random_color = 0;
_random_choice_true = 0;
mostCurrent._iki_kutu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ilk_kutu = new anywheresoftware.b4a.objects.ButtonWrapper();
_t1_1 = 0;
_t1_2 = 0;
_t2_1 = 0;
_t2_2 = 0;
mostCurrent._saat = new anywheresoftware.b4a.objects.Timer();
_sec = 0;
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_score = 0;
mostCurrent._score_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _iki_atama() throws Exception{
if (_random_color==1) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else if(_random_color==2) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_random_color==3) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_random_color==4) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
if (_random_text==1) { 
mostCurrent._iki_kutu.setText("Yellow");
 }else if(_random_text==2) { 
mostCurrent._iki_kutu.setText("Blue");
 }else if(_random_text==3) { 
mostCurrent._iki_kutu.setText("Red");
 }else if(_random_text==4) { 
mostCurrent._iki_kutu.setText("Green");
 };
return "";
}
public static String  _iki_kutu_click() throws Exception{
if (_random_choice_true==2) { 
_is_true();
_generate_q();
 }else {
_is_false();
 };
return "";
}
/**
 * Box 2 is correct, so boxes 1, 3 and 4 get distractors in that order.
 */
public static String  _ikinci_secili() throws Exception{
_random_number();
_sayi1_kayit();
_ilk_atama();
_random_number();
_sayi2_kayit();
_uc_atama();
_random_number();
_dort_atama();
return "";
}
public static String  _ilk_atama() throws Exception{
if (_random_color==1) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else if(_random_color==2) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_random_color==3) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_random_color==4) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
if (_random_text==1) { 
mostCurrent._ilk_kutu.setText("Yellow");
 }else if(_random_text==2) { 
mostCurrent._ilk_kutu.setText("Blue");
 }else if(_random_text==3) { 
mostCurrent._ilk_kutu.setText("Red");
 }else if(_random_text==4) { 
mostCurrent._ilk_kutu.setText("Green");
 };
return "";
}
public static String  _ilk_kutu_click() throws Exception{
if (_random_choice_true==1) { 
_is_true();
_generate_q();
 }else {
_is_false();
 };
return "";
}
/**
 * Box 1 is correct, so boxes 2, 3 and 4 get distractors.
 */
public static String  _ilk_secili() throws Exception{
_random_number();
_sayi1_kayit();
_iki_atama();
_random_number();
_sayi2_kayit();
_uc_atama();
_random_number();
_dort_atama();
return "";
}
public static String  _is_false() throws Exception{
// stop the progress bar timer
mostCurrent._saat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// At 200 or more the score is shown, the activity finishes, and the alarm service is stopped and
// unscheduled; below that the score drops to 0 and a new round starts, so the alarm keeps going.
if (_score>199) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your Score is: "+BA.NumberToString(_score),"Game Over",mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,wakeup.zead.alarmservice.getObject());
anywheresoftware.b4a.keywords.Common.CancelScheduledService(mostCurrent.activityBA,wakeup.zead.alarmservice.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Your Score is: "+BA.NumberToString(_score)+" it is below 200 you can't stop alarm","Game Over",mostCurrent.activityBA);
_score = 0;
_generate_q();
 };
return "";
}
/**
 * Each right answer is worth 10, so it takes 20 right answers in a row to reach the 200 threshold.
 */
public static String  _is_true() throws Exception{
_score = _score+10;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Draws a distractor pair, with each index from 1 to 4 because Rnd's upper bound is exclusive, and
 * redraws recursively; since the inner call overwrites the statics, later checks test the new
 * pair. Example: with _t1_1 = 2 and _t1_2 = 3, drawing colour 2 and text 3 repeats the first
 * distractor and forces a redraw.
 */
public static String  _random_number() throws Exception{
_random_color = anywheresoftware.b4a.keywords.Common.Rnd(1,5);
_random_text = anywheresoftware.b4a.keywords.Common.Rnd(1,5);
// roll again while the pair matches the correct answer, is a matching pair, or repeats an earlier box
if (_random_color==_random_true && _random_text==_random_true) { 
_random_number();
 };
if (_random_color==_random_text) { 
_random_number();
 };
if (_random_color==_t1_1 && _random_text==_t1_2) { 
_random_number();
 };
if (_random_color==_t2_1 && _random_text==_t2_2) { 
_random_number();
 };
return "";
}
/**
 * Records the current pair as the round's first distractor; _sayi2_kayit does the same for the
 * second.
 */
public static String  _sayi1_kayit() throws Exception{
_t1_1 = _random_color;
_t1_2 = _random_text;
return "";
}
public static String  _sayi2_kayit() throws Exception{
_t2_1 = _random_color;
_t2_2 = _random_text;
return "";
}
public static String  _sure_tick() throws Exception{
// Timeout counts as a wrong answer. _is_false asks the next question itself below 200 points, and
// at 200 or more it ends the game, so no new round starts here.
if (_sec==0) { 
mostCurrent._saat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_is_false();
 }else {
// With ticks every 1000 ms the bar reads 100, 75, 50, 25, 0, and the fifth tick finds 0, so a
// round lasts about five seconds.
_sec = _sec-25;
mostCurrent._progressbar1.setProgress(_sec);
 };
return "";
}
/**
 * Picks the answer colour and the box that shows it, then gives that box matching text and
 * background; for example, _random_choice_true 3 with _random_true 2 gives _uc_kutu a blue
 * background labelled Blue.
 */
public static String  _true_select() throws Exception{
_random_true = anywheresoftware.b4a.keywords.Common.Rnd(1,5);
_random_choice_true = anywheresoftware.b4a.keywords.Common.Rnd(1,5);
if (_random_choice_true==1) { 
if (_random_true==1) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._ilk_kutu.setText("Yellow");
 }else if(_random_true==2) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._ilk_kutu.setText("Blue");
 }else if(_random_true==3) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._ilk_kutu.setText("Red");
 }else if(_random_true==4) { 
mostCurrent._ilk_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._ilk_kutu.setText("Green");
 };
 }else if(_random_choice_true==2) { 
if (_random_true==1) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._iki_kutu.setText("Yellow");
 }else if(_random_true==2) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._iki_kutu.setText("Blue");
 }else if(_random_true==3) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._iki_kutu.setText("Red");
 }else if(_random_true==4) { 
mostCurrent._iki_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._iki_kutu.setText("Green");
 };
 }else if(_random_choice_true==3) { 
if (_random_true==1) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._uc_kutu.setText("Yellow");
 }else if(_random_true==2) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._uc_kutu.setText("Blue");
 }else if(_random_true==3) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._uc_kutu.setText("Red");
 }else if(_random_true==4) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._uc_kutu.setText("Green");
 };
 }else if(_random_choice_true==4) { 
if (_random_true==1) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._dort_kutu.setText("Yellow");
 }else if(_random_true==2) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._dort_kutu.setText("Blue");
 }else if(_random_true==3) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._dort_kutu.setText("Red");
 }else if(_random_true==4) { 
mostCurrent._dort_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._dort_kutu.setText("Green");
 };
 };
return "";
}
public static String  _uc_atama() throws Exception{
if (_random_color==1) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else if(_random_color==2) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_random_color==3) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else if(_random_color==4) { 
mostCurrent._uc_kutu.setColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
if (_random_text==1) { 
mostCurrent._uc_kutu.setText("Yellow");
 }else if(_random_text==2) { 
mostCurrent._uc_kutu.setText("Blue");
 }else if(_random_text==3) { 
mostCurrent._uc_kutu.setText("Red");
 }else if(_random_text==4) { 
mostCurrent._uc_kutu.setText("Green");
 };
return "";
}
public static String  _uc_kutu_click() throws Exception{
if (_random_choice_true==3) { 
_is_true();
_generate_q();
 }else {
_is_false();
 };
return "";
}
/**
 * Box 3 is correct, so boxes 2, 1 and 4 get distractors.
 */
public static String  _ucuncu_secili() throws Exception{
_random_number();
_sayi1_kayit();
_iki_atama();
_random_number();
_sayi2_kayit();
_ilk_atama();
_random_number();
_dort_atama();
return "";
}
}
