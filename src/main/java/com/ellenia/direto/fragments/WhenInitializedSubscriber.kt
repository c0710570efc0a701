/*
 * Adapts a no-argument callback into a subscriber that runs it on every emitted value and ignores
 * the value itself.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.utils.OnNextSubscriber

/**
 * Runs action when the views report that they are initialized.
 */
class WhenInitializedSubscriber(private val action: () -> Unit) : OnNextSubscriber<Unit?>() {
  override fun onNext(t: Unit?) = action()
}
