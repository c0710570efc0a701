/*
 * Turns a store image address into a Glide URL. Any address containing "://" is kept as it is.
 * Otherwise the path is appended to base_url with nothing in between, so with a base_url ending in
 * "/", the path "img/logo.png" becomes base_url followed by "img/logo.png".
 */
package com.ellenia.direto.base;

import com.bumptech.glide.load.model.GlideUrl;
import com.ellenia.liveFood.R;

/**
 * An image address from the store document. A relative path is resolved against base_url.
 */
public class DeliveryImageUrl extends GlideUrl {
  public DeliveryImageUrl(String url) {
    super(url.contains("://") ? url : DeliveryApplication.getInstance().getString(R.string.base_url) + url);
  }
}
