/*
 * A menu action that resets the notifications item to the plain icon. The fragment must be
 * attached to an activity, and menus without that item are left unchanged.
 */
package com.ellenia.direto.fragments

import android.support.v4.content.ContextCompat
import android.view.Menu
import com.ellenia.liveFood.R

internal class HideUnreadNotificationBadge(
  private val fragment: StoreFragment
) : (Menu) -> Unit {

  override fun invoke(menu: Menu) {
    menu.findItem(R.id.notifications)?.apply {
      icon = ContextCompat.getDrawable(fragment.activity!!, R.drawable.ic_notifications)
    }
  }
}
