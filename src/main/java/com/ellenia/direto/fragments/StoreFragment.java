/*
 * Drives the store screen. initViews sets up the list and toolbar menu, then asks the presenter to
 * load, and the presenter answers through showStore. showStore fills the adapter, decides which
 * toolbar entries show, and acts on the deep-link extras. Toolbar entries open the more-info
 * dialog or in-app web pages. The delivery-fee flow comes back through onActivityResult with
 * ADDRESS_REQUEST, after which the header row is rebound.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ellenia.direto.adapters.MenuAdapter;
import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.holders.BusinessHourViewHolder;
import com.ellenia.direto.model.BusinessHour;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.presenters.StorePresenter;
import com.ellenia.direto.utils.Analytics;
import com.ellenia.liveFood.R;

/**
 * The store's menu with its toolbar. The launch intent's long extras itemId and categoryId open
 * that item or flash that category once the store is shown.
 */
public class StoreFragment extends BaseFragment {
  public static final int ADDRESS_REQUEST = 1;

  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.appbar) AppBarLayout mAppbar;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.coordinator_layout) CoordinatorLayout mCoordinatorLayout;
  /**
   * Marked Nullable so these two ids may be missing from the layout; binding then leaves them null
   * instead of failing.
   */
  @Nullable @BindView(R.id.last_order_footer) View mLastOrderFooter;
  @Nullable @BindView(R.id.last_order_footer_content) View mLastOrderFooterContent;
  @BindView(R.id.last_order_footer_arrow) ImageView mLastOrderArrow;
  @BindView(R.id.last_order_footer_status) TextView mLastOrderStatus;
  @BindView(R.id.last_order_footer_date) TextView mLastOrderDate;
  @BindView(R.id.last_order_footer_total) TextView mLastOrderTotal;
  @BindView(R.id.last_order_footer_time) TextView mLastOrderTime;
  @BindView(R.id.last_order_footer_payment) TextView mLastOrderPayment;
  @BindView(R.id.last_order_footer_address) TextView mLastOrderAddress;

  LinearLayoutManager layoutManager;
  /**
   * Copied from the store in showStore; it stays 0 until the store arrives.
   */
  double mCheapestDeliveryFee;
  private MenuAdapter adapter;
  /**
   * Null until showStore runs; the more-info and about-us actions read it, so they need a store to
   * have been shown.
   */
  private BasicStore store;

  @Override public final View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_store, container, false);
  }

  @Override protected final StorePresenter createPresenter() {
    return new StorePresenter();
  }

  @Override public StorePresenter getPresenter() {
    return (StorePresenter) super.getPresenter();
  }

  @Override protected final void initViews() {
    layoutManager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    adapter = new MenuAdapter(this, new Analytics());
    mRecyclerView.setAdapter(adapter);
    mToolbar.inflateMenu(R.menu.store);
    mToolbar.setOnMenuItemClickListener(this::onToolbarItemClick);
    // Loading starts only after the adapter exists, because the presenter's answer arrives in
    // showStore, which uses the adapter.
    getPresenter().loadStore();
  }

  /**
   * True only while the fragment is attached and its view exists, which is the state in which
   * showStore can touch the views.
   */
  public final boolean isReady() {
    return isAdded() && getView() != null;
  }

  public final void showStore(BasicStore store) {
    this.store = store;
    mCheapestDeliveryFee = store.cheapestDeliveryFee;
    adapter.setStore(store);

    Menu menu = mToolbar.getMenu();
    // The more-info entry shows whenever a store is loaded; about-us depends on the store having
    // an aboutUrl, and the badge depends on a positive unread count.
    ShowMoreInfoOption.INSTANCE.invoke(menu);
    (store.aboutUrl != null ? ShowNavigationAboutUs.INSTANCE : HideNavigationAboutUs.INSTANCE).invoke(menu);
    (store.unreadNotifications > 0 ? new ShowUnreadNotificationBadge(this)
        : new HideUnreadNotificationBadge(this)).invoke(menu);

    Intent intent = requireActivity().getIntent();
    // An absent extra defaults to -1, which matches no row unless some id really is -1, so
    // positionOf returns -1 and nothing happens.
    long itemId = intent.getLongExtra("itemId", -1);
    int position = adapter.positionOf(itemId, false);
    if (position >= 0) {
      // Scrolling first brings the row into the layout; the posted runnable runs on a later pass
      // of the main thread, after the scroll has been laid out.
      mRecyclerView.scrollToPosition(position);
      mRecyclerView.post(new ScrollAndClickOnItemRunnable(this, position, itemId));
    }
    // Both lookups run on every showStore call; when both extras match, the category scroll is
    // issued last.
    position = adapter.positionOf(intent.getLongExtra("categoryId", -1), true);
    if (position >= 0) {
      mRecyclerView.scrollToPosition(position);
      mRecyclerView.post(new FlashCategoryRunnable(this, position));
    }
  }

  private boolean onToolbarItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.more_info:
        showMoreInfo();
        return true;
      case R.id.about_us:
        openPage(store.aboutUrl, R.string.about_us);
        return true;
      case R.id.notifications:
        openPage(getString(R.string.base_url) + "notifications", R.string.notifications);
        return true;
      default:
        return false;
    }
  }

  private void openPage(String url, int title) {
    startActivity(IntentsFactory.INSTANCE.createWebViewIntent(requireContext(), url, getString(title)));
  }

  /**
   * The delivery fee above the week's business hours.
   */
  private void showMoreInfo() {
    View view = getLayoutInflater().inflate(R.layout.dialog_more_info, null);
    ViewGroup hours = view.findViewById(R.id.business_hours);
    for (BusinessHour businessHour : store.businessHours) {
      // Inflating against the container without attaching gives the row that container's layout
      // params; addView then attaches it.
      View row = getLayoutInflater().inflate(R.layout.business_hour, hours, false);
      new BusinessHourViewHolder(row).bind(businessHour);
      hours.addView(row);
    }
    // The dialog is shown without waiting for hasAddress, and the subscriber is handed the same
    // view that the dialog displays.
    getPresenter().hasAddress().subscribe(new ShowMoreInfoDialogSubscriber(this, view));
    new AlertDialog.Builder(requireContext()).setTitle(R.string.more_info).setView(view).show();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled address screen returns something other than RESULT_OK, so the presenter's
    // address stays as it was.
    if (requestCode == ADDRESS_REQUEST && resultCode == Activity.RESULT_OK) {
      getPresenter().setAddress((Address) data.getSerializableExtra("resultAddress"));
      // Row 0 is the header while a store is shown; rebinding it makes a new delivery-fee
      // subscription against the new address.
      adapter.notifyItemChanged(0);
    }
  }
}
