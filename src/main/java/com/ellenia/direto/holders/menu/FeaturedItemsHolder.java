/*
 * Shows a featured-items row of the menu list with only its name filled in. The static create
 * factory inflates the row, the private constructor binds the two TextViews, and bind is then
 * called with a MenuAdapter.AdapterItem whose featuredItems field supplies the name.
 */
package com.ellenia.direto.holders.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.entity.FeaturedItems;
import com.ellenia.liveFood.R;

public class FeaturedItemsHolder extends BaseViewHolder {
    /**
     * Same layout as MenuCategoryHolder, so the row has a description view too; this holder hides
     * it on every bind.
     */
    private static int layoutId = R.layout.menu_category;

    @BindView(R.id.category_name) TextView name;
    @BindView(R.id.category_description) TextView description;

    @Override public final void bind(final Object row) {
        MenuAdapter.AdapterItem item = (MenuAdapter.AdapterItem) row;
        final FeaturedItems featuredItems = item.featuredItems;
        this.name.setText(featuredItems.name);
        this.description.setVisibility(View.GONE);
    }

    private FeaturedItemsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static FeaturedItemsHolder create(ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving attachment to the caller.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new FeaturedItemsHolder(v);
    }
}
