/*
 * Connects ZipCodeFragment's seven view fields to its layout, and routes taps on the zip and
 * dunno-zip buttons to the fragment's two click handlers. The button views are kept in fields of
 * their own, so unbind can detach their listeners as well as nulling the fragment's fields.
 */
package com.ellenia.direto.fragments;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.liveFood.R;

public class ZipCodeFragment_ViewBinding implements Unbinder {
  private ZipCodeFragment target;

  private View zipButtonView;
  private View dunnoZipButtonView;

  public ZipCodeFragment_ViewBinding(final ZipCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mFirstStepContainer = Utils.findRequiredView(source, R.id.first_step_container, "field 'mFirstStepContainer'");
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mZipWrapper = Utils.findRequiredViewAsType(source, R.id.zip_wrapper, "field 'mZipWrapper'", TextInputLayout.class);
    target.mZipView = Utils.findRequiredViewAsType(source, R.id.zip, "field 'mZipView'", EditText.class);
    // The description names both the field and the handler, since a missing zip_button breaks
    // both. castView then checks the view's type as a separate step.
    view = Utils.findRequiredView(source, R.id.zip_button, "field 'mZipButton' and method 'onSearchZipCodeClick'");
    target.mZipButton = Utils.castView(view, R.id.zip_button, "field 'mZipButton'", Button.class);
    zipButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with an earlier debounced click. This keeps a quick double tap from starting two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onSearchZipCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dunno_zip_button, "field 'mDunnoZipButton' and method 'onDunnoZipClick'");
    target.mDunnoZipButton = Utils.castView(view, R.id.dunno_zip_button, "field 'mDunnoZipButton'", Button.class);
    dunnoZipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onDunnoZipClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZipCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mFirstStepContainer = null;
    target.mLoading = null;
    target.mZipWrapper = null;
    target.mZipView = null;
    target.mZipButton = null;
    target.mDunnoZipButton = null;
    // Removing the listeners drops the anonymous classes' captured reference to the fragment, so
    // the button views no longer reach it after unbind.
    zipButtonView.setOnClickListener(null);
    zipButtonView = null;
    dunnoZipButtonView.setOnClickListener(null);
    dunnoZipButtonView = null;
  }
}
