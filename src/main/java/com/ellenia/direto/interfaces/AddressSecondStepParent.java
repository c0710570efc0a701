/*
 * Host of the second address step: back to step one, or finish with an address.
 */
package com.ellenia.direto.interfaces;

import com.ellenia.direto.model.entity.Address;

public interface AddressSecondStepParent {
  void showFirstStep();

  void finishWithAddress(Address address);
}
