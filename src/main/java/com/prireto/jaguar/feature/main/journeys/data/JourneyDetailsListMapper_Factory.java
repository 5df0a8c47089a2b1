/*
 * Supplies JourneyDetailsListMapper instances to Dagger. create returns one shared factory, held
 * in a lazily loaded holder class. get builds a new mapper through newInstance on every call.
 */
package com.prireto.jaguar.feature.main.journeys.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class JourneyDetailsListMapper_Factory implements Factory<JourneyDetailsListMapper> {
  @Override
  public JourneyDetailsListMapper get() {
    return newInstance();
  }

  public static JourneyDetailsListMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JourneyDetailsListMapper newInstance() {
    return new JourneyDetailsListMapper();
  }

  private static final class InstanceHolder {
    private static final JourneyDetailsListMapper_Factory INSTANCE = new JourneyDetailsListMapper_Factory();
  }
}
