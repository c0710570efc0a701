/*
 * Highlighted section of the store, searched first by StorePresenter.clickItem.
 */
package com.ellenia.direto.model.entity;

import java.util.List;

public class FeaturedItems {
  public String name;
  public List<MenuItem> items;
}
