/*
 * Dagger factory for CacPrototypePresenter, which needs no dependencies. One shared factory
 * instance serves every caller, while get() still builds a new presenter each time.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "DoubleCheckedLocking"
})
public final class CacPrototypePresenter_Factory implements Factory<CacPrototypePresenter> {
  @Override
  public CacPrototypePresenter get() {
    return newInstance();
  }

  public static CacPrototypePresenter_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CacPrototypePresenter newInstance() {
    return new CacPrototypePresenter();
  }

  // The holder class is initialised on the first create() call, which by JVM class-loading rules
  // gives lazy, thread-safe creation of the single factory instance.
  private static final class SingletonHolder {
    static final CacPrototypePresenter_Factory INSTANCE = new CacPrototypePresenter_Factory();
  }
}
