/*
 * Connects the view fields of a MenuLastOrderViewHolder, seven TextViews and one Button, to views
 * in the inflated last-order row and clears them on unbind. Each lookup goes by id and checks the
 * view's type, throwing with the field name if the view is absent or of another type. The target
 * reference is dropped before the fields, so a second unbind throws IllegalStateException.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

public final class MenuLastOrderViewHolder_ViewBinding implements Unbinder {
  private MenuLastOrderViewHolder target;

  public MenuLastOrderViewHolder_ViewBinding(MenuLastOrderViewHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.last_order_title, "field 'mTitleView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.last_order_status, "field 'mStatusView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.last_order_date, "field 'mDateView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.last_order_time, "field 'mTimeView'", TextView.class);
    target.mTotalView = Utils.findRequiredViewAsType(source, R.id.last_order_total, "field 'mTotalView'", TextView.class);
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.last_order_address, "field 'mAddressView'", TextView.class);
    target.mPaymentView = Utils.findRequiredViewAsType(source, R.id.last_order_payment, "field 'mPaymentView'", TextView.class);
    // The repeat-order view must be a Button; any other widget under this id fails the lookup.
    target.mRepeatOrderButton = Utils.findRequiredViewAsType(source, R.id.repeat_order_button, "field 'mRepeatOrderButton'", Button.class);
  }

  @Override
  public void unbind() {
    MenuLastOrderViewHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the last-order views.
    target.mTitleView = null;
    target.mStatusView = null;
    target.mDateView = null;
    target.mTimeView = null;
    target.mTotalView = null;
    target.mAddressView = null;
    target.mPaymentView = null;
    target.mRepeatOrderButton = null;
  }
}
