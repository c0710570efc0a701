/*
 * Holds the find-nearest-store label and the set-my-location button of a list header, both bound
 * by ButterKnife when the holder is constructed.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class FindStoreHeaderViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.findNearestStoreLabel) TextView findNearestLabel;
  @BindView(R.id.setMyLocationButton) View setMyLocationButton;

  public FindStoreHeaderViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
