/*
 * Holds an order row's views: delivery type, total, date and time, description and the
 * repeat-order button. ButterKnife binds all of them in the constructor, so callers can set them
 * straight away.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class MyOrderViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.order_delivery) TextView orderDeliveryType;
  @BindView(R.id.order_total) TextView orderTotal;
  @BindView(R.id.order_date_time) TextView orderDateTime;
  @BindView(R.id.repeat_order_button) Button repeatOrderButton;
  @BindView(R.id.order_description) TextView orderDescription;

  public MyOrderViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
