/*
 * Dialog offering to open another store's web address. The message shows store through the
 * other_store string, and the one positive button opens it through IntentsFactory's url intent.
 * The click uses activity, so the dialog must not outlive it.
 */
package com.ellenia.direto.utils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.ellenia.direto.base.IntentsFactory;
import com.ellenia.liveFood.R;

/**
 * Tells that the zip code belongs to another store, whose web address the button opens.
 */
public class OtherStoreRedirectDialog extends AlertDialog {
  public OtherStoreRedirectDialog(final Activity activity, final String store) {
    super(activity);
    setMessage(activity.getString(R.string.other_store, store));
    setButton(BUTTON_POSITIVE, activity.getString(R.string.go_to_store),
        (dialog, which) -> activity.startActivity(IntentsFactory.INSTANCE.createUrlIntent(activity, store)));
  }
}
