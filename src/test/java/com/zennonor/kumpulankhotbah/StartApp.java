/*
 * Prints what the app shows at start and renders the window into a PNG. It asserts nothing, so it
 * fails only if start-up, drawing or writing the file throws.
 */
package com.zennonor.kumpulankhotbah;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does (README: mvn test -Dtest=StartApp): prints the tab labels and
 * the titles of the Articles tab, and saves a picture of the screen to target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws IOException {
		TabHome home = startApp();
		TabWidget tabs = home.getTabHost().getTabWidget();
		for (int i = 0; i < tabs.getTabCount(); i++)
			System.out.println("Tab: " + ((TextView) tabs.getChildTabViewAt(i)
					.findViewById(android.R.id.title)).getText());
		System.out.println("Current tab: " + home.getTabHost().getCurrentTabTag());
		ListView list = (ListView) titles(home).findViewById(R.id.mylist);
		for (int i = 0; i < list.getCount(); i++)
			System.out.println((i + 1) + ". " + ((Map<?, ?>) list.getItemAtPosition(i)).get("nama"));

		View screen = home.getWindow().getDecorView();
		// In NATIVE graphics mode, draw() produces real pixels. The bitmap takes the decor view's
		// size, which is laid out once setup() has run.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File("target/screenshots/start.png");
		// mkdirs() creates the folder on the first run. The path is relative to the working
		// directory.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + file.getPath());
	}
}
