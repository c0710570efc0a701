package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

/**
 * Fills the three TextViews that BusinessHourViewHolder.bind writes. The ids weekday, firstShift
 * and secondShift are looked up in the row view.
 */
public class BusinessHourViewHolder_ViewBinding implements Unbinder {
  private BusinessHourViewHolder target;

  public BusinessHourViewHolder_ViewBinding(BusinessHourViewHolder target, View source) {
    this.target = target;

    target.weekdayView = Utils.b(source, R.id.weekday, "field 'weekdayView'", TextView.class);
    target.firstShiftView =
        Utils.b(source, R.id.firstShift, "field 'firstShiftView'", TextView.class);
    target.secondShiftView =
        Utils.b(source, R.id.secondShift, "field 'secondShiftView'", TextView.class);
  }
}
