package com.prireto.jaguar.application;

import android.content.Context;
import com.prireto.jaguar.CloudNotificationsModule;
import com.prireto.jaguar.MarketModule;
import com.prireto.jaguar.analytics.UserPropertiesAnalyticsUseCase;
import com.prireto.jaguar.api.ApiModule;
import com.prireto.jaguar.api.debug.DebugWebSequenceService;
import com.prireto.jaguar.api.guardianmode.GuardianModeRepository;
import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;
import com.prireto.jaguar.api.remote.ClimateRepository;
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarModule;
import com.prireto.jaguar.api.update.UpdateService;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.status.security.VehicleSecurityStatusMapper;
import com.prireto.jaguar.api.vehicle.stolen.VehicleSecurityRepository;
import com.prireto.jaguar.api.wakeuptimer.WakeUpTimerRepository;
import com.prireto.jaguar.api.waua.WauaRepository;
import com.prireto.jaguar.api.weather.WeatherInfoMapper;
import com.prireto.jaguar.api.weather.WeatherRepository;
import com.prireto.jaguar.api.weather.WeatherService;
import com.prireto.jaguar.feature.adts.personalisation.VehiclePersonalisationChecker;
import com.prireto.jaguar.feature.ev.notification.data.EvNotificationSettingsRepository;
import com.prireto.jaguar.feature.ev.notification.domain.UpdateNotificationUseCase;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsRepository;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.repository.ViewUtilsService;
import com.prireto.jaguar.usecase.ServiceModeUseCase;
import com.prireto.jaguar.usecase.VehicleDrivenUseCase;
import com.prireto.jaguar.usecase.adts.VehiclesLimitUseCase;
import com.prireto.jaguar.usecase.climate.select.UpdateSelectClimateUseCase;
import com.prireto.jaguar.usecase.climate.select.VisibleClimatesUseCase;
import com.prireto.jaguar.usecase.climate.select.VisiblePhevClimatesUseCase;
import com.prireto.jaguar.usecase.inappupdate.UpdateAppInfoUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeChangeUseCase;
import com.prireto.jaguar.usecase.inappupdate.UserAcknowledgeInstallationUseCase;
import com.prireto.jaguar.usecase.location.UpdateVehiclePositionUseCase;
import com.prireto.jaguar.usecase.location.VehiclePositionUseCase;
import com.prireto.jaguar.usecase.remote.VehicleViewStateChangesUseCase;
import com.prireto.jaguar.usecase.remote.WakeUpStatusUseCase;
import com.prireto.jaguar.usecase.remote.warnings.RemoteWarningsUseCase;
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase;
import com.prireto.jaguar.utils.ApplicationMonitor;
import com.prireto.jaguar.utils.ValidatorsModule;
import com.prireto.jaguar.utils.contentreceiver.V1ContentReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Application-wide dependency container. Most getters delegate to a Provider field; three build a
 * new object on every call from dependencies fetched at that moment.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<UpdateAppInfoUseCase> updateAppInfoUseCase;

  private Provider<UpdateSelectClimateUseCase> updateSelectClimateUseCase;

  private Provider<VisibleClimatesUseCase> visibleClimatesUseCase;

  private Provider<VisiblePhevClimatesUseCase> visiblePhevClimatesUseCase;

  private Provider<UpdateService> updateService;

  private Provider<UpdateVehiclePositionUseCase> updateVehiclePositionUseCase;

  private Provider<UserAcknowledgeChangeUseCase> userAcknowledgeChangeUseCase;

  private Provider<InAppUpdateRepository> inAppUpdateRepository;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<UserPropertiesAnalyticsUseCase> userPropertiesAnalyticsUseCase;

  private Provider<VehicleDrivenUseCase> vehicleDrivenUseCase;

  private Provider<VehicleHealthStatusRemoteFunctionRepository>
      vehicleHealthStatusRemoteFunctionRepository;

  private Provider<VehiclePositionUseCase> vehiclePositionUseCase;

  private Provider<VehiclePersonalisationChecker> vehiclePersonalisationChecker;

  private Provider<VehicleRepository> vehicleRepository;

  private Provider<VehicleSecurityRepository> vehicleSecurityRepository;

  private Provider<RemoteWarningsRepository> remoteWarningsRepository;

  private Provider<GuardianModeRepository> guardianModeRepository;

  private Provider<ServiceModeUseCase> serviceModeUseCase;

  private Provider<RemoteWarningsUseCase> remoteWarningsUseCase;

  private Provider<WakeUpStatusUseCase> wakeUpStatusUseCase;

  private Provider<VehicleTypeUseCase> vehicleTypeUseCase;

  private Provider<VehicleSecurityStatusMapper> vehicleSecurityStatusMapper;

  private Provider<VehiclesLimitUseCase> vehiclesLimitUseCase;

  private Provider<ViewUtilsService> viewUtilsService;

  private Provider<WakeUpTimerRepository> wakeUpTimerRepository;

  private Provider<WauaAvailabilityUseCase> wauaAvailabilityUseCase;

  private Provider<WauaRepository> wauaRepository;

  private Provider<WeatherInfoMapper> weatherInfoMapper;

  private Provider<WeatherRepository> weatherRepository;

  private Provider<WeatherService> weatherService;

  private Provider<DebugWebSequenceService> debugWebSequenceService;

  private Provider<EvNotificationSettingsRepository> evNotificationSettingsRepositoryProvider;

  private Provider<ClimateRepository> climateRepository;

  private Provider<PinRepository> pinRepository;

  private Provider<Context> context;

  private Provider<V1ContentReceiver> v1ContentReceiver;

  private Provider<ApplicationMonitor> applicationMonitor;

  private Provider<X509TrustManager> x509TrustManager;

  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  /**
   * Only these two modules are kept as fields. The other six are passed to the initialization
   * calls in the constructor and are not stored.
   */
  private final ApplicationModule applicationModule;

  private final RxModule rxModule;

  /**
   * Reached only through Builder.build(). That method has already filled in or rejected every null
   * module, so none of these parameters is null here.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      ApiModule apiModuleParam,
      RxModule rxModuleParam,
      ValidatorsModule validatorsModuleParam,
      SubscriptionsModule subscriptionsModuleParam,
      SendToCarModule sendToCarModuleParam,
      MarketModule marketModuleParam,
      CloudNotificationsModule cloudNotificationsModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.rxModule = rxModuleParam;
    // These four calls assign the Provider fields that the getters dereference. A field left
    // unassigned would throw NullPointerException the first time its getter is called, not during
    // construction.
    initProviders(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

    initialize(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

    initProviders2(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

    initializeProviders(applicationModuleParam, apiModuleParam, rxModuleParam, validatorsModuleParam,
    subscriptionsModuleParam, sendToCarModuleParam, marketModuleParam, cloudNotificationsModuleParam);

  }

  /**
   * Getters of this form return whatever Provider.get() yields. Whether that is the same object on
   * each call depends on how the provider was bound, not on this class.
   */
  @Override
  public UpdateAppInfoUseCase getUpdateAppInfoUseCase() {
    return updateAppInfoUseCase.get();
  }

  @Override
  public UpdateNotificationUseCase getUpdateNotificationSettingUseCase() {
    // Creates a new use case on every call, so callers do not share state through it. Both
    // repositories are fetched from their providers each time.
    return new UpdateNotificationUseCase(
        vehicleRepository.get(),
        evNotificationSettingsRepositoryProvider.get());
  }

  @Override
  public UpdateSelectClimateUseCase getUpdateSelectClimateUseCase() {
    return updateSelectClimateUseCase.get();
  }

  @Override
  public UpdateService getUpdateService() {
    return updateService.get();
  }

  @Override
  public UpdateVehiclePositionUseCase getUpdateVehiclePositionUseCase() {
    return updateVehiclePositionUseCase.get();
  }

  @Override
  public UserAcknowledgeChangeUseCase getUserAcknowledgeChangeUseCase() {
    return userAcknowledgeChangeUseCase.get();
  }

  @Override
  public UserAcknowledgeInstallationUseCase getUserAcknowledgeInstallationUseCase() {
    // Creates a new use case on every call, wrapping the repository that inAppUpdateRepository
    // yields at that moment.
    return new UserAcknowledgeInstallationUseCase(inAppUpdateRepository.get());
  }

  @Override
  public UserInfoRepository getUserInfoRepository() {
    return userInfoRepository.get();
  }

  @Override
  public UserPropertiesAnalyticsUseCase getUserPropertiesAnalyticsUseCase() {
    return userPropertiesAnalyticsUseCase.get();
  }

  @Override
  public VehicleDrivenUseCase getVehicleBeingDrivenUseCase() {
    return vehicleDrivenUseCase.get();
  }

  @Override
  public VehicleHealthStatusRemoteFunctionRepository
      getVehicleHealthStatusRemoteFunctionRepository() {
    return vehicleHealthStatusRemoteFunctionRepository.get();
  }

  @Override
  public VehiclePositionUseCase getVehicleLocationUseCase() {
    return vehiclePositionUseCase.get();
  }

  @Override
  public VehiclePersonalisationChecker getVehiclePersonalisationChecker() {
    return vehiclePersonalisationChecker.get();
  }

  @Override
  public VehicleRepository getVehicleRepository() {
    return vehicleRepository.get();
  }

  @Override
  public VehicleSecurityRepository getVehicleSecurityRepository() {
    return vehicleSecurityRepository.get();
  }

  @Override
  public VehicleSecurityStatusMapper getVehicleSecurityStatusMapper() {
    return vehicleSecurityStatusMapper.get();
  }

  @Override
  public VehicleTypeUseCase getVehicleTypeUseCase() {
    return vehicleTypeUseCase.get();
  }

  @Override
  public VehicleViewStateChangesUseCase getVehicleViewStateChangesUseCase() {
    // Creates a new instance on every call and fetches eight dependencies anew. Calling this in a
    // loop repeats all eight lookups. The argument order must match the constructor's parameter
    // order.
    return new VehicleViewStateChangesUseCase(
        vehicleRepository.get(),
        climateRepository.get(),
        pinRepository.get(),
        remoteWarningsRepository.get(),
        guardianModeRepository.get(),
        serviceModeUseCase.get(),
        remoteWarningsUseCase.get(),
        wakeUpStatusUseCase.get());
  }

  @Override
  public VehiclesLimitUseCase getVehiclesLimitUseCase() {
    return vehiclesLimitUseCase.get();
  }

  @Override
  public ViewUtilsService getViewUtilsService() {
    return viewUtilsService.get();
  }

  @Override
  public VisibleClimatesUseCase getVisibleClimatesUseCase() {
    return visibleClimatesUseCase.get();
  }

  @Override
  public VisiblePhevClimatesUseCase getVisiblePhevClimatesUseCase() {
    return visiblePhevClimatesUseCase.get();
  }

  @Override
  public WakeUpStatusUseCase getWakeUpStatusUseCase() {
    return wakeUpStatusUseCase.get();
  }

  @Override
  public WakeUpTimerRepository getWakeUpTimerRepository() {
    return wakeUpTimerRepository.get();
  }

  @Override
  public WauaAvailabilityUseCase getWauaAvailabilityUseCase() {
    return wauaAvailabilityUseCase.get();
  }

  @Override
  public WauaRepository getWauaRepository() {
    return wauaRepository.get();
  }

  @Override
  public WeatherInfoMapper getWeatherInfoMapper() {
    return weatherInfoMapper.get();
  }

  @Override
  public WeatherRepository getWeatherRepository() {
    return weatherRepository.get();
  }

  @Override
  public WeatherService getWeatherService() {
    return weatherService.get();
  }

  @Override
  public DebugWebSequenceService getWebSequenceService() {
    return debugWebSequenceService.get();
  }

  /**
   * Collects module instances before construction. Setters may be called in any order, and a
   * repeated call replaces the earlier value. Nothing is checked for completeness until build().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private RxModule rxModule;

    private ValidatorsModule validatorsModule;

    private SubscriptionsModule subscriptionsModule;

    private SendToCarModule sendToCarModule;

    private MarketModule marketModule;

    private CloudNotificationsModule cloudNotificationsModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null argument fails here with NullPointerException. It is not treated as "use the
      // default", so to get the default module, simply leave the setter uncalled.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Check the two required modules, default the optional ones, then construct. The check for
     * marketModule comes after some defaults are assigned, so a failed build can still leave
     * default modules stored in this builder.
     */
    public ApplicationComponent build() {
      // Mandatory, with no default. If applicationModule was never set, this throws
      // IllegalStateException naming ApplicationModule.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The optional modules fall back to their no-argument constructors. The defaults are written
      // back into the builder's fields, so a second build() on the same builder reuses these exact
      // module instances rather than creating new ones.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (validatorsModule == null) {
        this.validatorsModule = new ValidatorsModule();
      }
      if (subscriptionsModule == null) {
        this.subscriptionsModule = new SubscriptionsModule();
      }
      if (sendToCarModule == null) {
        this.sendToCarModule = new SendToCarModule();
      }
      // Also mandatory with no default. A builder given applicationModule but not marketModule
      // fails here, after apiModule, rxModule, validatorsModule, subscriptionsModule and
      // sendToCarModule have already been defaulted.
      Preconditions.checkBuilderRequirement(marketModule, MarketModule.class);
      if (cloudNotificationsModule == null) {
        this.cloudNotificationsModule = new CloudNotificationsModule();
      }
      // Every argument is non-null at this point. Each build() call yields a separate component
      // whose modules are shared with any other component built from this builder.
      return new DaggerApplicationComponent(applicationModule, apiModule, rxModule, validatorsModule, subscriptionsModule, sendToCarModule, marketModule, cloudNotificationsModule);
    }

    public Builder cloudNotificationsModule(CloudNotificationsModule cloudNotificationsModule) {
      this.cloudNotificationsModule = Preconditions.checkNotNull(cloudNotificationsModule);
      return this;
    }

    public Builder marketModule(MarketModule marketModule) {
      this.marketModule = Preconditions.checkNotNull(marketModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder sendToCarModule(SendToCarModule sendToCarModule) {
      this.sendToCarModule = Preconditions.checkNotNull(sendToCarModule);
      return this;
    }

    public Builder subscriptionsModule(SubscriptionsModule subscriptionsModule) {
      this.subscriptionsModule = Preconditions.checkNotNull(subscriptionsModule);
      return this;
    }

    public Builder validatorsModule(ValidatorsModule validatorsModule) {
      this.validatorsModule = Preconditions.checkNotNull(validatorsModule);
      return this;
    }
  }
}
