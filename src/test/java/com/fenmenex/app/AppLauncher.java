package com.fenmenex.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import resultsserver.ResultsServer;

/**
 * Starts the app (not a test: it runs only when named, see README): the results-server stand-in on
 * -Ddata=FILE, then main as Android would, for -Dseconds=N; prints the main screen's labels and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
	@Test
	public void start() throws Exception {
		// Started before the activity, so main's first requests already go through the proxy.
		ResultsServer server = AppRun.server(System.getProperty("data", "stubs/results-server/data.sql"));
		try {
			Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
			main activity = Robolectric.buildActivity(main.class, launch).setup().get();
			// -Dseconds counts seconds; the default of 10 lets the app run 10000 ms.
			AppRun.run(Integer.getInteger("seconds", 10) * 1000L);
			for (String text : AppRun.texts(activity.getWindow().getDecorView()))
				if (!text.isEmpty())
					System.out.println("label: " + text.replace('\n', ' '));
			View screen = activity.getWindow().getDecorView();
			// The decor view's laid-out size; at w360dp and xhdpi (2x) that is 720 px wide.
			Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(shot));
			// The target directory must exist, or opening the file throws; each run overwrites the
			// image.
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: target/screen.png");
		} finally {
			// Stops the server even when a step above throws.
			server.stop();
		}
	}
}
