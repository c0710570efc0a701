/*
 * Builds the fixed set of bottom-navigation entries for the store screen, keyed by the same string
 * each entry carries as its first argument. Each entry pairs a localized label and icon with an
 * action object that receives this lambda, and therefore the fragment. It also holds a boolean
 * flag and a soft-input mode. The map is rebuilt on every call, so `getString` runs each time and
 * the fragment must be attached to a context when the map is requested.
 */
package com.ellenia.direto.fragments

import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.ellenia.direto.fragments.StoreParentFragment.NavigationItemInfo
import com.ellenia.liveFood.R

/**
 * Implements the Kotlin function type, so callers can invoke an instance directly like a function
 * to get the map.
 */
internal class NavigationItemsLambda(val fragment: StoreParentFragment) : () -> Map<String, NavigationItemInfo> {

    override fun invoke(): Map<String, NavigationItemInfo> {
        // `mapOf` keeps insertion order, so iterating the result yields menu, my_orders,
        // my_profile, promotions, cart, authentication. Each key must equal the id passed as the
        // first `NavigationItemInfo` argument. Only the two entries whose flag is true use
        // `SOFT_INPUT_STATE_HIDDEN` alone. The other four add `SOFT_INPUT_ADJUST_RESIZE`, which
        // makes the window resize when the keyboard opens. "my_profile" and "authentication" share
        // the `ic_person` icon.
        return mapOf(
            "menu" to NavigationItemInfo(
                "menu",
                AHBottomNavigationItem(
                    fragment.getString(R.string.menu),
                    R.drawable.ic_view_list
                ),
                NavigationItemsMenuAction(this),
                true,
                SOFT_INPUT_STATE_HIDDEN
            ),
            "my_orders" to NavigationItemInfo(
                "my_orders",
                AHBottomNavigationItem(
                    fragment.getString(R.string.side_menu_my_orders),
                    R.drawable.ic_orders
                ),
                NavigationItemsOrdersAction(this),
                false,
                SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_HIDDEN
            ),
            "my_profile" to NavigationItemInfo(
                "my_profile",
                AHBottomNavigationItem(
                    fragment.getString(R.string.side_menu_change_info),
                    R.drawable.ic_person
                ),
                NavigationItemsProfileAction(this),
                false,
                SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_HIDDEN
            ),
            "promotions" to NavigationItemInfo(
                "promotions",
                AHBottomNavigationItem(
                    fragment.getString(R.string.promotions),
                    R.drawable.ic_loyalty
                ),
                NavigationItemsPromotionsAction(this),
                false,
                SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_HIDDEN
            ),
            "cart" to NavigationItemInfo(
                "cart",
                AHBottomNavigationItem(
                    fragment.getString(R.string.navigation_cart),
                    R.drawable.ic_cart
                ),
                NavigationItemsCartAction(this),
                true,
                SOFT_INPUT_STATE_HIDDEN
            ),
            "authentication" to NavigationItemInfo(
                "authentication",
                AHBottomNavigationItem(
                    fragment.getString(R.string.log_in),
                    R.drawable.ic_person
                ),
                NavigationItemsAuthAction(this),
                false,
                SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_HIDDEN
            )
        )
    }
}
