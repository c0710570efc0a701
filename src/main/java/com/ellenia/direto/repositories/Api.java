/*
 * Single entry point for reading JSON from the server. get builds a cold Observable, so nothing is
 * fetched until subscription and each subscription fetches again. Callers may update views and
 * LiveData directly in their subscribers.
 */
package com.ellenia.direto.repositories;

import android.os.Handler;
import android.os.Looper;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.liveFood.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * GETs base_url + path on an io thread and delivers the JSON body, read by Gson, on the main
 * thread. A missing document (404) arrives as a FileNotFoundException through onError.
 */
public final class Api {
  public static <T> Observable<T> get(String path, Class<T> type) {
    // The url is fixed when get is called, not on subscription.
    String url = DeliveryApplication.getInstance().getString(R.string.base_url) + path;
    return Observable.fromCallable(() -> {
      // try-with-resources closes the stream even when Gson throws; the body is always decoded as
      // UTF-8.
      try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
        return new Gson().fromJson(reader, type);
      }
    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post));
  }
}
