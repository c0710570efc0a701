/*
 * Lets callers write only onNext; a failing stream ends silently, so StorePresenter's store load
 * shows no error.
 */
package com.ellenia.direto.utils;

import rx.Subscriber;

/**
 * A Subscriber that only acts on onNext: completion and errors are ignored.
 */
public abstract class OnNextSubscriber<T> extends Subscriber<T> {
  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
  }
}
