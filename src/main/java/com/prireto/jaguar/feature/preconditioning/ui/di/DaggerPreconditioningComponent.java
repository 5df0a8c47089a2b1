/*
 * Builds the object graph that gives a RangeView its presenter, drawing four dependencies from an
 * ApplicationComponent passed in through the Builder. The builder checks that the parent component
 * is set. The constructor then runs initialize once to wire the providers. Each inject call asks
 * the memoized presenter provider for its instance and stores it on the view through
 * RangeView_MembersInjector. The providers that read from the parent call its getters only when
 * asked, so nothing is pulled from ApplicationComponent until the presenter is first needed.
 */
package com.prireto.jaguar.feature.preconditioning.ui.di;

import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsMapper;
import com.prireto.jaguar.api.vehicle.status.range.RangeDetailsMapper_Factory;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.range.RangeView;
import com.prireto.jaguar.feature.main.range.RangeViewPresenter;
import com.prireto.jaguar.feature.main.range.RangeViewPresenter_Factory;
import com.prireto.jaguar.feature.main.range.RangeView_MembersInjector;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.RangeDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPreconditioningComponent implements PreconditioningComponent {
  // Each provider field is assigned once in initialize and only read after that, so none of them
  // is null once the constructor has returned.
  private Provider<EvPreconditioningInProgressUseCase> evPreconditioningInProgressUseCaseProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<RangeDetailsUseCase> rangeDetailsUseCaseProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<RangeDetailsMapper> rangeDetailsMapperProvider;

  private Provider<RangeViewPresenter> rangeViewPresenterProvider;

  // Private so that instances come only from Builder.build, which has already rejected a missing
  // parent component.
  private DaggerPreconditioningComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each provider must be assigned before it is passed to a factory that
  // uses it. The four parent-backed providers come first, then the mapper provider built on
  // resourceProviderProvider, then the presenter provider built on all of them.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.evPreconditioningInProgressUseCaseProvider = new EvPreconditioningInProgressUseCaseProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    this.rangeDetailsUseCaseProvider = new RangeDetailsUseCaseProvider(applicationComponentParam);
    this.resourceProviderProvider = new ResourceProviderProvider(applicationComponentParam);
    this.rangeDetailsMapperProvider = RangeDetailsMapper_Factory.create(resourceProviderProvider);
    // DoubleCheck.provider memoizes the factory. The first get builds one RangeViewPresenter, and
    // every later get from any thread returns that same object, so all RangeViews injected by this
    // component share one presenter.
    this.rangeViewPresenterProvider = DoubleCheck.provider(RangeViewPresenter_Factory.create(evPreconditioningInProgressUseCaseProvider, uiSchedulerProvider, rangeDetailsUseCaseProvider, rangeDetailsMapperProvider));
  }

  @Override
  public void inject(RangeView rangeView) {
    injectRangeView(rangeView);
  }

  // Writes the view's presenter field and hands back the same instance; inject ignores the
  // returned value.
  private RangeView injectRangeView(RangeView instance) {
    RangeView_MembersInjector.injectPresenter(instance, rangeViewPresenterProvider.get());
    return instance;
  }

  // Adapts one parent getter into a Provider so factories can depend on it. The getter runs on
  // every get, not just once.
  private static final class EvPreconditioningInProgressUseCaseProvider implements Provider<EvPreconditioningInProgressUseCase> {
    private final ApplicationComponent applicationComponent;

    EvPreconditioningInProgressUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EvPreconditioningInProgressUseCase get() {
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
      // missing binding fails at injection rather than later inside the presenter.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getEvPreconditioningInProgressUseCase());
    }
  }

  // Same adapter pattern, for the UI Scheduler the presenter receives.
  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  // Same adapter pattern, for the use case the presenter uses to obtain range details.
  private static final class RangeDetailsUseCaseProvider implements Provider<RangeDetailsUseCase> {
    private final ApplicationComponent applicationComponent;

    RangeDetailsUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RangeDetailsUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getRangeDetailsUseCase());
    }
  }

  // Same adapter pattern, feeding the ResourceProvider into the RangeDetailsMapper factory rather
  // than the presenter directly.
  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  // Holds the one required input until build. Calling build without first setting
  // applicationComponent throws IllegalStateException from checkBuilderRequirement.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException. Calling this again replaces the
      // component set earlier.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public PreconditioningComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPreconditioningComponent(applicationComponent);
    }
  }
}
