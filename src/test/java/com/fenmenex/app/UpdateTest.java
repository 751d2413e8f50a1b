/*
 * Robolectric tests of main's update check. Each start sets the version row on the server,
 * launches main, and waits until main's static _mm holds entries, then a further 100 ms. The panel
 * _p, with its PlayStore and Direct Download buttons, appears only when the server's version is
 * newer than the app's. close pauses the controller without a null check, so every test must call
 * start.
 */
package com.fenmenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import resultsserver.ResultsServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private ResultsServer server;
	private ActivityController<main> controller;
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void serve() throws Exception {
		server = AppRun.server("stubs/results-server/data.sql");
	}

	@After
	public void close() {
		controller.pause();
		server.stop();
	}

	/** Starts main with this version on the server and waits for its update check. */
	private void start(int serverVersion) throws Exception {
		if (controller != null)
			controller.pause().stop().destroy();
		server.execute("UPDATE version SET version = ?", serverVersion);
		controller = Robolectric.buildActivity(main.class).setup();
		// IsInitialized is checked first so that getSize is only called on a map that exists.
		AppRun.until(() -> main._mm.IsInitialized() && main._mm.getSize() > 0);
		AppRun.run(100);
	}

	private static Button panelButton(int n) {
		return MainScreenTest.find(main.mostCurrent._p.getObject(), Button.class, n);
	}

	@Test
	public void panelOnlyForANewerVersionAndItsTitleHidesIt() throws Exception {
		start(1);
		// With server version 1, no panel is made. With version 2, it is made and shown.
		assertFalse(main.mostCurrent._p.IsInitialized());
		start(2);
		View panel = main.mostCurrent._p.getObject();
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals("PlayStore", panelButton(0).getText().toString());
		assertEquals("Direct Download", panelButton(1).getText().toString());
		// The first TextView in the panel is its title, and tapping it hides the panel.
		MainScreenTest.find(panel, android.widget.TextView.class).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void playStoreOpensTheStorePageOrElseDown() throws Exception {
		start(2);
		panelButton(0).performClick();
		// Without the store package installed, the button shows this toast and opens down instead.
		// down._link holds the link from the data file.
		assertEquals("You Have Not Playstore", ShadowToast.getTextOfLatestToast());
		assertEquals(down.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals("https://results.example/app.apk", down._link);

		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		// Once a package with the store's name is installed, the same button opens the store page
		// with a VIEW intent.
		shadowOf(app.getPackageManager()).installPackage(store);
		panelButton(0).performClick();
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.fenmenex.app", browser.getDataString());
	}

	@Test
	public void directDownloadOpensTheLinkThroughDown() throws Exception {
		// The link is changed before start so that main reads the new value during its check.
		server.execute("UPDATE version SET link = ?", "https://results.example/new.apk");
		start(5);
		panelButton(1).performClick();
		Intent toDown = shadowOf(app).getNextStartedActivity();
		assertEquals(down.class.getName(), toDown.getComponent().getClassName());
		// down is built with the intent that main started, so it receives what main put in it. It
		// then opens the link and finishes.
		down page = Robolectric.buildActivity(down.class, toDown).setup().get();
		AppRun.run(50);
		Intent browser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("https://results.example/new.apk", browser.getDataString());
		assertTrue(page.isFinishing());
	}
}
