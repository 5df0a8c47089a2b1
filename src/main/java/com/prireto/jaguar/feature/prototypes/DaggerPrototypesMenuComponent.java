/*
 * Builds the objects for the prototypes menu screen and hands its view a presenter. The builder
 * takes an ApplicationComponent, and initialize wires providers that read the availability use
 * case and the UI scheduler from it. It also wires a DoubleCheck-wrapped factory that builds the
 * presenter from them. build must be preceded by applicationComponent, or checkBuilderRequirement
 * throws. Because the presenter provider is memoized, one component instance builds at most one
 * presenter and gives it to every view passed to inject.
 */
package com.prireto.jaguar.feature.prototypes;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.usecase.cac.CacAvailabilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerPrototypesMenuComponent implements PrototypesMenuComponent {
  private Provider<CacAvailabilityUseCase> cacAvailabilityUseCaseProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<PrototypesMenuPresenter> presenterProvider;

  private DaggerPrototypesMenuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers only hold the application component; nothing is fetched from it until the
    // presenter is first requested.
    this.cacAvailabilityUseCaseProvider =
        new CacAvailabilityUseCaseProvider(builder.applicationComponent);
    this.uiSchedulerProvider = new UiSchedulerProvider(builder.applicationComponent);
    // DoubleCheck builds the presenter on the first get and returns that same instance on every
    // later get, using double-checked locking.
    this.presenterProvider =
        DoubleCheck.provider(
            PrototypesMenuPresenter_Factory.create(
                cacAvailabilityUseCaseProvider, uiSchedulerProvider));
  }

  @Override
  public void inject(PrototypesMenuView view) {
    injectPrototypesMenuView(view);
  }

  private PrototypesMenuView injectPrototypesMenuView(PrototypesMenuView instance) {
    // Writes the field through the static helper, so no MembersInjector object is created for each
    // injection.
    PrototypesMenuView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // checkNotNull fails here with a NullPointerException, instead of letting a null surface
      // later when a provider is used.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PrototypesMenuComponent build() {
      // Throws IllegalStateException if the applicationComponent setter was never called.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPrototypesMenuComponent(this);
    }
  }

  private static final class CacAvailabilityUseCaseProvider
      implements Provider<CacAvailabilityUseCase> {
    private final ApplicationComponent applicationComponent;

    CacAvailabilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CacAvailabilityUseCase get() {
      // Fetched on every get, with nothing cached here. checkNotNullFromComponent throws a
      // NullPointerException if the application component returns null.
      return Preconditions.checkNotNullFromComponent(
          applicationComponent.getCacAvailabilityUseCase());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // Same pattern as the use case provider: it reads from the application component on every
      // call and rejects null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }
}
