/*
 * Gson fills it from the store JSON and StoreRepository caches it. StorePresenter.clickItem
 * searches its featured items and categories. Per the toolbar test, unreadNotifications and
 * aboutUrl decide the toolbar's icons.
 */
package com.ellenia.direto.model.entity;

import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.model.BusinessHour;

import java.util.List;

/**
 * The store document. It is also the header row of the menu.
 */
public class BasicStore implements MenuAdapter.ItemRow {
  public String name;
  public String color;
  public String address;
  public String timeTable;
  public String logoUrl;
  public String backgroundUrl;
  public String aboutUrl;
  public double cheapestDeliveryFee;
  public int unreadNotifications;
  public List<BusinessHour> businessHours;
  public FeaturedItems featuredItems;
  public List<Category> categories;
}
