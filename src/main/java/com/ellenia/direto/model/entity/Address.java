/*
 * Serializable so it can travel as an Intent extra, as the fee test passes it back under
 * resultAddress; the zip lookup fills it from JSON.
 */
package com.ellenia.direto.model.entity;

import java.io.Serializable;

/**
 * A delivery address with its fee, or, for a zip code of another store, that store's web address
 * in otherStore.
 */
public class Address implements Serializable {
  public String street;
  public String number;
  public String complement;
  public String neighborhood;
  public String city;
  public String state;
  public String zipCode;
  public boolean isFree;
  public DeliveryFee deliveryFee;
  public String otherStore;
}
