/*
 * Dagger generates the app graph from this interface, which injects ToolBarWebViewFragment and
 * exposes StoreRepository.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.fragments.ToolBarWebViewFragment;
import com.ellenia.direto.repositories.StoreRepository;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface AppComponent {
  void inject(ToolBarWebViewFragment fragment);

  StoreRepository storeRepository();
}
