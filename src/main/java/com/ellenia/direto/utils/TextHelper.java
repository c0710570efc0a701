/*
 * Locale-aware price formatting and a null default for strings.
 */
package com.ellenia.direto.utils;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Locale;

public final class TextHelper {
  /**
   * The value in the currency of the device's locale.
   */
  public static String formatCurrency(Context context, double value) {
    // Uses the first locale of the current configuration; 7.5 becomes "$7.50" in US English.
    return NumberFormat.getCurrencyInstance(locale(context)).format(value);
  }

  /**
   * The plain number with two decimals.
   */
  public static String formatPrice(Context context, double value) {
    // No currency symbol, and the separator follows the locale: 12 gives "12.00" in English,
    // "12,00" in Portuguese.
    return String.format(locale(context), "%.2f", value);
  }

  public static String orDefault(String value, String defaultValue) {
    // Only null is replaced; an empty string is returned as is.
    return value == null ? defaultValue : value;
  }

  private static Locale locale(Context context) {
    return context.getResources().getConfiguration().getLocales().get(0);
  }
}
