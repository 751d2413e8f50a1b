package com.fenmenex.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import resultsserver.ResultsServer;

/** Runs the app as a user would: the results-server stand-in as the site, the main looper in step with real time. */
final class AppRun {
	private AppRun() {
	}

	/** The results-server stand-in on the data file, as the JVM's HTTPS proxy. */
	static ResultsServer server(String dataFile) throws Exception {
		ResultsServer server = ResultsServer.start(Paths.get(dataFile));
		server.useAsProxy();
		return server;
	}

	/** Lets the app run for about this long, its clock advancing with real time. */
	static void run(long millis) throws InterruptedException {
		// Steps of 20 ms keep the looper clock and the wall clock together, so server replies and
		// posted callbacks keep pace. Under 20 ms still runs one step; 50 runs three (0, 20, 40).
		for (long t = 0; t < millis; t += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
	}

	/** Runs the app until the condition holds, or fails after ten seconds of real time. */
	static void until(BooleanSupplier condition) throws InterruptedException {
		// The deadline is checked only between steps, so a slow condition can run somewhat past
		// ten seconds.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			run(20);
		}
	}

	/** The texts of every label under the view, in layout order. */
	static ArrayList<String> texts(View root) {
		ArrayList<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, ArrayList<String> out) {
		// Only the label's own visibility is checked: a visible label under a hidden parent is
		// still listed.
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	/** The colour that the text shows at the index (the innermost colour span); 0 for a plain text. */
	static int colorAt(CharSequence text, int index) {
		if (!(text instanceof Spanned))
			return 0;
		// A Spanned text needs a colour span over the index; with none the array is empty and
		// reading its last element throws.
		ForegroundColorSpan[] spans = ((Spanned) text).getSpans(index, index + 1, ForegroundColorSpan.class);
		return spans[spans.length - 1].getForegroundColor();
	}
}
