/*
 * Hides the about-us menu item, doing nothing when the menu lacks it.
 */
package com.ellenia.direto.fragments

import android.view.Menu
import com.ellenia.liveFood.R

object HideNavigationAboutUs : ((Menu) -> Unit) by {
  it.findItem(R.id.about_us)?.isVisible = false
}
