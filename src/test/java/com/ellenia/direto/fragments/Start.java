/*
 * Runs the store screen against the local server and reports what it shows. Optional itemId and
 * categoryId system properties become launch extras. After the store appears, it prints every
 * visible non-empty text and the page any extra opened, then writes the screen as a PNG.
 */
package com.ellenia.direto.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: launches the store screen (extras from the system properties itemId and
 * categoryId), prints its texts and any page it opens, and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

  @Test public void start() throws IOException {
    Intent intent = new Intent();
    for (String extra : new String[] {"itemId", "categoryId"}) {
      // An absent property is left out, so the screen starts without that extra.
      if (System.getProperty(extra) != null) {
        intent.putExtra(extra, Long.getLong(extra));
      }
    }
    StoreFragment store = launch(intent);
    await(() -> true);
    View screen = store.requireActivity().getWindow().getDecorView();
    print(screen);
    // Set only when an extra, such as itemId, made the screen open an item page.
    Intent opened = shadowOf(store.requireActivity()).getNextStartedActivity();
    if (opened != null) {
      System.out.println("Opened: " + opened.getStringExtra("title") + " " + opened.getStringExtra("url"));
    }
    // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes the drawing
    // produce real pixels.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    // The target directory must already exist, relative to the working directory.
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved target/start.png");
  }

  private static void print(View view) {
    // Views not visible on screen are skipped along with all their children.
    if (!view.getGlobalVisibleRect(new Rect())) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    // Depth-first in child order, so a parent's text prints before its children's.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
