/*
 * Tab page factories: each action is a no-argument function that builds a new Fragment when the
 * pager asks for one. The menu tab gives a StoreFragment, and the web tabs give a
 * ToolBarWebViewFragment through newInstance, which packs the url and title arguments that the web
 * view fragment reads.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import com.ellenia.liveFood.R

fun ToolBarWebViewFragment.Companion.newInstance(url: String, title: String) =
    ToolBarWebViewFragment().apply {
      arguments = Bundle().apply {
        putString("url", url)
        putString("title", title)
      }
    }

internal class NavigationItemsMenuAction(private val lambda: NavigationItemsLambda) : () -> Fragment {
  override fun invoke(): Fragment = StoreFragment()
}

/**
 * A tab whose page is the store's web page at base_url + path, titled with the tab's label.
 */
internal open class NavigationItemsWebAction(
  private val lambda: NavigationItemsLambda,
  private val path: String,
  private val label: Int
) : () -> Fragment {
  /**
   * For the orders tab, the URL is base_url with "orders" appended directly, and the title is the
   * side_menu_my_orders string; getString needs lambda.fragment to be attached to a context.
   */
  override fun invoke(): Fragment = lambda.fragment.run {
    ToolBarWebViewFragment.newInstance(getString(R.string.base_url) + path, getString(label))
  }
}

internal class NavigationItemsOrdersAction(lambda: NavigationItemsLambda) :
    NavigationItemsWebAction(lambda, "orders", R.string.side_menu_my_orders)

internal class NavigationItemsProfileAction(lambda: NavigationItemsLambda) :
    NavigationItemsWebAction(lambda, "profile", R.string.side_menu_change_info)

internal class NavigationItemsPromotionsAction(lambda: NavigationItemsLambda) :
    NavigationItemsWebAction(lambda, "promotions", R.string.promotions)

internal class NavigationItemsCartAction(lambda: NavigationItemsLambda) :
    NavigationItemsWebAction(lambda, "cart", R.string.navigation_cart)

internal class NavigationItemsAuthAction(lambda: NavigationItemsLambda) :
    NavigationItemsWebAction(lambda, "login", R.string.log_in)
