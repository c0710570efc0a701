/*
 * Flattens a store into one list of typed rows for a RecyclerView. The constructor seeds a single
 * transparent loading row, and setStore replaces everything with the store itself, an AdapterItem
 * for the featured section and its items, then each category's AdapterItem followed by its items.
 * getItemViewType reads a row's class and which AdapterItem field is set, onCreateViewHolder picks
 * the matching holder, and onBindViewHolder hands the raw row to that holder's bind. positionOf
 * lets the fragment find a row by id so it can scroll to it.
 */
package com.ellenia.direto.adapters;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.holders.menu.FeaturedItemsHolder;
import com.ellenia.direto.holders.menu.MenuCategoryHolder;
import com.ellenia.direto.holders.menu.MenuHeaderViewHolder;
import com.ellenia.direto.holders.menu.MenuItemViewHolder;
import com.ellenia.direto.holders.menu.MenuLoadingHolder;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Category;
import com.ellenia.direto.model.entity.FeaturedItems;
import com.ellenia.direto.model.entity.MenuItem;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.liveFood.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu: one loading row until the store arrives; then the store's header, the featured
 * section and each category, each followed by its item rows.
 */
public class MenuAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  /**
   * View types; the values only need to be distinct, since getItemViewType and onCreateViewHolder
   * share these constants.
   */
  private static final int HEADER = 0;
  private static final int LOADING = 1;
  private static final int CATEGORY = 2;
  private static final int FEATURED = 3;
  private static final int ITEM = 4;

  private final List<ItemRow> rows = new ArrayList<>();
  private final StoreFragment fragment;
  private final Analytics analytics;

  public MenuAdapter(StoreFragment fragment, Analytics analytics) {
    this.fragment = fragment;
    this.analytics = analytics;
    rows.add(new AdapterLoading(Color.TRANSPARENT));
  }

  public void setStore(BasicStore store) {
    // Clearing first drops the loading row, so after this call row 0 is always the store header,
    // which StoreFragment relies on when it refreshes position 0.
    rows.clear();
    rows.add(store);
    // With two featured items and one category of three items, the list becomes header, featured,
    // 2 items, category, 3 items: 8 rows.
    rows.add(new AdapterItem(null, store.featuredItems, null));
    addItems(store.featuredItems.items);
    for (Category category : store.categories) {
      rows.add(new AdapterItem(category, null, null));
      addItems(category.items);
    }
    notifyDataSetChanged();
  }

  private void addItems(List<MenuItem> items) {
    for (MenuItem item : items) {
      rows.add(new AdapterItem(null, null, item));
    }
  }

  /**
   * The first row of the category (or else the item) with this id, or -1.
   */
  public int positionOf(long id, boolean category) {
    // This is a linear scan, so when an id repeats, the earlier row wins; the header and loading
    // rows are skipped because they are not AdapterItems.
    for (int i = 0; i < rows.size(); i++) {
      if (rows.get(i) instanceof AdapterItem) {
        AdapterItem row = (AdapterItem) rows.get(i);
        if (category ? row.category != null && row.category.id == id
            : row.menuItem != null && row.menuItem.id == id) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override public int getItemViewType(int position) {
    ItemRow row = rows.get(position);
    if (row instanceof BasicStore) {
      return HEADER;
    }
    if (row instanceof AdapterLoading) {
      return LOADING;
    }
    AdapterItem item = (AdapterItem) row;
    // Only one field is set per row, but the order of checks still decides the type: category
    // first, then featured, and any other AdapterItem counts as a menu item.
    return item.category != null ? CATEGORY : item.featuredItems != null ? FEATURED : ITEM;
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case HEADER:
        return new MenuHeaderViewHolder(inflater.inflate(R.layout.menu_header, parent, false), fragment);
      case LOADING:
        return new MenuLoadingHolder(inflater.inflate(R.layout.menu_loading, parent, false));
      case CATEGORY:
        return MenuCategoryHolder.create(parent);
      case FEATURED:
        return FeaturedItemsHolder.create(parent);
      default:
        return MenuItemViewHolder.create(parent, fragment, analytics);
    }
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    // The holder receives the row as an Object; MenuHeaderViewHolder casts it to BasicStore, so a
    // row's view type must match its class.
    holder.bind(rows.get(position));
  }

  @Override public int getItemCount() {
    return rows.size();
  }

  /**
   * Marker for anything that can occupy a row; BasicStore is one, because setStore adds it
   * directly.
   */
  public interface ItemRow {
  }

  /**
   * A row for exactly one of a category, the featured section or a menu item.
   */
  public static class AdapterItem implements ItemRow {
    public final Category category;
    public final FeaturedItems featuredItems;
    public final MenuItem menuItem;

    AdapterItem(Category category, FeaturedItems featuredItems, MenuItem menuItem) {
      this.category = category;
      this.featuredItems = featuredItems;
      this.menuItem = menuItem;
    }
  }

  public static class AdapterLoading implements ItemRow {
    public final int color;

    AdapterLoading(int color) {
      this.color = color;
    }
  }
}
