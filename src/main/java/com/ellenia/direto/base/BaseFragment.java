/*
 * Subclasses supply only the layout, through inflateView, and the presenter, through
 * createPresenter. The hooks initViews and updateStepViews run after the views are bound, so they
 * may use the bound fields.
 */
package com.ellenia.direto.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ellenia.direto.interfaces.presenters.BasePresenter;

import icepick.Icepick;

/**
 * Restores the @State fields, creates the presenter and hands it this fragment, binds the
 * inflated view and then lets the subclass set up its views and its current step.
 */
public abstract class BaseFragment extends Fragment {
  private BasePresenter presenter;

  public abstract View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  protected abstract BasePresenter createPresenter();

  protected void initViews() {
  }

  protected void updateStepViews() {
  }

  @SuppressWarnings("unchecked")
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restoring before createPresenter means the presenter is created with the saved @State fields
    // already back in place.
    Icepick.restoreInstanceState(this, savedInstanceState);
    presenter = createPresenter();
    // The presenter is created and attached once per fragment instance, in onCreate, so
    // getPresenter returns the same object across view recreations of that instance.
    presenter.attachView(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflateView(inflater, container, savedInstanceState);
    // Binding here, before onViewCreated, is what lets initViews and updateStepViews use the bound
    // fields.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
    updateStepViews();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  public BasePresenter getPresenter() {
    return presenter;
  }
}
