/*
 * Colour helpers: parse a colour string, or fall back when a colour has zero alpha.
 */
package com.ellenia.direto.utils;

import android.graphics.Color;

public final class ColorUtil {
  public static int parseColor(String color) {
    return Color.parseColor(color);
  }

  /**
   * color, unless it is fully transparent: then fallback.
   */
  public static int resolveColor(int fallback, int color) {
    // 0x00FF0000 gives fallback, while 0x80FF0000 is kept.
    return Color.alpha(color) == 0 ? fallback : color;
  }
}
