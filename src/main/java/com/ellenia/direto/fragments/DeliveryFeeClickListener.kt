/*
 * Launching from the fragment rather than from its activity routes the result to that fragment's
 * onActivityResult, which matches ADDRESS_REQUEST.
 */
package com.ellenia.direto.fragments

import android.view.View
import com.ellenia.direto.base.IntentsFactory

/**
 * Opens the address screen; StoreFragment receives the chosen address as its result.
 */
class DeliveryFeeClickListener(private val subscriber: CalculateFeeSubscriber) : View.OnClickListener {
  override fun onClick(v: View) = subscriber.fragment.run {
    startActivityForResult(IntentsFactory.createAddressIntent(requireContext()), StoreFragment.ADDRESS_REQUEST)
  }
}
