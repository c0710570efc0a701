/*
 * Shows a menu category row: the category name and, when it has one, its description. create
 * inflates the row against the parent without attaching it, the private constructor binds the
 * TextViews, and bind reads the Category from the MenuAdapter.AdapterItem it receives.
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
import com.ellenia.direto.model.entity.Category;
import com.ellenia.liveFood.R;

public class MenuCategoryHolder extends BaseViewHolder {
    private static int layoutId = R.layout.menu_category;

    @BindView(R.id.category_name) TextView name;
    @BindView(R.id.category_description) TextView description;

    @Override public final void bind(final Object row) {
        MenuAdapter.AdapterItem item = (MenuAdapter.AdapterItem) row;
        final Category category = item.category;
        this.name.setText(category.name);

        // Visibility is set in both branches because a reused holder may still carry the state of
        // an earlier category. An empty description hides the view, so it takes no space.
        if (category.description.isEmpty()) {
            this.description.setVisibility(View.GONE);
        } else {
            this.description.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so the view never keeps an earlier
        // category's text.
        this.description.setText(category.description);
    }

    private MenuCategoryHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public static MenuCategoryHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new MenuCategoryHolder(v);
    }
}
