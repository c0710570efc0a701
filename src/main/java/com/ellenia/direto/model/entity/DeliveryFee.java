/*
 * Fee rule of an address; Serializable so an Address holding it can be an intent extra.
 */
package com.ellenia.direto.model.entity;

import java.io.Serializable;

public class DeliveryFee implements Serializable {
  public String type;
  public double price;
  public double maxPrice;
}
