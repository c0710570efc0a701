/*
 * Runs a two-step address screen: the first step takes a zip code, and the second shows an
 * AddressSecondStepFragment hosted as a child fragment. Clicks hand the typed zip to a
 * ZipCodePresenter, which drives the screen through the loading, error, step and finish methods
 * here. The step, address, form flag, color and loading state are kept in Icepick @State fields,
 * so updateStepViews can rebuild the same screen after the fragment is recreated.
 * finishWithAddress ends the host activity with the chosen address as its result.
 */
package com.ellenia.direto.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ellenia.direto.base.BaseFragment;
import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.direto.interfaces.AddressInterface;
import com.ellenia.direto.interfaces.AddressParentInterface;
import com.ellenia.direto.interfaces.AddressSecondStepParent;
import com.ellenia.direto.interfaces.presenters.BasePresenter;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.presenters.ZipCodePresenter;
import com.ellenia.direto.utils.OtherStoreRedirectDialog;
import com.ellenia.liveFood.R;

import icepick.State;

import java.lang.ref.WeakReference;

public class ZipCodeFragment extends BaseFragment
    implements AddressInterface, AddressSecondStepParent {
  @BindView(R.id.container) View mContainer;
  @BindView(R.id.first_step_container) View mFirstStepContainer;
  @BindView(R.id.loading) View mLoading;
  @BindView(R.id.zip_wrapper) TextInputLayout mZipWrapper;
  @BindView(R.id.zip) EditText mZipView;
  @BindView(R.id.dunno_zip_button) Button mDunnoZipButton;
  @BindView(R.id.zip_button) Button mZipButton;
  @State protected CURRENT_STEP mStep = CURRENT_STEP.FIRST;
  @State protected String mColor;
  @State protected boolean mShowCompleteForm;
  @State protected Address mAddress;
  @State protected boolean mIsLoadingVisible = false;
  /**
   * Held through a WeakReference, so this fragment alone does not keep the parent from being
   * collected.
   */
  private WeakReference<AddressParentInterface> parentInterfaceRef;

  @Override public final View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_zip_code, container, false);
  }

  @Override protected final BasePresenter createPresenter() {
    return new ZipCodePresenter();
  }

  /**
   * Replays the saved state onto the views. SECOND re-enters showSecondStep with the saved address
   * and form flag, and any other value falls back to the first step. The loading overlay follows
   * mIsLoadingVisible.
   */
  @Override protected final void updateStepViews() {
    switch (mStep) {
      case SECOND:
        showSecondStep(mAddress, mShowCompleteForm);
        break;
      default:
        showFirstStep();
        break;
    }

    if (mIsLoadingVisible) {
      mLoading.setVisibility(View.VISIBLE);
    } else {
      mLoading.setVisibility(View.GONE);
    }
  }

  /**
   * Disables both buttons and the zip field while loading, so no second search or lookup can start
   * until hideLoading runs. The flag is saved so that a recreated view shows the overlay again.
   */
  @Override public final void showLoading() {
    mIsLoadingVisible = true;
    mLoading.setVisibility(View.VISIBLE);
    mZipButton.setEnabled(false);
    mDunnoZipButton.setEnabled(false);
    mZipView.setEnabled(false);
  }

  @Override public final void hideLoading() {
    mIsLoadingVisible = false;
    mLoading.setVisibility(View.GONE);
    mZipButton.setEnabled(true);
    mDunnoZipButton.setEnabled(true);
    mZipView.setEnabled(true);
  }

  @Override public final void showSnackbar(String message) {
    Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG).show();
  }

  public final void showZipError(String error) {
    mZipWrapper.setError(error);
  }

  public final void clearZipError() {
    mZipWrapper.setError("");
  }

  /**
   * ZipCodeFragment_ViewBinding attaches this handler to the zip button. The cast relies on
   * createPresenter returning a ZipCodePresenter, and the zip text is passed as typed, with no
   * trimming or validation here.
   */
  @OnClick public void onSearchZipCodeClick() {
    ((ZipCodePresenter)getPresenter()).searchZipCode(mZipView.getText()
        .toString());
  }

  // Opens the postal service's zip code lookup page.
  @OnClick public void onDunnoZipClick() {
    startActivity(IntentsFactory.INSTANCE.createUrlIntent(getContext(), "http://www.buscacep.correios.com.br/sistemas/buscacep/"));
  }

  @Override public final void showFirstStep() {
    mStep = CURRENT_STEP.FIRST;
    mFirstStepContainer.setVisibility(View.VISIBLE);
    // Removing the child fragment lets a later showSecondStep build a fresh one with the current
    // address. commit is asynchronous, so the removal takes effect after this method returns.
    Fragment f = getChildFragmentManager().findFragmentById(R.id.second_step_container);
    if (f != null) {
      getChildFragmentManager().beginTransaction()
          .remove(f)
          .commit();
    }
  }

  public final void showSecondStep(Address address, boolean showCompleteForm) {
    // Storing the step, address and flag first lets updateStepViews replay this call after
    // recreation. If the child fragment already exists, the new address and flag reach only these
    // fields, not that fragment.
    mStep = CURRENT_STEP.SECOND;
    mShowCompleteForm = showCompleteForm;
    mAddress = address;

    mFirstStepContainer.setVisibility(View.GONE);
    // The second-step fragment is only added once.
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.second_step_container);
    if (fragment == null) {
      fragment = AddressSecondStepFragment.Companion.newInstance(getContext(), mAddress, showCompleteForm, mColor);
      getChildFragmentManager().beginTransaction()
          .add(R.id.second_step_container, fragment)
          .commit();
    }
  }

  @Override public final void finishWithAddress(final Address address) {
    Intent i = new Intent();
    i.putExtra("resultAddress", address);
    // Returns the address to the calling activity under the extra key resultAddress, with
    // RESULT_OK. getActivity must be non-null, so this call is valid only while the fragment is
    // attached.
    getActivity().setResult(Activity.RESULT_OK, i);
    getActivity().finish();
  }

  @Override public final void setParentInterface(final AddressParentInterface parentInterface) {
    parentInterfaceRef = new WeakReference<>(parentInterface);
  }

  public final void showOtherStoreRedirect(String store) {
    OtherStoreRedirectDialog dialog = new OtherStoreRedirectDialog(getActivity(), store);
    dialog.show();
  }

  protected enum CURRENT_STEP {
    FIRST, SECOND
  }
}
