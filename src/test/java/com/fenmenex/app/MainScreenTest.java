/*
 * Robolectric tests of the main screen against the results server. Before each test a record for
 * today's date, written as MM-dd-yyyy, is put on the server, so the day's numbers are known: 36,
 * 58, 17, 95, 62 and 28. start builds main and waits until its lbl120 wrapper is initialized.
 * close pauses the activity before stopping the server. The find helpers walk a view tree
 * depth-first and are also used by the other test classes.
 */
package com.fenmenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import resultsserver.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private ResultsServer server;
	private ActivityController<main> controller;

	@Before
	public void serve() throws Exception {
		server = AppRun.server("stubs/results-server/data.sql");
		String today = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(new Date());
		// INSERT OR REPLACE lets a row that clashes on a unique key be replaced instead of making
		// the insert fail.
		server.execute("INSERT OR REPLACE INTO records VALUES (?, '36', '58', '17', '95', '62', '28')", today);
	}

	@After
	public void close() {
		// controller is null when a test never called start. A screen that is already finishing,
		// as after the back key, is not paused again.
		if (controller != null && !controller.get().isFinishing())
			controller.pause();
		server.stop();
	}

	private main start() throws InterruptedException {
		controller = Robolectric.buildActivity(main.class).setup();
		// until gives up after ten seconds, so a layout that never loads fails the test here.
		AppRun.until(() -> main.mostCurrent != null && main.mostCurrent._lbl120 != null && main.mostCurrent._lbl120.IsInitialized());
		return controller.get();
	}

	private static String live() {
		return main.mostCurrent._live.getText();
	}

	@Test
	public void startsWithSplashAndTickingClock() throws Exception {
		start();
		AppRun.until(() -> main.mostCurrent._splashbar.getProgress() > 35);
		// The clock reads like 09:41:07 PM. After 1100 ms of both looper time and real time, at
		// least one second has passed, so the text must change.
		AppRun.until(() -> main.mostCurrent._clock.getText().matches("\\d\\d:\\d\\d:\\d\\d [AP]M"));
		String first = main.mostCurrent._clock.getText();
		AppRun.run(1100);
		assertNotEquals(first, main.mostCurrent._clock.getText());
		AppRun.until(() -> main.mostCurrent._splasher.getObject().getVisibility() == View.GONE);
	}

	@Test
	public void backKeyClosesTheScreen() throws Exception {
		main activity = start();
		// The key is sent straight to onKeyDown. The 50 ms run then lets posted work happen before
		// finishing is checked.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppRun.run(50);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showsLiveNumbersAndTheDaysResults() throws Exception {
		start();
		AppRun.until(() -> main.mostCurrent._lbl120.getText().equals("36"));
		assertEquals("58", main.mostCurrent._lbl430.getText());
		assertTrue(main.mostCurrent._nine30.getText().matches("Modern +Internet\\s+17 +95\\s*"));
		assertTrue(main.mostCurrent._two00.getText().matches("Modern +Internet\\s+62 +28\\s*"));
		CharSequence set = main.mostCurrent._setlbl.getObject().getText();
		CharSequence val = main.mostCurrent._vallbl.getObject().getText();
		// In SET the last digit is red and the one before it white. In VAL the digit just before
		// the decimal point is red.
		assertEquals("SET:  1489.27", set.toString());
		assertEquals(Color.RED, AppRun.colorAt(set, set.length() - 1));
		assertEquals(Color.WHITE, AppRun.colorAt(set, set.length() - 2));
		assertEquals("VAL:  34125.68", val.toString());
		assertEquals(Color.RED, AppRun.colorAt(val, val.toString().indexOf('.') - 1));
		// The live number is made from those red digits: 7 from 1489.27 and 5 from 34125.68 give
		// "75".
		assertEquals("75", live());

		server.execute("INSERT INTO live VALUES (?, ?)", "1490.05", "34210.11");
		// 1490.05 and 34210.11 give 5 and 0, so "50". Both digits changed, so both are green.
		AppRun.until(() -> live().equals("50"));
		CharSequence changed = main.mostCurrent._live.getObject().getText();
		assertEquals(Color.GREEN, AppRun.colorAt(changed, 0));
		assertEquals(Color.GREEN, AppRun.colorAt(changed, 1));
		server.execute("INSERT INTO live VALUES (?, ?)", "1490.15", "34210.92");
		// 1490.15 and 34210.92 again give "50". Neither digit changed, so both turn white.
		AppRun.until(() -> live().equals("50") && AppRun.colorAt(main.mostCurrent._live.getObject().getText(), 0) == Color.WHITE);
		assertEquals(Color.WHITE, AppRun.colorAt(main.mostCurrent._live.getObject().getText(), 1));
	}

	@Test
	public void failedRequestKeepsTheNumbersAndTriesAgain() throws Exception {
		start();
		AppRun.until(() -> live().equals("75"));
		// While the live table is missing, requests fail, yet the screen keeps its last numbers
		// for four seconds.
		server.execute("DROP TABLE live");
		AppRun.run(4000);
		assertEquals("75", live());
		assertEquals("36", main.mostCurrent._lbl120.getText());
		server.execute("CREATE TABLE live (setindex TEXT, value TEXT)");
		server.execute("INSERT INTO live VALUES (?, ?)", "1502.33", "34618.40");
		// Once the table is back, polling picks up 1502.33 and 34618.40, which give 3 and 8, so
		// "38".
		AppRun.until(() -> live().equals("38"));
	}

	@Test
	public void buttonsOpenTheLotteryMenuThe3DPageAndTheLuckyTip() throws Exception {
		View root = start().getWindow().getDecorView();
		// Button 2 is skipped and so has no expected screen.
		Class<?>[] screens = {threedpage.class, hteeview.class, null, rnandomtip.class};
		for (int i : new int[] {0, 1, 3}) {
			find(root, Button.class, i).performClick();
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
		}
	}

	/** Taps the date button; the dialog's answer is posted first, since the dialog is modal. */
	private void pickDate(boolean ok) throws Exception {
		// The dialog's answer is posted before the click, so it runs on the looper once the dialog
		// is showing.
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			if (ok) {
				// DatePicker months count from zero, so month 10 is November, and the label reads
				// 11/03/2026.
				find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(2026, 10, 3);
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			} else
				dialog.cancel();
		});
		View livePanel = (View) main.mostCurrent._setlbl.getObject().getParent();
		// The date button is the third button under the panel that holds the SET label.
		find(livePanel, Button.class, 2).performClick();
	}

	@Test
	public void pickedDateReloadsThatDaysResults() throws Exception {
		// This record uses the server's MM-dd-yyyy format for the date that pickDate(true)
		// chooses.
		server.execute("INSERT INTO records VALUES (?, '11', '22', '33', '44', '55', '66')", "11-03-2026");
		start();
		AppRun.until(() -> main.mostCurrent._lbl120.getText().equals("36"));
		String today = main.mostCurrent._lbldate.getText();
		pickDate(false);
		// After a cancel, the date and the numbers must stay unchanged for four seconds.
		AppRun.run(4000);
		assertEquals(today, main.mostCurrent._lbldate.getText());
		assertEquals("36", main.mostCurrent._lbl120.getText());
		pickDate(true);
		// The date label changes at once on OK, while the day's numbers only arrive with the next
		// response.
		assertEquals("11/03/2026", main.mostCurrent._lbldate.getText());
		AppRun.until(() -> main.mostCurrent._lbl120.getText().equals("11"));
		assertEquals("22", main.mostCurrent._lbl430.getText());
	}

	static <T extends View> T find(View root, Class<T> type) {
		return find(root, type, 0);
	}

	/** The n-th view of the type under the root, in layout order. */
	static <T extends View> T find(View root, Class<T> type, int n) {
		java.util.ArrayList<View> all = new java.util.ArrayList<>();
		collect(root, type, all);
		// Throws IndexOutOfBoundsException when fewer than n+1 views of the type are found.
		return type.cast(all.get(n));
	}

	private static void collect(View v, Class<?> type, java.util.ArrayList<View> out) {
		// The root itself counts when it matches, ahead of its children.
		if (type.isInstance(v))
			out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), type, out);
	}
}
