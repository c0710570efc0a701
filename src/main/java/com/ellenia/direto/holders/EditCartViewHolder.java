/*
 * Holds the name, description, delete icon and edit icon views of a cart row, all bound by
 * ButterKnife when the holder is constructed.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class EditCartViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.name) TextView mName;
  @BindView(R.id.description) TextView mDescription;
  @BindView(R.id.icon_delete) View mDeleteIcon;
  @BindView(R.id.icon_edit) View mEditIcon;

  public EditCartViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
