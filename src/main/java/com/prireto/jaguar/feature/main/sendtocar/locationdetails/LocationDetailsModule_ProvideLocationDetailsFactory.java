/*
 * Adapts the module's provideLocationDetails method into a Factory of JlrPlace. Each get() calls
 * the module again without caching. The static helper lets callers use the same null check without
 * creating a factory.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails;

import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDetailsModule_ProvideLocationDetailsFactory implements Factory<JlrPlace> {
  private final LocationDetailsModule module;

  public LocationDetailsModule_ProvideLocationDetailsFactory(LocationDetailsModule module) {
    this.module = module;
  }

  @Override
  public JlrPlace get() {
    return provideLocationDetails(module);
  }

  public static LocationDetailsModule_ProvideLocationDetailsFactory create(
      LocationDetailsModule module) {
    return new LocationDetailsModule_ProvideLocationDetailsFactory(module);
  }

  public static JlrPlace provideLocationDetails(LocationDetailsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // handing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDetails());
  }
}
