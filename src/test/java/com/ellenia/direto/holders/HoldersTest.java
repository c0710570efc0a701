/*
 * Checks the ButterKnife bindings of the app's view holders, plus one widget, under Robolectric.
 * For each row layout the test inflates the view and builds the holder through its View
 * constructor. It counts the holder's fields that hold a View against the expected number. It then
 * builds the generated _ViewBinding for the same holder and view and unbinds it. Every such field
 * must then be null, and a second unbind must throw IllegalStateException.
 */
package com.ellenia.direto.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.Unbinder;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.holders.menu.MenuLastOrderViewHolder;
import com.ellenia.direto.widgets.ToggleableRadioButton;
import com.ellenia.liveFood.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoldersTest {

  @Test public void eachHolderBindsEveryFieldOfItsRowAndUnbindsItOnce() throws Exception {
    // Each row is a layout, a holder class and the number of View fields its constructor binds.
    // Three holders share row_address.
    Object[][] rows = {
        {R.layout.row_address, AutoCompleteViewHolder.class, 2},
        {R.layout.row_address, NearbyAddressViewHolder.class, 2},
        {R.layout.row_address, MyAddressViewHolder.class, 2},
        {R.layout.row_find_store_header, FindStoreHeaderViewHolder.class, 2},
        {R.layout.row_my_order, MyOrderViewHolder.class, 5},
        {R.layout.row_note, NoteViewHolder.class, 2},
        {R.layout.row_payment_method, PaymentMethodViewHolder.class, 3},
        {R.layout.row_store, StoreViewHolder.class, 3},
        {R.layout.row_edit_cart, EditCartViewHolder.class, 4},
        {R.layout.menu_last_order, MenuLastOrderViewHolder.class, 8},
        {R.layout.business_hour, BusinessHourViewHolder.class, 3}};
    for (Object[] row : rows) {
      View view = LayoutInflater.from(DeliveryApplication.getInstance()).inflate((int) row[0], null);
      Class<?> type = (Class<?>) row[1];
      Object holder = type.getConstructor(View.class).newInstance(view);
      assertEquals(type.getName(), row[2], bound(holder));
      // Looking the binding class up by name means a holder without a generated _ViewBinding fails
      // with ClassNotFoundException. The binding reassigns the same fields, so the count checked
      // above is unchanged until unbind.
      Unbinder unbinder = (Unbinder) Class.forName(type.getName() + "_ViewBinding")
          .getConstructor(type, View.class).newInstance(holder, view);
      unbinder.unbind();
      assertEquals(type.getName(), 0, bound(holder));
      assertThrows(IllegalStateException.class, unbinder::unbind);
    }
  }

  /** The number of the holder's own view fields that hold a view. */
  private static int bound(Object holder) throws IllegalAccessException {
    int count = 0;
    // Only fields declared on the holder's own class count, not inherited ones. A null field or a
    // non-View value adds 0, so a count of 0 after unbind means every bound view was cleared.
    for (Field field : holder.getClass().getDeclaredFields()) {
      field.setAccessible(true);
      count += field.get(holder) instanceof View ? 1 : 0;
    }
    return count;
  }

  /**
   * A plain RadioButton stays checked when clicked again. This widget must toggle back to
   * unchecked on the second click.
   */
  @Test public void aCheckedToggleableRadioButtonUnchecksWhenClickedAgain() {
    ToggleableRadioButton button = new ToggleableRadioButton(DeliveryApplication.getInstance(), null);
    button.performClick();
    assertEquals(true, button.isChecked());
    button.performClick();
    assertEquals(false, button.isChecked());
  }
}
