/*
 * Connects the single loadingLabel field of a MenuLoadingHolder to its view and clears it on
 * unbind. The lookup throws if the id is missing or is not a TextView, and a second unbind throws
 * IllegalStateException because the target is cleared first.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

public class MenuLoadingHolder_ViewBinding implements Unbinder {
  private MenuLoadingHolder target;

  public MenuLoadingHolder_ViewBinding(MenuLoadingHolder target, View source) {
    this.target = target;

    target.loadingLabel = Utils.findRequiredViewAsType(source, R.id.loading_label, "field 'loadingLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuLoadingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLabel = null;
  }
}
