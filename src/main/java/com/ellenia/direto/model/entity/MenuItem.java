/*
 * One dish parsed from JSON; its id forms the page path items/<id>, and its name titles that page.
 */
package com.ellenia.direto.model.entity;

import java.util.List;

public class MenuItem {
  public long id;
  public String name;
  public String description;
  public String status;
  public String price;
  public String oldPrice;
  public String priceType;
  public List<Object> options;
  public String imageUrl;
}
