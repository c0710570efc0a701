/*
 * Fills the view fields of a MenuHeaderViewHolder from the inflated header and clears them on
 * unbind. Five fields are looked up as required views of a fixed type, which throws if one is
 * missing. The container alone uses a plain findViewById, so it is left null when the layout lacks
 * that id. Because unbind drops the target before clearing the fields, a second call throws
 * IllegalStateException.
 */
package com.ellenia.direto.holders.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

public final class MenuHeaderViewHolder_ViewBinding implements Unbinder {
  private MenuHeaderViewHolder target;

  public MenuHeaderViewHolder_ViewBinding(MenuHeaderViewHolder target, View source) {
    this.target = target;

    // There is no check here: a missing container id leaves the field null rather than throwing.
    target.mContainer = source.findViewById(R.id.container);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'mStoreAddress'", TextView.class);
    target.mStoreTimeTable = Utils.findRequiredViewAsType(source, R.id.store_time_table, "field 'mStoreTimeTable'", TextView.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundImage'", ImageView.class);
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'mLogoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MenuHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the header views.
    target.mContainer = null;
    target.mStoreName = null;
    target.mStoreAddress = null;
    target.mStoreTimeTable = null;
    target.mBackgroundImage = null;
    target.mLogoImage = null;
  }
}
