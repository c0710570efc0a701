/*
 * A menu action that swaps the notifications icon for the unread-badge variant. The fragment must
 * be attached, and menus lacking the item are untouched.
 */
package com.ellenia.direto.fragments

import android.support.v4.content.ContextCompat
import android.view.Menu
import com.ellenia.liveFood.R

class ShowUnreadNotificationBadge(
  private val fragment: StoreFragment
) : (Menu) -> Unit {

  override fun invoke(menu: Menu) {
    menu.findItem(R.id.notifications)?.apply {
      icon = ContextCompat.getDrawable(fragment.activity!!,
          R.drawable.ic_notifications_with_unread_badge)
    }
  }
}
