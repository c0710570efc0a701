/*
 * Moves more-info into the overflow and shows about-us; more-info must exist, but about-us may be
 * absent.
 */
package com.ellenia.direto.fragments

import android.view.Menu
import android.view.MenuItem
import com.ellenia.liveFood.R

internal object ShowNavigationAboutUs : ((Menu) -> Unit) by {
  it.findItem(R.id.more_info).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
  it.findItem(R.id.about_us)?.isVisible = true
}
