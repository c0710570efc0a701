/*
 * Binds the header row, which is position 0 of MenuAdapter, from a BasicStore. Text fields are set
 * directly, and both images go through Glide with DeliveryImageUrl, so relative paths resolve
 * against base_url. On every bind, the fee area is reset and handed to a new
 * CalculateFeeSubscriber. The StoreFragment is kept so that each bind can reach its presenter.
 */
package com.ellenia.direto.holders.menu;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.direto.base.DeliveryImageUrl;
import com.ellenia.direto.fragments.CalculateFeeSubscriber;
import com.ellenia.direto.fragments.StoreFragment;
import com.ellenia.direto.holders.BaseViewHolder;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.liveFood.R;

/**
 * The store header: name, address, timetable, logo, background and the delivery fee, which
 * CalculateFeeSubscriber fills from the presenter's address.
 */
public class MenuHeaderViewHolder extends BaseViewHolder {
  /**
   * Marked Nullable so a header layout without this id still binds.
   */
  @Nullable @BindView(R.id.container) View mContainer;
  @BindView(R.id.store_name) TextView mStoreName;
  @BindView(R.id.store_address) TextView mStoreAddress;
  @BindView(R.id.store_time_table) TextView mStoreTimeTable;
  @BindView(R.id.background_image) ImageView mBackgroundImage;
  @BindView(R.id.logo_image) ImageView mLogoImage;

  private final StoreFragment fragment;

  public MenuHeaderViewHolder(View itemView, StoreFragment fragment) {
    super(itemView);
    this.fragment = fragment;
    ButterKnife.bind(this, itemView);
  }

  @Override public final void bind(final Object row) {
    BasicStore store = (BasicStore) row;
    mStoreName.setText(store.name);
    mStoreAddress.setText(store.address);
    mStoreTimeTable.setText(store.timeTable);
    // One options object serves both images: a placeholder colour while loading, and center-crop
    // scaling.
    RequestOptions options = new RequestOptions().placeholder(R.color.image_placeholder).centerCrop();
    Glide.with(itemView.getContext()).load(new DeliveryImageUrl(store.logoUrl)).apply(options).into(mLogoImage);
    Glide.with(itemView.getContext()).load(new DeliveryImageUrl(store.backgroundUrl)).apply(options).into(mBackgroundImage);

    // The subscriber shows calculate in place of the fee while there is no address.
    itemView.findViewById(R.id.calculate).setVisibility(View.GONE);
    // Resetting both views on each bind matters because holders are reused; the new subscription
    // then decides the final state, as when onActivityResult refreshes the header with a new
    // address.
    itemView.findViewById(R.id.delivery_fee).setVisibility(View.VISIBLE);
    fragment.getPresenter().hasAddress().subscribe(new CalculateFeeSubscriber(fragment, itemView));
  }
}
