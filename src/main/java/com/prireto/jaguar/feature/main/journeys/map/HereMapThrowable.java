/*
 * Wraps a HERE engine initialization error in a Throwable, the type that HereMapPresenter's error
 * handler singles out.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import com.here.android.mpa.common.OnEngineInitListener;

public class HereMapThrowable extends Throwable {
  private final OnEngineInitListener.Error engineInitError;

  public HereMapThrowable(OnEngineInitListener.Error error) {
    engineInitError = error;
  }

  public OnEngineInitListener.Error getOnEngineIntListenerError() {
    return engineInitError;
  }
}
