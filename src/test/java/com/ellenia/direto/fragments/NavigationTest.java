/*
 * Checks the bottom navigation's five tabs and the web page screen. Tab 0 is the store menu. The
 * other tabs are ToolBarWebViewFragment pages that load base_url plus a path. WebViewActivity is
 * built from IntentsFactory's web view intent.
 */
package com.ellenia.direto.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.ellenia.direto.activities.WebViewActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.liveFood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTest {

  private static WebViewActivity openPage() {
    Intent intent = IntentsFactory.INSTANCE.createWebViewIntent(DeliveryApplication.getInstance(),
        BASE_URL + "items/1", "Margherita");
    return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
  }

  private static ToolBarWebViewFragment page(WebViewActivity activity) {
    // The activity's first fragment must be the web page, or the cast fails.
    return (ToolBarWebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  @Test public void eachTabShowsItsPageWithItsSoftInputModeAndHideOnScroll() {
    StoreParentFragment parent = (StoreParentFragment) launch(new Intent()).getParentFragment();
    String[] titles = {"Menu", "My orders", "Profile", "Promotions", "Cart"};
    String[] paths = {null, "orders", "profile", "promotions", "cart"};
    // The test expects mode 2 on the menu and cart tabs and 18 elsewhere, with hide-on-scroll
    // translation enabled exactly where the mode is 2.
    int[] softInputModes = {2, 18, 18, 18, 2};
    assertEquals(5, parent.bottomNavigation.getItemsCount());
    // Walks from the last tab down, so every selection changes the tab, and ends back on the menu.
    for (int i = 4; i >= 0; i--) {
      parent.bottomNavigation.setCurrentItem(i);
      idle();
      assertEquals(titles[i], parent.bottomNavigation.getItem(i).getTitle(parent.requireContext()));
      assertEquals(i, parent.viewPager.getCurrentItem());
      assertEquals(softInputModes[i], parent.requireActivity().getWindow().getAttributes().softInputMode);
      assertEquals(softInputModes[i] == 2, parent.bottomNavigation.isBehaviorTranslationEnabled());
      // Tab 0 has no web page, so its path is null.
      if (i > 0) {
        ToolBarWebViewFragment web = (ToolBarWebViewFragment) page(parent, i);
        assertEquals(BASE_URL + paths[i], shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(titles[i], text(web.view, R.id.toolbar_title));
      }
    }
    assertTrue(page(parent, 0) instanceof StoreFragment);
  }

  @Test public void aWebPageShowsItsTitleInTheStoreColourAndItsUpArrowClosesIt() {
    // Loads the store first, so the page can take the store's colour for its toolbar.
    launch(new Intent());
    WebViewActivity activity = openPage();
    ToolBarWebViewFragment web = page(activity);
    assertEquals(BASE_URL + "items/1", shadowOf(web.webView).getLastLoadedUrl());
    assertEquals("Margherita", text(web.view, R.id.toolbar_title));
    assertEquals(0xFFB71C1C, ((ColorDrawable) web.mToolbar.getBackground()).getColor());
    // The status bar is the toolbar colour darkened: 0xB7 times 0.8 gives 0x92 and 0x1C gives
    // 0x16, as StatusBarColor does with darken.
    assertEquals(0xFF921616, activity.getWindow().getStatusBarColor());
    // The home item must be handled and must finish the activity.
    assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
    assertTrue(activity.isFinishing());
  }

  @Test public void aFailedLoadShowsTheConnectionIssueAndRefreshReloads() {
    // No store is loaded here; the error path doesn't need one.
    WebViewActivity activity = openPage();
    ToolBarWebViewFragment web = page(activity);
    assertTrue(!shown(web.view, R.id.connection_issue));
    // Reports a failed load to the page's WebViewClient as the WebView would.
    shadowOf(web.webView).getWebViewClient().onReceivedError(web.webView, -2, "offline", BASE_URL + "items/1");
    assertTrue(shown(web.view, R.id.connection_issue));
    shadowOf(activity).clickMenuItem(R.id.refresh);
    // Refresh must reload the page exactly once.
    assertEquals(1, shadowOf(web.webView).getReloadInvocations());
  }
}
