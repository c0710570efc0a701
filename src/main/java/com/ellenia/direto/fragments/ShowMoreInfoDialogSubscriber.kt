/*
 * Sets a view's delivery-fee text depending on whether an address exists. With one, it subscribes
 * to the presenter's delivery fee and shows free or that fee's price. Without one, it shows the
 * fragment's cheapest delivery fee in a starting-at string.
 */
package com.ellenia.direto.fragments

import android.view.View
import android.widget.TextView
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.TextHelper
import com.ellenia.liveFood.R

class ShowMoreInfoDialogSubscriber(
  private val fragment: StoreFragment,
  private val view: View
) : OnNextSubscriber<Boolean>() {

  override fun onNext(hasAddress: Boolean) {
    if (hasAddress) {
      fragment.presenter.observeDeliveryFee(object : OnNextSubscriber<Address>() {
        override fun onNext(address: Address) {
          val deliveryFee = view.findViewById<TextView>(R.id.delivery_fee)
          deliveryFee.text = when {
            address.isFree -> fragment.getString(R.string.free)
            else -> TextHelper.formatCurrency(fragment.requireActivity(), address.deliveryFee!!.price)
          }
        }
      })
    } else {
      // Without an address no fee is fetched, so the fragment's stored cheapest fee is formatted
      // instead.
      val deliveryFee = view.findViewById<TextView>(R.id.delivery_fee)
      deliveryFee.text = fragment.getString(R.string.starting_at_x,
          TextHelper.formatCurrency(fragment.requireActivity(), fragment.mCheapestDeliveryFee))
    }
  }
}
