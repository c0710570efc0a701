/*
 * A menu section; clickItem searches its items after the featured ones.
 */
package com.ellenia.direto.model.entity;

import java.util.List;

public class Category {
  public long id;
  public String name;
  public String description;
  public List<MenuItem> items;
}
