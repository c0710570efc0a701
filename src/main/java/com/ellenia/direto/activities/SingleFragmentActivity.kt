/*
 * Three screens share one pattern: the base class puts the fragment that fragment() returns into
 * the window's content area, and each subclass only chooses that fragment. WebViewActivity builds
 * its page from the launch intent's extras, and AddressActivity links every attached fragment that
 * accepts a parent to itself.
 */
package com.ellenia.direto.activities

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.fragments.ToolBarWebViewFragment
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.fragments.newInstance
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface

/**
 * An activity whose whole content is the one fragment that fragment() makes.
 */
abstract class SingleFragmentActivity : AppCompatActivity() {

  abstract fun fragment(): Fragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the fragment manager restores the fragment it already holds, so adding one
    // only when there is no saved state keeps exactly one fragment in the content.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(android.R.id.content, fragment()).commit()
    }
  }
}

/** The launcher: the store with its bottom bar. */
class MainActivity : SingleFragmentActivity() {
  override fun fragment(): Fragment = StoreParentFragment()
}

/** A web page from its "url" and "title" extras; the toolbar's up arrow closes it. */
class WebViewActivity : SingleFragmentActivity() {
  /**
   * A missing url extra throws here, while a missing title becomes an empty string.
   */
  override fun fragment(): Fragment =
      ToolBarWebViewFragment.newInstance(intent.getStringExtra("url")!!, intent.getStringExtra("title") ?: "")

  override fun onSupportNavigateUp() = true.also { finish() }
}

/** The zip code screen; it returns the chosen address as its result. */
class AddressActivity : SingleFragmentActivity(), AddressParentInterface {
  override fun fragment(): Fragment = ZipCodeFragment()

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    (fragment as? AddressInterface)?.setParentInterface(this)
  }
}
