/*
 * Sets the window's status bar from a given colour, optionally darker.
 */
package com.ellenia.direto.utils;

import android.app.Activity;
import android.graphics.Color;

public final class StatusBarColor {
  /**
   * Colours the status bar; darken shades the colour as a theme's dark primary colour is.
   */
  public static void setColor(Activity activity, int color, boolean darken) {
    float[] hsv = new float[3];
    Color.colorToHSV(color, hsv);
    // Only the HSV value is scaled: with darken, 0.72 becomes 0.576 while hue and saturation stay.
    hsv[2] *= darken ? 0.8f : 1f;
    activity.getWindow().setStatusBarColor(Color.HSVToColor(hsv));
  }
}
