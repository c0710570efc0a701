/*
 * Hosts the main tabs. initViews takes the entries from NavigationItemsLambda, adds each entry's
 * bar item, and backs a ViewPager with an adapter that calls each entry's action to create its
 * page. select keeps the bar and the pager in step, and it runs on every tab tap and once at start
 * for the bar's current item.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.ellenia.direto.base.BaseFragment
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.liveFood.R

/**
 * The bottom bar and the pager of its pages, one for each of NavigationItemsLambda's entries.
 */
class StoreParentFragment : BaseFragment() {

  @JvmField
  @BindView(R.id.viewpager)
  var viewPager: ViewPager? = null
  @JvmField
  @BindView(R.id.bottom_navigation)
  var bottomNavigation: AHBottomNavigation? = null

  override fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_store_parent, container, false)

  override fun createPresenter(): BasePresenter<*> = BasePresenter<StoreParentFragment>()

  override fun initViews() {
    // AHBottomNavigation holds at most five items, so the sixth entry (authentication) gets no tab.
    val items = NavigationItemsLambda(this)().values.take(5)
    items.forEach { bottomNavigation!!.addItem(it.item) }
    bottomNavigation!!.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
    // FragmentPagerAdapter calls getItem only when the child fragment manager has no page for that
    // position, so an entry's action does not run on every tab switch.
    viewPager!!.adapter = object : FragmentPagerAdapter(childFragmentManager) {
      override fun getCount() = items.size
      override fun getItem(position: Int) = items[position].action()
    }
    // Returning true accepts the tab selection.
    bottomNavigation!!.setOnTabSelectedListener { position, _ -> select(items, position); true }
    select(items, bottomNavigation!!.currentItem)
  }

  /**
   * Shows the tab's page with its soft-input mode and its hide-on-scroll setting.
   */
  private fun select(items: List<NavigationItemInfo>, position: Int) {
    // Passing false switches pages without the swipe animation.
    viewPager!!.setCurrentItem(position, false)
    requireActivity().window.setSoftInputMode(items[position].softInputMode)
    bottomNavigation!!.setBehaviorTranslationEnabled(items[position].hideOnScroll)
  }

  /**
   * One tab: its id, its bar item, the factory for its page, whether the bar hides while
   * scrolling, and the window soft-input mode applied while the tab is shown.
   */
  data class NavigationItemInfo(
    val id: String,
    val item: AHBottomNavigationItem,
    val action: () -> Fragment,
    val hideOnScroll: Boolean,
    val softInputMode: Int
  )
}
