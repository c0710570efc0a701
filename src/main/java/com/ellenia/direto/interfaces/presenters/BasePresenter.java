/*
 * The view is used by subclasses, so attachView must run before they act.
 */
package com.ellenia.direto.interfaces.presenters;

public class BasePresenter<V> {
  protected V view;

  public void attachView(V view) {
    this.view = view;
  }
}
