/*
 * Subclasses must assign webView and connectionIssueView before onViewCreated, because initViews
 * loads the page at that point. setupWebView enables JavaScript and installs the client that
 * toggles the error view, and Icepick carries mHasError across recreation.
 */
package com.ellenia.direto.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import icepick.Icepick;
import icepick.State;

/**
 * Loads its "url" argument into webView, which the subclass inflates, and shows
 * connectionIssueView while the page fails to load.
 */
public class GenericWebViewFragment extends Fragment {
  protected View view;
  protected WebView webView;
  protected View connectionIssueView;
  @State protected boolean mHasError;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Icepick.restoreInstanceState(this, savedInstanceState);
    // This makes the framework call the fragment's options-menu callbacks, so subclasses can add
    // toolbar entries.
    setHasOptionsMenu(true);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  protected void setupWebView() {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every new page load clears the error first, so a retry that succeeds hides the
        // connection-issue view.
        showConnectionIssue(mHasError = false);
      }

      @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The assignment also records the error in the @State field that onSaveInstanceState
        // saves.
        showConnectionIssue(mHasError = true);
      }
    });
  }

  protected void showConnectionIssue(boolean show) {
    connectionIssueView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  protected void initViews() {
    webView.loadUrl(getArguments().getString("url"));
  }
}
