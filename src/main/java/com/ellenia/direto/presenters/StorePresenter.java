/*
 * Drives the store screen. loadStore fetches the store through the shared StoreRepository and
 * hands it to the fragment. The chosen delivery address is kept here for the fee display, and item
 * taps open the item's web page. attachView must run before loadStore or clickItem, since both use
 * view.
 */
package com.ellenia.direto.presenters;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Category;
import com.ellenia.direto.model.entity.MenuItem;
import com.ellenia.direto.repositories.StoreRepository;
import com.ellenia.direto.utils.OnNextSubscriber;
import com.ellenia.liveFood.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class StorePresenter extends BasePresenter<StoreFragment> {
  /**
   * Comes from the application component, so it is the same singleton whose cached store clickItem
   * reads.
   */
  private final StoreRepository repository = DeliveryApplication.getInstance().component().storeRepository();
  private Address address;

  public void loadStore() {
    // OnNextSubscriber drops errors, so a failed load leaves the screen as it was.
    repository.loadStore().subscribe(new OnNextSubscriber<BasicStore>() {
      @Override public void onNext(BasicStore basicStore) {
        view.showStore(basicStore);
      }
    });
  }

  /**
   * Emits once whether a delivery address has been chosen.
   */
  public Observable<Boolean> hasAddress() {
    // address != null is evaluated at this call, not on subscription, so a later setAddress
    // doesn't change an observable already returned.
    return Observable.just(address != null);
  }

  public void observeDeliveryFee(Subscriber<Address> subscriber) {
    // Emits the current address, null when none was chosen, on the caller's thread during
    // subscribe, then completes.
    Observable.just(address).subscribe(subscriber);
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  /**
   * Opens the item with this id, from the featured items or any category.
   */
  public void clickItem(long itemId) {
    // Reads the store cached by the last successful loadStore, which must have arrived before this
    // runs.
    BasicStore store = repository.basicStore().getValue();
    // Featured items come first, so an id that is both featured and in a category matches the
    // featured entry. The first match wins, and an unknown id does nothing.
    List<MenuItem> items = new ArrayList<>(store.featuredItems.items);
    for (Category category : store.categories) {
      items.addAll(category.items);
    }
    for (MenuItem item : items) {
      if (item.id == itemId) {
        onItemClicked(item);
        return;
      }
    }
  }

  public void onItemClicked(MenuItem item) {
    // Item 1 opens base_url + "items/1", titled with its name.
    view.startActivity(IntentsFactory.INSTANCE.createWebViewIntent(view.requireContext(),
        view.getString(R.string.base_url) + "items/" + item.id, item.name));
  }
}
