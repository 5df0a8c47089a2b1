/*
 * Supplies a GuardianModeApi on demand by pulling an OkHttpClient, the auth, environment, vehicle,
 * user info and PIN repositories and a SocketService from their providers and handing them to
 * ApplicationModule.provideGuardianModeApiProvider. The constructor and create only store the
 * module and the seven providers, so no dependency is resolved until get is called. Every get call
 * resolves all seven providers again and calls the module method again, because nothing in this
 * class keeps the result. The static provideGuardianModeApiProvider lets a caller that already
 * holds the instances skip the providers while keeping the same null check.
 */
package com.prireto.jaguar.application;

import com.prireto.feature.guardianmode.bridging.GuardianModeApi;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class ApplicationModule_ProvideGuardianModeApiProviderFactory implements Factory<GuardianModeApi> {
  /**
   * Module whose provideGuardianModeApiProvider method actually builds the API. Only the reference
   * is held, so any state the module keeps is shared by every get call.
   */
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PinRepository> pinRepositoryProvider;

  private final Provider<SocketService> socketServiceProvider;

  /**
   * Only stores references. A null provider is not rejected here and would surface as a
   * NullPointerException only when get dereferences it.
   */
  public ApplicationModule_ProvideGuardianModeApiProviderFactory(ApplicationModule module,
                                                                 Provider<OkHttpClient> okHttpClientProvider,
                                                                 Provider<AuthRepository> authRepositoryProvider,
                                                                 Provider<EnvironmentRepository> environmentRepositoryProvider,
                                                                 Provider<VehicleRepository> vehicleRepositoryProvider,
                                                                 Provider<UserInfoRepository> userInfoRepositoryProvider,
                                                                 Provider<PinRepository> pinRepositoryProvider,
                                                                 Provider<SocketService> socketServiceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.pinRepositoryProvider = pinRepositoryProvider;
    this.socketServiceProvider = socketServiceProvider;
  }

  @Override
  public GuardianModeApi get() {
    // Java evaluates arguments left to right, so the providers are asked in the order
    // OkHttpClient, auth, environment, vehicle, user info, PIN, socket. A provider that throws
    // ends the call before the later ones are reached and before the module is invoked.
    return provideGuardianModeApiProvider(module, okHttpClientProvider.get(), authRepositoryProvider.get(), environmentRepositoryProvider.get(), vehicleRepositoryProvider.get(), userInfoRepositoryProvider.get(), pinRepositoryProvider.get(), socketServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same module and seven providers in the
   * same order.
   */
  public static ApplicationModule_ProvideGuardianModeApiProviderFactory create(
      ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PinRepository> pinRepositoryProvider,
      Provider<SocketService> socketServiceProvider) {
    return new ApplicationModule_ProvideGuardianModeApiProviderFactory(module, okHttpClientProvider, authRepositoryProvider, environmentRepositoryProvider, vehicleRepositoryProvider, userInfoRepositoryProvider, pinRepositoryProvider, socketServiceProvider);
  }

  public static GuardianModeApi provideGuardianModeApiProvider(ApplicationModule instance,
      OkHttpClient okHttpClient, AuthRepository authRepository,
      EnvironmentRepository environmentRepository, VehicleRepository vehicleRepository,
      UserInfoRepository userInfoRepository, PinRepository pinRepository,
      SocketService socketService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null result fails here instead of reaching whoever asked for the API.
    return Preconditions.checkNotNullFromProvides(instance.provideGuardianModeApiProvider(okHttpClient, authRepository, environmentRepository, vehicleRepository, userInfoRepository, pinRepository, socketService));
  }
}
