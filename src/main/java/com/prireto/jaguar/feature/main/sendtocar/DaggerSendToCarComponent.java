/*
 * Wires a SendToCarView to a newly built SendToCarPresenter. The Builder collects a
 * PermissionModule and an ApplicationComponent, and build checks that both are present before
 * passing them to the private constructor. Each inject call builds a presenter. Most of its
 * dependencies come from the ApplicationComponent, while AutoSyncUseCase, GetUserIdUseCase and
 * PermissionProvider are created locally. The presenter is then stored in the view's presenter
 * field through SendToCarView_MembersInjector. Nothing is cached between calls, so injecting the
 * same view twice gives it two presenters in turn.
 */
package com.prireto.jaguar.feature.main.sendtocar;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.permission.PermissionModule;
import com.prireto.jaguar.permission.PermissionModule_ProvidePermissionActivityFactory;
import com.prireto.jaguar.permission.PermissionProvider;
import com.prireto.jaguar.usecase.sendtocar.AutoSyncUseCase;
import com.prireto.jaguar.usecase.sendtocar.GetUserIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSendToCarComponent implements SendToCarComponent {
  // Every shared dependency comes from here. Its getters are called again each time a presenter is
  // built, and a null result from any of them fails that build with a NullPointerException raised
  // by checkNotNullFromComponent.
  private final ApplicationComponent applicationComponent;

  // Only createPermissionProvider reads this. It passes it to
  // PermissionModule_ProvidePermissionActivityFactory to get the activity handed to
  // PermissionProvider.
  private final PermissionModule permissionModule;

  private DaggerSendToCarComponent(PermissionModule permissionModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.permissionModule = permissionModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AutoSyncUseCase createAutoSyncUseCase() {
    // createPresenter also calls getSyncUseCase and getAnalytics. Whether AutoSyncUseCase and the
    // presenter end up sharing one instance therefore depends on how ApplicationComponent binds
    // them.
    return new AutoSyncUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSyncUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getInternetMonitor()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()));
  }

  private GetUserIdUseCase createGetUserIdUseCase() {
    return new GetUserIdUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getCvpAuthRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserInfoRepository()));
  }

  private PermissionProvider createPermissionProvider() {
    // Each presenter gets its own PermissionProvider, built around whatever activity the module
    // yields.
    return new PermissionProvider(PermissionModule_ProvidePermissionActivityFactory.providePermissionActivity(permissionModule));
  }

  private SendToCarPresenter createPresenter() {
    // Arguments are positional and must follow the SendToCarPresenter constructor's order. The
    // seventh, a VehiclePositionUseCase, comes from getVehicleLocationUseCase. The last two are
    // both Scheduler, so swapping getUiScheduler and getComputationScheduler would still compile.
    return new SendToCarPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarEventProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarSyncRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarAuthManager()), createPermissionProvider(), Preconditions.checkNotNullFromComponent(applicationComponent.getCombinedSearchHereAvailabilityUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getVehicleLocationUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getUpdateVehiclePositionUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetUpdateCachedRouteOptionsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getSyncUseCase()), createAutoSyncUseCase(), createGetUserIdUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.getLocationServicesStatusProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getEnvironmentRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationMonitor()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()));
  }

  // Writes the presenter straight into the view's field and returns that same view instance.
  private SendToCarView injectView(SendToCarView instance) {
    SendToCarView_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(SendToCarView view) {
    injectView(view);
  }

  public static final class Builder {
    private PermissionModule permissionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      // A null argument is rejected here, so build only has to detect a setter that was never
      // called.
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each requirement check throws IllegalStateException naming the missing class if its setter
     * was skipped.
     */
    public SendToCarComponent build() {
      Preconditions.checkBuilderRequirement(permissionModule, PermissionModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSendToCarComponent(permissionModule, applicationComponent);
    }
  }
}
