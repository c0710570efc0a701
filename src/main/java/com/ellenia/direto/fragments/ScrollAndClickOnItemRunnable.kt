/*
 * Asks the presenter to click itemId only if the fragment is ready and the row at position is laid
 * out with item content; otherwise it does nothing.
 */
package com.ellenia.direto.fragments

import android.view.View
import com.ellenia.liveFood.R

internal class ScrollAndClickOnItemRunnable(
  private val fragment: StoreFragment,
  private val position: Int,
  private val itemId: Long
) : Runnable {

  override fun run() {
    if (!fragment.isReady) {
      return
    }
    val layoutManager = fragment.layoutManager!!
    val v = layoutManager.findViewByPosition(position) ?: return
    if (v.findViewById<View>(R.id.menu_item_content) == null) {
      return
    }
    fragment.presenter.clickItem(itemId)
  }
}
