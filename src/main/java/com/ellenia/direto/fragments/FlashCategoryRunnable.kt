/*
 * Briefly highlights a category row in the store list by giving its content a transition drawable
 * background and running it for 700 ms.
 */
package com.ellenia.direto.fragments

import android.graphics.drawable.TransitionDrawable
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewCompat
import android.view.View
import com.ellenia.liveFood.R

internal class FlashCategoryRunnable(
  private val fragment: StoreFragment,
  private val position: Int
) : Runnable {

  override fun run() {
    // Returns without effect if the fragment isn't ready, the row at position isn't laid out, or
    // the row lacks category content.
    if (!fragment.isReady) {
      return
    }
    val layoutManager = fragment.layoutManager!!
    val v = layoutManager.findViewByPosition(position) ?: return
    val content = v.findViewById<View>(R.id.menu_category_content) ?: return
    ViewCompat.setBackground(content, ResourcesCompat.getDrawable(fragment.resources,
        R.drawable.yellow_to_white,
        fragment.requireActivity().theme))
    val transition = content.background as TransitionDrawable
    transition.startTransition(700)
  }
}
