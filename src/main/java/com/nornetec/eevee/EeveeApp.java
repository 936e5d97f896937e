package com.nornetec.eevee;

import app.core.EeveeAppImpl;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public interface EeveeApp {

  /**
   * Throws IllegalStateException until initializeApp has run.
   */
  public static EeveeApp getInstance() {
    synchronized (EeveeAppImpl.initLock) {
      EeveeApp instance = EeveeAppImpl.instance;
      if (instance == null) {
        throw new IllegalStateException(
            "EeveeApp is not initialized, make sure to call EeveeApp.initializeApp first.");
      }
      return instance;
    }
  }

  /**
   * Initializes the default EeveeApp instance with an EeveeOptions configuration instance. This
   * method must be called in order to safely initialize resources used internally by Eevee.
   */
  public static EeveeApp initializeApp(Activity activity, EeveeOptions options) {
    Preconditions.checkNotNull(activity, "Activity cannot be null.");
    // Only the first call creates and initializes the instance. Later calls return that instance
    // and ignore their own activity and options.
    synchronized (EeveeAppImpl.initLock) {
      if (EeveeAppImpl.instance == null) {
        EeveeAppImpl.instance = new EeveeAppImpl(activity, options);
        EeveeAppImpl.instance.initWhenUnlocked();
      }
    }
    return EeveeAppImpl.instance;
  }

  Context getApplicationContext();
  Activity getActivity();
  EeveeOptions getOptions();
  <T> void registerComponent(Class<T> serviceType, T impl);
  <T> T get(Class<T> serviceType);

}
