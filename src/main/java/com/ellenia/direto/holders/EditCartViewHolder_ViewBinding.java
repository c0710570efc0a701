/*
 * Binds the name and description TextViews and the delete and edit icons of an
 * EditCartViewHolder's row, then nulls all four on unbind.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

public class EditCartViewHolder_ViewBinding implements Unbinder {
  private EditCartViewHolder target;

  public EditCartViewHolder_ViewBinding(EditCartViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    // The icons are bound as plain View through findRequiredView, so only their presence is
    // checked, not their class.
    target.mDeleteIcon = Utils.findRequiredView(source, R.id.icon_delete, "field 'mDeleteIcon'");
    target.mEditIcon = Utils.findRequiredView(source, R.id.icon_edit, "field 'mEditIcon'");
  }

  @Override
  public void unbind() {
    EditCartViewHolder target = this.target;
    // Throws if unbind was already called, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDescription = null;
    target.mDeleteIcon = null;
    target.mEditIcon = null;
  }
}
