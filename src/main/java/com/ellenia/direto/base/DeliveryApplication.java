/*
 * Keeps the running Application in a static field and builds the Dagger component once at startup;
 * getInstance and component return null until onCreate has run.
 */
package com.ellenia.direto.base;

import android.app.Application;

public class DeliveryApplication extends Application {
  private static DeliveryApplication instance;
  private AppComponent component;

  public static DeliveryApplication getInstance() {
    return instance;
  }

  @Override public void onCreate() {
    super.onCreate();
    instance = this;
    component = DaggerAppComponent.create();
  }

  public AppComponent component() {
    return component;
  }
}
