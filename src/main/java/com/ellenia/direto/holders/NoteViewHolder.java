/*
 * Holds a notes row, with its label view and the text view for the notes, both bound by
 * ButterKnife when the holder is created.
 */
package com.ellenia.direto.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.liveFood.R;

public class NoteViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.notes_label) View mNotesLabel;
  @BindView(R.id.notes) TextView mNotes;

  public NoteViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
