/*
 * Shows the loading row of the menu list and tints its label. bind accepts any
 * MenuAdapter.ItemRow. It recolors the label only when the row is an AdapterLoading, passing white
 * and that row's color to ColorUtil.resolveColor. Any other row leaves the label as it was.
 */
package com.ellenia.direto.holders.menu;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.liveFood.R;

public class MenuLoadingHolder extends BaseViewHolder {

    /**
     * Public, unlike the other holders, so the caller inflates the view and passes it in.
     */
    public MenuLoadingHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @BindView(R.id.loading_label) TextView loadingLabel;

    @Override public final void bind(final Object object) {
        MenuAdapter.ItemRow row = (MenuAdapter.ItemRow) object;
        if (row instanceof MenuAdapter.AdapterLoading)
            this.loadingLabel.setTextColor(ColorUtil.resolveColor(ContextCompat.getColor(this.itemView.getContext(), R.color.white), ((MenuAdapter.AdapterLoading) row).color));
    }
}
