/*
 * Robolectric tests of the 3D page (threedpage) and the lucky-tip page (rnandomtip), each with a
 * results server that runs for one test. The 3D tests replace or drop the threed table first, then
 * check the rows that are shown or that the page closes with an error toast.
 */
package com.fenmenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import resultsserver.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class ThreeDAndLuckyTest {
	private ResultsServer server;

	@Before
	public void serve() throws Exception {
		server = AppRun.server("stubs/results-server/data.sql");
	}

	@After
	public void close() {
		server.stop();
	}

	@Test
	public void threedPageListsTheRowsInOrder() throws Exception {
		server.execute("DELETE FROM threed");
		// Replaces all rows with two rows, the later date first. The page is expected to keep that
		// order and show each row as the date, five spaces and the number.
		server.execute("INSERT INTO threed VALUES (?, ?), (?, ?)", "2026-12-01", "810", "2026-11-16", "047");
		Robolectric.buildActivity(threedpage.class).setup();
		AppRun.until(() -> threedpage.mostCurrent._scv.getPanel().getObject().getChildCount() > 0);
		ArrayList<String> rows = AppRun.texts(threedpage.mostCurrent._scv.getPanel().getObject());
		assertEquals("[2026-12-01     810, 2026-11-16     047]", rows.toString());
		assertEquals("3D", threedpage.mostCurrent._title.getText());
	}

	@Test
	public void threedPageClosesOnAConnectionError() throws Exception {
		// The failed request makes the page show the error toast and finish.
		server.execute("DROP TABLE threed");
		threedpage page = Robolectric.buildActivity(threedpage.class).setup().get();
		AppRun.until(page::isFinishing);
		assertEquals("Connection error !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void luckyTipIsANumberOfTwoDigits() throws Exception {
		Robolectric.buildActivity(rnandomtip.class).setup();
		AppRun.run(100);
		// The tip is shown within 100 ms and has exactly two digits.
		assertTrue(rnandomtip.mostCurrent._tip.getText().matches("\\d\\d"));
	}
}
