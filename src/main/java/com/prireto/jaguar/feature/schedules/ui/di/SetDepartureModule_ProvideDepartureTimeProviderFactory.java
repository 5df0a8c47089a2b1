/*
 * Adapts SetDepartureModule's provides method to Dagger's Factory interface, so the component can
 * hold it as a Provider.
 */
package com.prireto.jaguar.feature.schedules.ui.di;

import com.prireto.jaguar.feature.schedules.ui.model.DepartureTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetDepartureModule_ProvideDepartureTimeProviderFactory implements Factory<DepartureTimeProvider> {
  private final SetDepartureModule module;

  public SetDepartureModule_ProvideDepartureTimeProviderFactory(SetDepartureModule module) {
    this.module = module;
  }

  @Override
  public DepartureTimeProvider get() {
    return provideDepartureTimeProvider(module);
  }

  public static SetDepartureModule_ProvideDepartureTimeProviderFactory create(
      SetDepartureModule module) {
    return new SetDepartureModule_ProvideDepartureTimeProviderFactory(module);
  }

  public static DepartureTimeProvider provideDepartureTimeProvider(SetDepartureModule instance) {
    // Rejects a null return with NullPointerException, because the NonNull annotations are not
    // checked at run time; a module built with null therefore fails here on the first get.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartureTimeProvider());
  }
}
