/*
 * Holds the views of one last-order row in a RecyclerView list. The constructor binds each
 * annotated field to the child of itemView with that id through ButterKnife. The fields are set
 * only once the constructor returns, and every id must exist in the row's layout.
 */
package com.ellenia.direto.holders.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class MenuLastOrderViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.last_order_title) TextView mTitleView;
  @BindView(R.id.last_order_status) TextView mStatusView;
  @BindView(R.id.last_order_date) TextView mDateView;
  @BindView(R.id.last_order_time) TextView mTimeView;
  @BindView(R.id.last_order_total) TextView mTotalView;
  @BindView(R.id.last_order_address) TextView mAddressView;
  @BindView(R.id.last_order_payment) TextView mPaymentView;
  @BindView(R.id.repeat_order_button) Button mRepeatOrderButton;

  public MenuLastOrderViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
