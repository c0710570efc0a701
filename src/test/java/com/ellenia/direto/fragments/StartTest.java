package com.ellenia.direto.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ellenia.liveFood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

  @Test public void launcherShowsTheStoreScreen() {
    StoreFragment store = launch(new Intent());
    StoreParentFragment parent = (StoreParentFragment) store.getParentFragment();
    assertEquals(0, parent.viewPager.getCurrentItem());
    assertEquals("Pizzaria Bella Napoli", text(store.layoutManager.findViewByPosition(0), R.id.store_name));
  }
}
