/*
 * Holds the title and subtitle views of a nearby-address row, bound by ButterKnife in the
 * constructor, so the row's layout must provide both ids.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class NearbyAddressViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.subtitle) TextView mSubtitle;

  public NearbyAddressViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
