/*
 * Binds the title and subtitle TextViews of an AutoCompleteViewHolder's item view, and nulls them
 * on unbind. A missing id, or a view that is not a TextView, throws IllegalStateException during
 * construction.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.R;

public class AutoCompleteViewHolder_ViewBinding implements Unbinder {
  private AutoCompleteViewHolder target;

  public AutoCompleteViewHolder_ViewBinding(AutoCompleteViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // mTitle's id comes from com.facebook.login.R and mSubtitle's from com.ellenia.liveFood.R.
    // Both are looked up in the same item view.
    target.mSubtitle = Utils.findRequiredViewAsType(source, com.ellenia.liveFood.R.id.subtitle, "field 'mSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoCompleteViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
  }
}
