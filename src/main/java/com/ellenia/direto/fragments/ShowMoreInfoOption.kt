/*
 * Makes the more-info menu item visible when the menu has it.
 */
package com.ellenia.direto.fragments

import android.view.Menu
import com.ellenia.liveFood.R

internal object ShowMoreInfoOption : ((Menu) -> Unit) by {
  it.findItem(R.id.more_info)?.isVisible = true
}
