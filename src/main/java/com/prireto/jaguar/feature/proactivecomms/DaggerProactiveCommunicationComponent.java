/*
 * Supplies presenters to two proactive-communication views, both built on the
 * LoadProactiveMessageUseCase exposed by a parent ApplicationComponent. The Builder requires that
 * parent, and the constructor wires the providers in initialize. Each inject overload fetches its
 * memoized presenter and writes it onto the view through that view's MembersInjector. The info
 * view gets ProactiveCommunicationInfoPresenter, which also takes the UI Scheduler, while the
 * notification view gets ProactiveCommunicationPresenter.
 */
package com.prireto.jaguar.feature.proactivecomms;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.usecase.proactivecomms.LoadProactiveMessageUseCase;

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
public final class DaggerProactiveCommunicationComponent implements ProactiveCommunicationComponent {
  // Every provider field is assigned once in initialize and only read afterwards.
  private Provider<LoadProactiveMessageUseCase> loadProactiveMessageUseCaseProvider;

  private Provider<ProactiveCommunicationPresenter> proactiveCommunicationPresenterProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ProactiveCommunicationInfoPresenter> proactiveCommunicationInfoPresenterProvider;

  private DaggerProactiveCommunicationComponent(ApplicationComponent applicationComponentParam) {

    initialize(applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The use-case provider is assigned first because both presenter factories take it.
  // uiSchedulerProvider only has to exist before the info presenter factory, which is why it is
  // set between the two presenter providers.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationComponent applicationComponentParam) {
    this.loadProactiveMessageUseCaseProvider = new LoadProactiveMessageUseCaseProvider(applicationComponentParam);
    // Wrapped in DoubleCheck, so one ProactiveCommunicationPresenter is built on first use and
    // reused for every notification view injected through this component instance.
    this.proactiveCommunicationPresenterProvider = DoubleCheck.provider(ProactiveCommunicationPresenter_Factory.create(loadProactiveMessageUseCaseProvider));
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // Also memoized, so all info views injected by this component share one
    // ProactiveCommunicationInfoPresenter, which is built with the same use-case provider as the
    // notification presenter.
    this.proactiveCommunicationInfoPresenterProvider = DoubleCheck.provider(ProactiveCommunicationInfoPresenter_Factory.create(loadProactiveMessageUseCaseProvider, uiSchedulerProvider));
  }

  @Override
  public void inject(ProactiveCommunicationInfoView proactiveCommunicationInfoView) {
    injectProactiveCommunicationInfoView(proactiveCommunicationInfoView);
  }

  // The overload is chosen at compile time by argument type, and each view type receives its own
  // presenter type.
  @Override
  public void inject(ProactiveCommunicationNotificationView proactiveCommunicationNotificationView) {
    injectProactiveCommunicationNotificationView(proactiveCommunicationNotificationView);
  }

  private ProactiveCommunicationInfoView injectProactiveCommunicationInfoView(
      ProactiveCommunicationInfoView instance) {
    ProactiveCommunicationInfoView_MembersInjector.injectPresenter(instance, proactiveCommunicationInfoPresenterProvider.get());
    return instance;
  }

  private ProactiveCommunicationNotificationView injectProactiveCommunicationNotificationView(
      ProactiveCommunicationNotificationView instance) {
    ProactiveCommunicationNotificationView_MembersInjector.injectPresenter(instance, proactiveCommunicationPresenterProvider.get());
    return instance;
  }

  // Calls the parent getter on every get; checkNotNullFromComponent turns a null result into a
  // NullPointerException.
  private static final class LoadProactiveMessageUseCaseProvider implements Provider<LoadProactiveMessageUseCase> {
    private final ApplicationComponent applicationComponent;

    LoadProactiveMessageUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LoadProactiveMessageUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLoadProactiveMessageUseCase());
    }
  }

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

  // build fails with IllegalStateException if applicationComponent was never set, and the setter
  // rejects null immediately.
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ProactiveCommunicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerProactiveCommunicationComponent(applicationComponent);
    }
  }
}
