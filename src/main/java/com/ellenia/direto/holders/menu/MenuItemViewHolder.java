/*
 * Renders one dish row of a store menu. The row shows the dish's name, description and price,
 * optional prefix labels and a struck-through old price, an unavailable state, and an image loaded
 * with Glide. create inflates the row and hands in the StoreFragment, whose resources supply the
 * label strings and whose presenter receives clicks. bind stores the AdapterItem in a field so
 * that onClick, registered on the content view, can pass its menuItem to the presenter.
 * Visibility, alpha, text and listeners are set again on each bind because the holder is reused
 * for other items.
 */
package com.ellenia.direto.holders.menu;

import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.base.DeliveryImageUrl;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.direto.utils.ColorUtil;
import com.ellenia.direto.utils.TextHelper;
import com.ellenia.liveFood.R;

public class MenuItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    protected static int layoutId = R.layout.menu_item;

    @BindView(R.id.menu_item_content) public View content;
    @BindView(R.id.starting_at) public TextView startingAt;
    @BindView(R.id.from) public TextView fromPrice;
    @BindView(R.id.item_name) TextView name;
    @BindView(R.id.item_description) TextView description;
    @BindView(R.id.item_old_price) TextView promotionalOldPrice;
    @BindView(R.id.item_price) TextView price;
    @BindView(R.id.item_unavailable) TextView itemUnavailable;

    @BindView(R.id.item_image) public ImageView image;

    /**
     * Written by bind and read by onClick, so a click reports the item the row currently shows.
     */
    private MenuAdapter.AdapterItem item;
    private int primaryColor;
    private final Analytics analytics;
    private final StoreFragment fragment;

    @Override public final void bind(final Object row) {
        this.item = (MenuAdapter.AdapterItem) row;
        final DeliveryApplication application = DeliveryApplication.getInstance();
        name.setText(item.menuItem.name);
        description.setText(item.menuItem.description);

        // SHORT_SUPPLY and UNAVAILABLE are handled the same way: no price labels, a faded look and
        // a blank price.
        final boolean unavailable = item.menuItem.status.equals("SHORT_SUPPLY") || item.menuItem.status.equals("UNAVAILABLE");

        // All three price labels start hidden, so the branches below only switch on what they
        // need. An unavailable item keeps all three hidden.
        startingAt.setVisibility(View.GONE);
        promotionalOldPrice.setVisibility(View.GONE);
        fromPrice.setVisibility(View.GONE);
        if (!unavailable) {
            // Three cases are tried in order. An old price with CUSTOM pricing shows
            // to_starting_at, the struck-through old price and fromPrice. An old price alone shows
            // the to label with the same old-price views. CUSTOM pricing without an old price
            // shows only starting_at. A null oldPrice counts as empty through orDefault, so a
            // CUSTOM item with oldPrice null falls to the third case.
            if (!TextHelper.orDefault(item.menuItem.oldPrice, "").isEmpty()
                    && "CUSTOM".equals(item.menuItem.priceType)) {
                startingAt.setVisibility(View.VISIBLE);
                startingAt.setText(this.fragment.getResources().getString(R.string.to_starting_at));
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // on the view are kept.
                promotionalOldPrice.setPaintFlags(promotionalOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                promotionalOldPrice.setText(item.menuItem.oldPrice);
                promotionalOldPrice.setVisibility(View.VISIBLE);
                fromPrice.setVisibility(View.VISIBLE);
            } else if (!TextHelper.orDefault(item.menuItem.oldPrice, "").isEmpty()) {
                startingAt.setVisibility(View.VISIBLE);
                startingAt.setText(this.fragment.getResources().getString(R.string.to));
                promotionalOldPrice.setPaintFlags(promotionalOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                promotionalOldPrice.setText(item.menuItem.oldPrice);
                promotionalOldPrice.setVisibility(View.VISIBLE);
                fromPrice.setVisibility(View.VISIBLE);
            } else if ("CUSTOM".equals(item.menuItem.priceType)) {
                startingAt.setVisibility(View.VISIBLE);
                startingAt.setText(this.fragment.getResources().getString(R.string.starting_at));
            }
        }

        // The unavailable branch and the available branch set the same views, so no fading or
        // background carries over when a reused holder switches between item states.
        if (unavailable) {
            image.setAlpha(0.5f);
            name.setAlpha(0.7f);
            description.setAlpha(0.7f);
            content.setBackgroundColor(ContextCompat.getColor(application, R.color.almost_white));
            itemUnavailable.setVisibility(View.VISIBLE);
            price.setText("");

            // An unavailable item stays clickable only when it has options. Otherwise the listener
            // is removed, so a reused content view does not keep the previous item's click.
            if (item.menuItem.options != null && !item.menuItem.options.isEmpty()) {
                content.setClickable(true);
                content.setOnClickListener(this);
            } else {
                content.setClickable(false);
                content.setOnClickListener(null);
            }
        } else {
            image.setAlpha(1.0f);
            name.setAlpha(1.0f);
            description.setAlpha(1.0f);
            content.setBackgroundColor(ContextCompat.getColor(application, R.color.white));
            itemUnavailable.setVisibility(View.GONE);
            price.setText(item.menuItem.price);
            // Available items are always clickable, whether or not they have options.
            content.setClickable(true);
            content.setOnClickListener(this);
        }

        // An empty imageUrl hides the image. Otherwise Glide loads it with a placeholder color and
        // center crop. Loading into the view replaces any request still pending from an earlier
        // item.
        if (item.menuItem.imageUrl.isEmpty()) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().placeholder(R.color.image_placeholder).centerCrop();
            Glide.with(name.getContext()).load(new DeliveryImageUrl(item.menuItem.imageUrl)).apply(options).into(image);
        }
    }

    /**
     * Private so that rows are built through create. The fragment's activity is read here, so the
     * fragment must be attached when rows are created.
     */
    private MenuItemViewHolder(View itemView, StoreFragment fragment, Analytics analytics) {
        super(itemView);
        this.fragment = fragment;
        this.analytics = analytics;
        primaryColor = ColorUtil.resolveColor(ContextCompat.getColor(this.fragment.getActivity(), R.color.colorPrimary), 0xffffff);
        ButterKnife.bind(this, itemView);
    }

    public static MenuItemViewHolder create(ViewGroup parent, StoreFragment fragment, Analytics analytics) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        return new MenuItemViewHolder(v, fragment, analytics);
    }

    /**
     * Hands the menuItem saved by the latest bind to the fragment's presenter.
     */
    @Override public void onClick(View v) {
        this.fragment.getPresenter().onItemClicked(this.item.menuItem);
    }

}
