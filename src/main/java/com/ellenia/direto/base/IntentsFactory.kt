/*
 * Builds the intents that open screens: a view intent that lets the system handle any URL, the
 * in-app WebViewActivity with the url and title extras it reads, and AddressActivity.
 */
package com.ellenia.direto.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ellenia.direto.activities.AddressActivity
import com.ellenia.direto.activities.WebViewActivity

object IntentsFactory {

  fun createUrlIntent(context: Context?, url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

  fun createWebViewIntent(context: Context, url: String, title: String): Intent =
      Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title)

  fun createAddressIntent(context: Context) = Intent(context, AddressActivity::class.java)
}
