/*
 * The arguments come only from newInstance, which stores the address, the form mode and an
 * optional button colour in the bundle that onCreateView reads back. The confirm button copies the
 * typed fields into that same Address object and passes it to the parent fragment, which must
 * implement AddressSecondStepParent. The back button returns the parent to the first step.
 */
package com.ellenia.direto.fragments

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.ColorUtil
import com.ellenia.liveFood.R

/**
 * Completes the found address with its number and complement, and with street and neighbourhood
 * when showCompleteForm is set, then hands it to the parent fragment.
 */
class AddressSecondStepFragment : Fragment() {

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_address_second_step, container, false)
    val address = arguments!!.getSerializable("address") as Address
    val completeForm = arguments!!.getBoolean("showCompleteForm")
    // The cast fails unless this fragment is shown as a child of a fragment that implements
    // AddressSecondStepParent.
    val parent = parentFragment as AddressSecondStepParent
    // Reads a field's text at call time, so the click handler sees what the user typed rather than
    // what was there when the view was created.
    val text = { id: Int -> view.findViewById<EditText>(id).text.toString() }
    val visibility = if (completeForm) View.VISIBLE else View.GONE
    view.findViewById<View>(R.id.street).visibility = visibility
    view.findViewById<View>(R.id.neighborhood).visibility = visibility
    val confirm = view.findViewById<View>(R.id.confirm)
    // With no colour argument, the button keeps its layout background.
    arguments!!.getString("color")?.let { confirm.setBackgroundColor(ColorUtil.parseColor(it)) }
    confirm.setOnClickListener {
      address.number = text(R.id.number)
      address.complement = text(R.id.complement)
      // In the short form, street and neighbourhood keep whatever the found address already held.
      if (completeForm) {
        address.street = text(R.id.street)
        address.neighborhood = text(R.id.neighborhood)
      }
      parent.finishWithAddress(address)
    }
    view.findViewById<View>(R.id.back).setOnClickListener { parent.showFirstStep() }
    return view
  }

  companion object {
    fun newInstance(context: Context?, address: Address, showCompleteForm: Boolean, color: String?) =
        AddressSecondStepFragment().apply {
          arguments = Bundle().apply {
            putSerializable("address", address)
            putBoolean("showCompleteForm", showCompleteForm)
            putString("color", color)
          }
        }
  }
}
