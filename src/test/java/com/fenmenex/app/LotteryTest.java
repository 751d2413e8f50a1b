/*
 * Robolectric tests of the lottery screens: the menu (hteeview), the Myanmar list (mmhte) and the
 * Thai list (thaihtee), each fed by a results server that is started from the data file before
 * every test and stopped after it. A test may first change the server's tables with
 * server.execute, then open a screen, wait with AppRun.until for its title to load, and read the
 * prize panels under the scroll view. It then types into the search box and checks how the panels
 * narrow and how they come back when the box is cleared.
 */
package com.fenmenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import resultsserver.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
	private ResultsServer server;

	@Before
	public void serve() throws Exception {
		server = AppRun.server("stubs/results-server/data.sql");
	}

	@After
	public void close() {
		server.stop();
	}

	/**
	 * setup() takes the activity through create, start and resume. The 100 ms run then lets work
	 * posted to the main looper finish before the test reads any views.
	 */
	private static <T extends Activity> T open(Class<T> page) throws InterruptedException {
		T activity = Robolectric.buildActivity(page).setup().get();
		AppRun.run(100);
		return activity;
	}

	/**
	 * Each call takes one intent off the queue of started activities, so two clicks need two
	 * calls, made in the same order as the clicks.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Each prize panel under the list's search box: its title, then its lines. */
	private static ArrayList<String> panels(ViewGroup list) {
		ArrayList<String> out = new ArrayList<>();
		// Starts at child 2 because the first two children of the list are not prize panels. Each
		// panel's visible labels are joined with | so that the title and the lines form one
		// string, such as "title|lines".
		for (int i = 2; i < list.getChildCount(); i++)
			out.add(String.join("|", AppRun.texts(list.getChildAt(i))));
		return out;
	}

	@Test
	public void menuOpensTheMyanmarAndThaiLists() throws Exception {
		hteeview menu = open(hteeview.class);
		// Buttons are counted in layout order, so the Myanmar button is the first one and the Thai
		// button the second.
		Button myanmar = MainScreenTest.find(menu.getWindow().getDecorView(), Button.class, 0);
		Button thai = MainScreenTest.find(menu.getWindow().getDecorView(), Button.class, 1);
		assertEquals("\u1019\u103c\u1014\u103a\u1019\u102c\u1011\u102e", myanmar.getText().toString());
		myanmar.performClick();
		assertEquals(mmhte.class.getName(), nextStarted().getComponent().getClassName());
		thai.performClick();
		assertEquals(thaihtee.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void myanmarListShowsEachPrizeAndSearchesItsLines() throws Exception {
		open(mmhte.class);
		// Waits for the loaded title, which begins with "12 " on the default data, before the test
		// reads any panels.
		AppRun.until(() -> mmhte.mostCurrent._title.getText().startsWith("12 "));
		assertEquals("12 \u1000\u103c\u102d\u1019\u103a\u1019\u103c\u1031\u102c\u1000\u103a \u1019\u103c\u1014\u103a\u1019\u102c\u1011\u102e", mmhte.mostCurrent._title.getText());
		ViewGroup list = mmhte.mostCurrent._scv.getPanel().getObject();
		ArrayList<String> all = panels(list);
		assertEquals(6, all.size());
		assertEquals("\u101e\u102d\u1014\u103a\u1038 \u1041\u1045\u1040\u1040\u1040|\u1000\u1001   \u1041\u1042\u1043\u1044\u1045\u1046\n", all.get(0));
		// Child 2 is the first panel, and its child 1 is the label that holds the lines. Index 0
		// falls before the three spaces and index 5 after them, so the two parts of a line are
		// coloured red and dark gray.
		CharSequence lines = ((TextView) ((ViewGroup) list.getChildAt(2)).getChildAt(1)).getText();
		assertEquals(Color.RED, AppRun.colorAt(lines, 0));
		assertEquals(Color.DKGRAY, AppRun.colorAt(lines, 5));

		EditText search = mmhte.mostCurrent._edtsearch.getObject();
		search.setText("\u1010x");
		// The search box drops the Latin x, so only the first character reaches the filter.
		assertEquals("\u1010", search.getText().toString());
		ArrayList<String> found = panels(list);
		// Only panels with a matching line stay, and each of them shows only its matching lines.
		// Clearing the box restores exactly the panels that were there before.
		assertEquals(2, found.size());
		assertEquals("\u101e\u102d\u1014\u103a\u1038 \u1041\u1040\u1040\u1040\u1040|\u1010   \u1046\u1045\u1044\u1043\u1042\u1041\n", found.get(0));
		assertTrue(found.get(1).endsWith("|\u1010\u1011   \u1040\u1049\u1045\u1043\u1047\u1041\n"));
		search.setText("");
		assertEquals(all, panels(list));
	}

	@Test
	public void myanmarListShowsEmptyBlankAndLetterOnlyValues() throws Exception {
		// Makes one prize value empty and another one with a blank line in the middle, so the test
		// can see how empty, blank and letter-only lines are drawn.
		server.execute("UPDATE lottory SET T15000 = '', T10000 = ?", "\u1010\u1046\n\n\u1000");
		open(mmhte.class);
		AppRun.until(() -> mmhte.mostCurrent._title.getText().startsWith("12 "));
		ViewGroup list = mmhte.mostCurrent._scv.getPanel().getObject();
		ArrayList<String> all = panels(list);
		assertEquals("\u101e\u102d\u1014\u103a\u1038 \u1041\u1045\u1040\u1040\u1040|", all.get(0));
		// The blank line is drawn as three spaces, and the line that has only a letter part still
		// gets three spaces after it.
		assertEquals("\u101e\u102d\u1014\u103a\u1038 \u1041\u1040\u1040\u1040\u1040|\u1010   \u1046\n   \n\u1000   \n", all.get(1));
		// This search goes through the wrapper's setText rather than the EditText itself.
		mmhte.mostCurrent._edtsearch.setText("\u1000");
		assertEquals("[\u101e\u102d\u1014\u103a\u1038 \u1041\u1040\u1040\u1040\u1040|\u1000   \n]", panels(list).toString());
	}

	@Test
	public void thaiListShowsEachPrizeInRowsAndSearchesDigits() throws Exception {
		open(thaihtee.class);
		AppRun.until(() -> thaihtee.mostCurrent._title.getText().startsWith("1 "));
		ViewGroup list = thaihtee.mostCurrent._scv.getPanel().getObject();
		ArrayList<String> all = panels(list);
		// The default data gives seven Thai panels.
		assertEquals(7, all.size());
		assertTrue(all.get(0).endsWith("|482917"));
		// The text after the first | is the last panel's lines. They are laid out three numbers to
		// a row with four spaces between them, in four rows.
		String rows = all.get(6).substring(all.get(6).indexOf('|') + 1);
		assertEquals("017364    125589    203947", rows.split("\n")[0]);
		assertEquals(4, rows.trim().split("\n").length);

		EditText search = thaihtee.mostCurrent._edtsearch.getObject();
		// The non-ASCII last character is dropped, which leaves the search text as 4829.
		search.setText("4829\u1041");
		assertEquals("4829", search.getText().toString());
		ArrayList<String> found = panels(list);
		assertEquals(2, found.size());
		// The second panel keeps only its two matching numbers, one to a line.
		assertTrue(found.get(1).endsWith("|482916\n482918"));
		search.setText("");
		assertEquals(all, panels(list));
	}

	@Test
	public void connectionErrorClosesTheList() throws Exception {
		// With its table gone, the Myanmar request fails, so the list shows the error toast and
		// finishes.
		server.execute("DROP TABLE lottory");
		mmhte myanmar = open(mmhte.class);
		AppRun.until(myanmar::isFinishing);
		assertEquals("Connection error !", ShadowToast.getTextOfLatestToast());

		// An empty Thai table also closes the Thai list. Only the toast count is checked, which
		// must be at least two.
		server.execute("DELETE FROM thailottory");
		thaihtee thai = open(thaihtee.class);
		AppRun.until(thai::isFinishing);
		assertFalse(ShadowToast.shownToastCount() < 2);
	}
}
