/*
 * Shows one weekday row of business hours in a RecyclerView. The constructor binds the three
 * TextViews once, and bind fills them for each BusinessHour the holder is reused for.
 */
package com.ellenia.direto.holders;

import android.content.Context;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.model.BusinessHour;
import com.ellenia.liveFood.R;

public class BusinessHourViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.weekday) TextView weekdayView;
  @BindView(R.id.firstShift) TextView firstShiftView;
  @BindView(R.id.secondShift) TextView secondShiftView;

  public BusinessHourViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  /**
   * Expects at least one entry in getShifts, since index 0 is read unconditionally; index 1 is
   * read only when hasSecondShift is true.
   */
  public final void bind(BusinessHour businessHour) {
    Context context = itemView.getContext();

    // Each branch sets the background and the second-shift text explicitly. Without that, a
    // recycled holder would keep the highlight or shift text of the row it showed before.
    if (businessHour.isHighlighted()) {
      itemView.setBackgroundDrawable(AppCompatResources.getDrawable(context,
          R.color.default_background_color));
    } else {
      itemView.setBackgroundDrawable(null);
    }

    weekdayView.setText(businessHour.getWeekday());

    firstShiftView.setText(context.getString(R.string.business_hour_shift,
        businessHour.getShifts().get(0).getStart(),
        businessHour.getShifts().get(0).getEnd()));

    if (businessHour.hasSecondShift()) {
      secondShiftView.setText(context.getString(R.string.business_hour_shift,
          businessHour.getShifts().get(1).getStart(),
          businessHour.getShifts().get(1).getEnd()));
    } else {
      secondShiftView.setText("");
    }
  }
}
