/*
 * Wires the subscription-notification popup. builder() collects the ApplicationComponent, and
 * inject(...) builds a SubscriptionNotificationPopupPresenter and stores it in the popup's
 * presenter field. Each presenter is assembled from scratch by the private factory methods, which
 * pull router, analytics, scheduler, resources, storage and repositories from the application
 * component and construct the use cases and mappers directly. Nothing is cached, so every inject
 * call yields a new presenter with its own use cases.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.more.subscriptions.LoadSubscriptionPackagesUseCase;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageTitleMapper;
import com.prireto.jaguar.feature.more.subscriptions.notification.SubscriptionsNotificationStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubscriptionNotificationPopupComponent implements SubscriptionNotificationPopupComponent {
  // This is the sole source of outside dependencies. Every factory method below reads from it on
  // each call rather than keeping the results.
  private final ApplicationComponent applicationComponent;

  private DaggerSubscriptionNotificationPopupComponent(
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SubscriptionNotificationPopup subscriptionNotificationPopup) {
    injectSubscriptionNotificationPopup(subscriptionNotificationPopup);
  }

  private SubscriptionNotificationPopup injectSubscriptionNotificationPopup(
      SubscriptionNotificationPopup instance) {
    // Uses the static injector helper, so no provider-based
    // SubscriptionNotificationPopup_MembersInjector object is created.
    SubscriptionNotificationPopup_MembersInjector.injectPresenter(instance, popupPresenter());
    return instance;
  }

  private SubscriptionNotificationPopupPresenter popupPresenter() {
    // Java evaluates the arguments left to right, so the three use cases and the mapper are built
    // before the router, analytics and UI scheduler are read. If the application component returns
    // null for any of them, checkNotNullFromComponent throws a NullPointerException and no
    // presenter is made.
    return new SubscriptionNotificationPopupPresenter(loadSubscriptionPackagesUseCase(), expiryNotificationUseCase(), acknowledgeNotificationUseCase(), viewDataMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  private SubscriptionNotificationViewDataMapper viewDataMapper() {
    // The mapper gets its own SubscriptionPackageExpiryStatusResolver, and the two use cases each
    // get another. One presenter therefore holds three separate resolver instances.
    return new SubscriptionNotificationViewDataMapper(new SubscriptionPackageExpiryStatusResolver(), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionPackagesIcons()), titleMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  private SubscriptionPackageTitleMapper titleMapper() {
    return new SubscriptionPackageTitleMapper(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  private LoadSubscriptionPackagesUseCase loadSubscriptionPackagesUseCase() {
    return new LoadSubscriptionPackagesUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionPackageMapper()), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()));
  }

  private SubscriptionExpiryNotificationUseCase expiryNotificationUseCase() {
    // statusRepository() is called here and again in acknowledgeNotificationUseCase(), so the
    // expiry and acknowledge use cases hold two different repository objects. Any state shared
    // between them must come through the SecureStorage that getSecureStorage() returns.
    return new SubscriptionExpiryNotificationUseCase(new SubscriptionPackageExpiryStatusResolver(), statusRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository()));
  }

  private SubscriptionsNotificationStatusRepository statusRepository() {
    return new SubscriptionsNotificationStatusRepository(Preconditions.checkNotNullFromComponent(applicationComponent.getSecureStorage()));
  }

  private SubscriptionNotificationAcknowledgeUseCase acknowledgeNotificationUseCase() {
    return new SubscriptionNotificationAcknowledgeUseCase(new SubscriptionPackageExpiryStatusResolver(), statusRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleRepository()));
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SubscriptionNotificationPopupComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was not called first.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSubscriptionNotificationPopupComponent(applicationComponent);
    }
  }
}
