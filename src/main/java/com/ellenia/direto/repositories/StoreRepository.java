/*
 * Keeps the most recently loaded store in LiveData for the whole app. @Singleton with an
 * injectable constructor gives one shared instance per component.
 */
package com.ellenia.direto.repositories;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.BasicStore;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class StoreRepository {
  /**
   * Holds null until the first load succeeds.
   */
  private final MutableLiveData<BasicStore> basicStore = new MutableLiveData<>();

  @Inject public StoreRepository() {
  }

  /**
   * The last store loaded by loadStore.
   */
  public LiveData<BasicStore> basicStore() {
    return basicStore;
  }

  public Observable<BasicStore> loadStore() {
    // doOnNext sits after Api's observeOn, so setValue runs on the main thread as LiveData
    // requires. Each subscription fetches again and overwrites the value.
    return Api.get("store", BasicStore.class).doOnNext(basicStore::setValue);
  }
}
