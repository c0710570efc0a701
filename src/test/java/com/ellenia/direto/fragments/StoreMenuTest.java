/*
 * Checks the menu list built from the served store. It covers the loading row while nothing has
 * arrived, and the order of header, featured section and categories. It also covers the forms an
 * item row takes and the itemId and categoryId launch extras. Row positions follow the served
 * menu: 0 header, 1 featured title, 2 featured item, 3 and 8 categories, items after each.
 */
package com.ellenia.direto.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.TextView;

import com.ellenia.liveFood.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreMenuTest extends AppTest {

  @Test public void showsOneLoadingRowUntilTheStoreArrives() {
    // Stopping the server first makes the store request fail; the failure is ignored and the
    // loading row stays.
    server.stop(0);
    // Uses startLauncher rather than launch, since launch waits for a header that never comes.
    StoreFragment store = (StoreFragment) page(startLauncher(new Intent()), 0);
    idle();
    assertEquals(1, store.mRecyclerView.getAdapter().getItemCount());
    assertTrue(shown(row(store, 0), R.id.loading_label));
  }

  @Test public void theLauncherShowsTheStoreHeaderThenTheFeaturedSectionThenEachCategory() {
    StoreFragment store = launch(new Intent());
    assertEquals(0, ((StoreParentFragment) store.getParentFragment()).viewPager.getCurrentItem());
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < store.mRecyclerView.getAdapter().getItemCount(); i++) {
      // Each row contributes whichever of the header, category or item name it has.
      for (int id : new int[] {R.id.store_name, R.id.category_name, R.id.item_name}) {
        if (row(store, i).findViewById(id) != null) {
          titles.add(text(row(store, i), id));
        }
      }
    }
    assertEquals(Arrays.asList("Pizzaria Bella Napoli", "Chef's picks", "Calabresa", "Pizzas", "Margherita",
        "Build your pizza", "Calabresa", "Half and half", "Desserts and drinks", "Sweet pizza", "Pudding",
        "Guaraná"), titles);
    assertEquals("Rua Augusta, 1200 - São Paulo", text(row(store, 0), R.id.store_address));
    // The featured title and the category at row 8 hide their description, while the category at
    // row 3 shows it.
    assertFalse(shown(row(store, 1), R.id.category_description));
    assertTrue(shown(row(store, 3), R.id.category_description));
    assertFalse(shown(row(store, 8), R.id.category_description));
  }

  @Test public void itemRowsFollowPriceTypeOldPriceAndAvailability() {
    StoreFragment store = launch(new Intent());
    View plain = row(store, 4);
    // A plain price shows none of the starting-at, old price or from labels.
    assertFalse(shown(plain, R.id.starting_at) || shown(plain, R.id.item_old_price) || shown(plain, R.id.from));
    assertEquals("R$ 32,90", text(plain, R.id.item_price));
    assertEquals("Starting at", text(row(store, 5), R.id.starting_at));
    assertFalse(shown(row(store, 5), R.id.item_old_price));
    assertEquals("to", text(row(store, 6), R.id.starting_at));
    TextView oldPrice = row(store, 6).findViewById(R.id.item_old_price);
    // An old price is struck through and introduced by the from label.
    assertTrue(shown(row(store, 6), R.id.from) && (oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    assertEquals("to starting at", text(row(store, 7), R.id.starting_at));

    View withOptions = row(store, 9);
    // Row 9 is unavailable: it shows the unavailable label, an empty price and a half-transparent
    // image.
    assertTrue(shown(withOptions, R.id.item_unavailable));
    assertEquals("", text(withOptions, R.id.item_price));
    assertEquals(0.5f, withOptions.findViewById(R.id.item_image).getAlpha(), 0f);
    click(row(store, 10).findViewById(R.id.menu_item_content));
    // Tapping row 10 opens nothing, while tapping row 9 still opens its page.
    assertNull(shadowOf(store.requireActivity()).getNextStartedActivity());
    click(withOptions.findViewById(R.id.menu_item_content));
    assertOpened(store, "items/5", "Sweet pizza");
    assertFalse(shown(plain, R.id.item_unavailable));
    assertTrue(shown(plain, R.id.item_image));
    // Row 11 hides its image.
    assertFalse(shown(row(store, 11), R.id.item_image));
  }

  @Test public void tappingAnItemOpensItsPage() {
    StoreFragment store = launch(new Intent());
    click(row(store, 4).findViewById(R.id.menu_item_content));
    assertOpened(store, "items/1", "Margherita");
  }

  @Test public void anItemIdExtraOpensThatItem() {
    // After the load, the presenter finds item 7 by id among all items and opens its page.
    StoreFragment store = launch(new Intent().putExtra("itemId", 7L));
    idle();
    assertOpened(store, "items/7", "Guaraná");
  }

  @Test public void aCategoryIdExtraFlashesThatCategoryFromYellow() {
    // Row 8 is category 20; its background is a transition whose first layer must have the
    // asserted colour.
    StoreFragment store = launch(new Intent().putExtra("categoryId", 20L));
    idle();
    TransitionDrawable flash = (TransitionDrawable) row(store, 8).findViewById(R.id.menu_category_content).getBackground();
    assertEquals(0xFFFFEB3B, ((ColorDrawable) flash.getDrawable(0)).getColor());
  }
}
