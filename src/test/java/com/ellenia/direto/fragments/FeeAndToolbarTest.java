/*
 * Checks the delivery fee in the store header and the info dialog, the weekly hours rows and the
 * toolbar's items. Fees come from an Address set on StorePresenter, either returned by
 * AddressActivity or set directly. Amounts are expected in US number formatting.
 */
package com.ellenia.direto.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.ellenia.direto.activities.AddressActivity;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.holders.BusinessHourViewHolder;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.BusinessHourShift;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.liveFood.R;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeeAndToolbarTest extends AppTest {

  /**
   * Builds an address with only a fee: isFree is false and every text field is null.
   */
  private static Address address(String type, double price, double maxPrice) {
    Address address = new Address();
    address.deliveryFee = new DeliveryFee();
    address.deliveryFee.type = type;
    address.deliveryFee.price = price;
    address.deliveryFee.maxPrice = maxPrice;
    return address;
  }

  @Test public void calculateOpensTheAddressScreenAndTheHeaderShowsTheChosenAddressFee() {
    StoreFragment store = launch(new Intent());
    // No fee shows before an address is chosen.
    assertFalse(shown(row(store, 0), R.id.delivery_fee));
    click(row(store, 0).findViewById(R.id.calculate));
    ShadowActivity activity = shadowOf(store.requireActivity());
    // The calculate button must start AddressActivity for a result.
    Intent request = activity.getNextStartedActivityForResult().intent;
    assertEquals(AddressActivity.class.getName(), request.getComponent().getClassName());
    // The result carries the Address as a Serializable extra under resultAddress.
    activity.receiveResult(request, Activity.RESULT_OK,
        new Intent().putExtra("resultAddress", address("FIXED", 7.5, 0)));
    // Waits until the header has swapped the calculate button for the fee.
    await(() -> shown(row(store, 0), R.id.delivery_fee) && !shown(row(store, 0), R.id.calculate));
    assertEquals("$7.50", text(row(store, 0), R.id.delivery_fee));
  }

  @Test public void theFeeIsFreeOrFixedInAnyLetterCaseOrStartsAtTheMaximum() {
    StoreFragment store = launch(new Intent());
    Address free = new Address();
    free.isFree = true;
    // isFree wins for the first address, the type matches in any letter case for the second, and a
    // DISTANCE fee shows its maxPrice, 12, with two decimals.
    Address[] addresses = {free, address("fixed", 9, 0), address("DISTANCE", 6, 12)};
    String[] fees = {"Free delivery", "$9.00", "Starting at 12.00"};
    for (int i = 0; i < fees.length; i++) {
      store.getPresenter().setAddress(addresses[i]);
      // Drives the subscriber directly with true, as hasAddress would emit once an address is set,
      // so the row updates without a reload.
      new CalculateFeeSubscriber(store, row(store, 0)).onNext(true);
      assertEquals(fees[i], text(row(store, 0), R.id.delivery_fee));
    }
  }

  @Test public void moreInfoShowsTheFeeAboveTheWeeksHours() {
    StoreFragment store = launch(new Intent());
    store.mToolbar.getMenu().performIdentifierAction(R.id.more_info, 0);
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // Without an address the dialog shows the store's cheapest fee, and its seven children are one
    // per weekday.
    assertEquals("Delivery starting at $4.50", text(dialog, R.id.delivery_fee));
    assertEquals(7, ((ViewGroup) dialog.findViewById(R.id.business_hours)).getChildCount());
    // Once an address is set, reopening the dialog shows that address's fee instead.
    store.getPresenter().setAddress(address("FIXED", 7.5, 0));
    store.mToolbar.getMenu().performIdentifierAction(R.id.more_info, 0);
    assertEquals("$7.50", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.delivery_fee));
  }

  @Test public void todaysHoursAreHighlightedAndAMissingSecondShiftIsBlank() {
    int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    BusinessHourShift shift = new BusinessHourShift("11:00", "15:00");
    View[] rows = new View[2];
    for (int i = 0; i < 2; i++) {
      rows[i] = LayoutInflater.from(DeliveryApplication.getInstance()).inflate(R.layout.business_hour, null);
      // today % 7 + 1 is the next Calendar day, wrapping 7 to 1, so the second row is never today;
      // Saturday, 7, gives Sunday, 1.
      new BusinessHourViewHolder(rows[i]).bind(new BusinessHour("Day", i == 0 ? today : today % 7 + 1,
          i == 0 ? Arrays.asList(shift) : Arrays.asList(shift, new BusinessHourShift("18:00", "23:00"))));
    }
    // Only the highlighted row gets a background.
    assertTrue(rows[0].getBackground() != null && rows[1].getBackground() == null);
    assertEquals("11:00–15:00", text(rows[0], R.id.firstShift));
    // A single shift leaves the second shift text empty.
    assertEquals("", text(rows[0], R.id.secondShift));
    assertEquals("18:00–23:00", text(rows[1], R.id.secondShift));
  }

  @Test public void toolbarItemsFollowTheStoreAndOpenTheirPages() {
    StoreFragment store = launch(new Intent());
    Menu menu = store.mToolbar.getMenu();
    assertTrue(menu.findItem(R.id.more_info).isVisible() && menu.findItem(R.id.about_us).isVisible());
    // The badge icon shows while the store has unread notifications.
    assertEquals(R.drawable.ic_notifications_with_unread_badge,
        shadowOf(menu.findItem(R.id.notifications).getIcon()).getCreatedFromResId());
    menu.performIdentifierAction(R.id.about_us, 0);
    assertOpened(store, "about", "About us");
    menu.performIdentifierAction(R.id.notifications, 0);
    assertOpened(store, "notifications", "Notifications");

    // Takes the store object the repository holds and changes it in place before showing it again.
    BasicStore quiet = DeliveryApplication.getInstance().component().storeRepository().basicStore().getValue();
    quiet.aboutUrl = null;
    quiet.unreadNotifications = 0;
    store.showStore(quiet);
    // With no aboutUrl the about item hides, and with zero unread the plain icon returns.
    assertFalse(menu.findItem(R.id.about_us).isVisible());
    assertEquals(R.drawable.ic_notifications, shadowOf(menu.findItem(R.id.notifications).getIcon()).getCreatedFromResId());
  }
}
