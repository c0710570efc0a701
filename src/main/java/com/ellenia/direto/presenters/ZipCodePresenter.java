/*
 * Validates a zip code, looks it up through Api and routes the reply to the zip fragment. The
 * reply becomes an error under the field, a snackbar, a redirect to another store or the second
 * address step.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.fragments.ZipCodeFragment;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.repositories.Api;
import com.ellenia.liveFood.R;

import java.io.FileNotFoundException;

import rx.Subscriber;

public class ZipCodePresenter extends BasePresenter<ZipCodeFragment> {

  /**
   * Looks up an 8-digit zip code. A zip without a street asks for the complete form; a zip of
   * another store offers a redirect to it.
   */
  public void searchZipCode(String zipCode) {
    // matches needs the whole string to be eight digits, so "12345-678" or seven digits fail
    // before any request.
    if (!zipCode.matches("\\d{8}")) {
      view.showZipError(view.getString(R.string.invalid_zip));
      return;
    }
    view.clearZipError();
    view.showLoading();
    Api.get("zipcode/" + zipCode, Address.class).subscribe(new Subscriber<Address>() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        view.hideLoading();
        // Not-found answers get the field error; any other failure, unreadable JSON included, gets
        // a snackbar.
        if (e instanceof FileNotFoundException) {
          view.showZipError(view.getString(R.string.zip_not_found));
        } else {
          view.showSnackbar(view.getString(R.string.connection_issue));
        }
      }

      @Override public void onNext(Address address) {
        view.hideLoading();
        // otherStore wins even when a street is present.
        if (address.otherStore != null) {
          view.showOtherStoreRedirect(address.otherStore);
        } else {
          // An empty street counts as missing, the same as null.
          view.showSecondStep(address, address.street == null || address.street.isEmpty());
        }
      }
    });
  }
}
