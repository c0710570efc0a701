/*
 * Fills a store view's delivery-fee field once it is known whether an address exists. With an
 * address, it subscribes to the presenter's delivery fee and shows free, a fixed currency amount,
 * or a starting-at maximum price. Without one, it reveals a calculate button whose click listener
 * receives this subscriber.
 */
package com.ellenia.direto.fragments

import android.view.View
import android.widget.TextView
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.TextHelper
import com.ellenia.liveFood.R

class CalculateFeeSubscriber(
  val fragment: StoreFragment,
  val view: View
) : OnNextSubscriber<Boolean>() {

  override fun onNext(hasAddress: Boolean) {
    if (hasAddress) {
      fragment.presenter.observeDeliveryFee(object : OnNextSubscriber<Address>() {
        override fun onNext(address: Address) {
          val deliveryFee = view.findViewById<TextView>(R.id.delivery_fee)
          deliveryFee.text = when {
            address.isFree -> fragment.getString(R.string.free)
            else -> {
              address.deliveryFee!!.run {
                when {
                  // Only a type equal to FIXED, ignoring case, shows the single price; any other
                  // type shows maxPrice in the starting-at string. A non-free address must carry a
                  // deliveryFee with a type.
                  type!!.equals("FIXED", ignoreCase = true) ->
                    TextHelper.formatCurrency(fragment.requireActivity(), price)
                  else -> fragment.getString(R.string.starting_at_y,
                      TextHelper.formatPrice(fragment.requireContext(), maxPrice))
                }
              }
            }
          }
        }
      })
    } else {
      view.findViewById<View>(R.id.calculate).apply {
        visibility = View.VISIBLE
        view.findViewById<View>(R.id.delivery_fee).visibility = View.GONE
        setOnClickListener(DeliveryFeeClickListener(this@CalculateFeeSubscriber))
      }
    }
  }
}
