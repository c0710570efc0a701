/*
 * Binds the radio button, image and description of a PaymentMethodViewHolder row, and nulls all
 * three on unbind.
 */
package com.ellenia.direto.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellenia.direto.widgets.ToggleableRadioButton;
import com.ellenia.liveFood.R;

public final class PaymentMethodViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodViewHolder target;

  public PaymentMethodViewHolder_ViewBinding(PaymentMethodViewHolder target, View source) {
    this.target = target;

    // Requires a ToggleableRadioButton at this id; a view of any other type fails the type check
    // and throws IllegalStateException.
    target.mRadioButton =
        Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", ToggleableRadioButton.class);
    // The image id comes from com.facebook.login.R, while the other two ids use
    // com.ellenia.liveFood.R. All three are looked up in the same row view.
    target.mImage = Utils.findRequiredViewAsType(source, com.facebook.login.R.id.image, "field 'mImage'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodViewHolder target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
    target.mImage = null;
    target.mDescription = null;
  }
}
