/*
 * Callbacks a presenter uses for an address screen's loading, messages and host.
 */
package com.ellenia.direto.interfaces;

public interface AddressInterface {
  void showLoading();

  void hideLoading();

  void showSnackbar(String message);

  void setParentInterface(AddressParentInterface parentInterface);
}
