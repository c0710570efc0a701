/*
 * Connects the two TextView fields of a FeaturedItemsHolder to views in the inflated row and
 * clears them on unbind.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

public class FeaturedItemsHolder_ViewBinding implements Unbinder {
  private FeaturedItemsHolder target;

  public FeaturedItemsHolder_ViewBinding(FeaturedItemsHolder target, View source) {
    this.target = target;

    // Each lookup goes by id and type and throws, naming the field, if the view is absent or of
    // another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.category_description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    FeaturedItemsHolder target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
  }
}
