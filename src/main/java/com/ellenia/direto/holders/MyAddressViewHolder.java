/*
 * Holds the title and subtitle views of a saved-address row; ButterKnife binds them in the
 * constructor and throws if the row's layout lacks either id.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class MyAddressViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.subtitle) TextView mSubtitle;

  public MyAddressViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
