/*
 * Holds a payment-method row: a ToggleableRadioButton, an image and a description, all bound by
 * ButterKnife in the constructor from the row's view.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.widgets.ToggleableRadioButton;
import com.ellenia.liveFood.R;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.radio_button) ToggleableRadioButton mRadioButton;
  @BindView(R.id.image) ImageView mImage;
  @BindView(R.id.description) TextView mDescription;

  public PaymentMethodViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
