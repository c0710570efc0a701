/*
 * Base for the Robolectric UI tests. Each test gets a fresh local HTTP server answering the app's
 * requests. Static helpers launch the main activity, run the paused main looper so posted results
 * are delivered, and read rows, texts and started intents. Api fetches on io threads and posts
 * back to the main looper, so tests must await or idle before checking the screen.
 */
package com.ellenia.direto.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ellenia.direto.activities.MainActivity;
import com.ellenia.direto.activities.WebViewActivity;
import com.ellenia.liveFood.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import storeserver.StoreServer;

/** Runs the store server stand-in around each test and drives the main looper. */
abstract class AppTest {
  /**
   * Must equal the app's base_url, since assertOpened compares started urls against it.
   */
  static final String BASE_URL = "http://localhost:8765/";
  HttpServer server;

  @Before public void startServer() throws IOException {
    // Started before each test and stopped after it, so a test may stop it early to make loads
    // fail.
    server = StoreServer.start();
  }

  @After public void stopServer() {
    server.stop(0);
  }

  /** Runs the main looper until condition holds, for at most about ten seconds. */
  static void await(BooleanSupplier condition) {
    // Each round advances the looper clock 20 ms and sleeps 20 ms in real time, which gives io
    // threads time to finish their requests.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // Fails the test if the condition still doesn't hold after the last round.
    assertTrue(condition.getAsBoolean());
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  static void click(View view) {
    view.performClick();
    // Lets work the click posted to the main looper run before the caller asserts.
    idle();
  }

  static StoreParentFragment startLauncher(Intent intent) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The activity's first fragment must be the StoreParentFragment, or the cast fails.
    return (StoreParentFragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  /** Starts the launcher and waits until its store page shows the store. */
  static StoreFragment launch(Intent intent) {
    StoreParentFragment parent = startLauncher(intent);
    // A store_name view in row 0 means the header is bound, not the loading row.
    await(() -> page(parent, 0) instanceof StoreFragment
        && row((StoreFragment) page(parent, 0), 0).findViewById(R.id.store_name) != null);
    return (StoreFragment) page(parent, 0);
  }

  static Fragment page(StoreParentFragment parent, int position) {
    // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; the result is
    // null for a page not yet created.
    return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
  }

  static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  static boolean shown(View view, int id) {
    return view.findViewById(id).getVisibility() == View.VISIBLE;
  }

  static View row(StoreFragment store, int position) {
    // Null for a position that isn't laid out.
    return store.layoutManager.findViewByPosition(position);
  }

  static void assertOpened(Fragment fragment, String path, String title) {
    // Consumes the next started activity, so each call checks a new one.
    Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(BASE_URL + path, intent.getStringExtra("url"));
    assertEquals(title, intent.getStringExtra("title"));
  }
}
