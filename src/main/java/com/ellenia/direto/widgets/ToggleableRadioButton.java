/*
 * Radio button that a second click unchecks; the constructor with attrs lets layouts inflate it.
 */
package com.ellenia.direto.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A radio button that a click unchecks again when it is checked.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {
  public ToggleableRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void toggle() {
    // A click calls toggle; a RadioButton's own toggle only ever checks, while this flips the
    // state either way.
    setChecked(!isChecked());
  }
}
