/*
 * Builds the injector for OnboardingDebugView from a single ApplicationComponent supplied through
 * Builder. inject() creates a fresh OnboardingDebugPresenter from seven objects that component
 * exposes and stores it in the view. The component keeps no providers or cached objects, so every
 * inject() call asks ApplicationComponent again and yields a new presenter.
 */
package com.prireto.jaguar.feature.onboarding.debug;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOnboardingDebugComponent implements OnboardingDebugComponent {
  private final ApplicationComponent applicationComponent;

  /**
   * Sets the presenter through OnboardingDebugView_MembersInjector's static setter and returns the
   * instance it was given.
   */
  private OnboardingDebugView injectOnboardingDebugView(OnboardingDebugView instance) {
    OnboardingDebugView_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private OnboardingDebugPresenter createPresenter() {
    // Each argument is fetched at call time, and checkNotNullFromComponent throws
    // NullPointerException if any getter returns null, so a missing dependency fails here rather
    // than inside the presenter.
    return new OnboardingDebugPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurableOnboardingAvailabileUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getSetConfigurableOnboardingAvailableUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getSetGuidesAvailableUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getClearConfigurableOnboardingCacheUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler())
    );
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(OnboardingDebugView view) {
    injectOnboardingDebugView(view);
  }

  private DaggerOnboardingDebugComponent(ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;

  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public OnboardingDebugComponent build() {
      // Throws IllegalStateException if applicationComponent() was never called, because
      // createPresenter() reads every dependency from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOnboardingDebugComponent(applicationComponent);
    }
  }
}
