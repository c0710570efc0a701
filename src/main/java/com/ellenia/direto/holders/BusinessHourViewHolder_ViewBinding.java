/*
 * Binds the weekday, first-shift and second-shift TextViews that BusinessHourViewHolder.bind
 * writes to, and nulls them on unbind.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

public class BusinessHourViewHolder_ViewBinding implements Unbinder {
  private BusinessHourViewHolder target;

  public BusinessHourViewHolder_ViewBinding(BusinessHourViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing from the row
    // or the view is not a TextView.
    target.weekdayView = Utils.findRequiredViewAsType(source, R.id.weekday, "field 'weekdayView'", TextView.class);
    target.firstShiftView =
        Utils.findRequiredViewAsType(source, R.id.firstShift, "field 'firstShiftView'", TextView.class);
    target.secondShiftView =
        Utils.findRequiredViewAsType(source, R.id.secondShift, "field 'secondShiftView'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessHourViewHolder target = this.target;
    // Repeat unbind calls throw here, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekdayView = null;
    target.firstShiftView = null;
    target.secondShiftView = null;
  }
}
