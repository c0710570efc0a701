/*
 * Holds the rows of the weekly hours list, each day with its shifts.
 */
package com.ellenia.direto.model

import java.util.Calendar

/**
 * One weekday's opening hours. day follows Calendar.DAY_OF_WEEK.
 */
class BusinessHour(val weekday: String, val day: Int, val shifts: List<BusinessHourShift>) {

  /**
   * Reads the device clock on every call; day 2, Calendar.MONDAY, is highlighted only on Mondays.
   */
  fun isHighlighted() = day == Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

  fun hasSecondShift() = shifts.size > 1
}

class BusinessHourShift(val start: String, val end: String)
