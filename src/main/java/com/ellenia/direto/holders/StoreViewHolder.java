/*
 * Holds a store row's logo image, address and name views, bound by ButterKnife when the holder is
 * constructed from the row's view.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class StoreViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.logo_image) ImageView mLogoImage;
  @BindView(R.id.address) TextView mAddress;
  @BindView(R.id.name) TextView mName;

  public StoreViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
