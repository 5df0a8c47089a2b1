/*
 * Assembles SignOutFlavourUseCase for Dagger out of five collaborators: HereAuthRepository, the
 * send-to-car route, place and sync repositories, and HereMapRepository. Each provider sits in its
 * own final field. get() resolves all five on every call and newInstance forwards them in
 * constructor order. The static create and newInstance let the same wiring be used with providers
 * or with ready instances.
 */
package com.prireto.jaguar.usecase;

import com.prireto.jaguar.api.here.HereMapRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignOutFlavourUseCase_Factory implements Factory<SignOutFlavourUseCase> {
  private final Provider<HereAuthRepository> hereAuthRepositoryProvider;

  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private final Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider;

  private final Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider;

  private final Provider<HereMapRepository> hereMapRepositoryProvider;

  /**
   * The five providers are stored as given and unchecked, in the same order create passes them in
   * and get() later reads them.
   */
  public SignOutFlavourUseCase_Factory(Provider<HereAuthRepository> hereAuthRepositoryProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider) {
    this.hereAuthRepositoryProvider = hereAuthRepositoryProvider;
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.sendToCarPlaceRepositoryProvider = sendToCarPlaceRepositoryProvider;
    this.sendToCarSyncRepositoryProvider = sendToCarSyncRepositoryProvider;
    this.hereMapRepositoryProvider = hereMapRepositoryProvider;
  }

  @Override
  public SignOutFlavourUseCase get() {
    // Each call asks all five providers, left to right, and builds a fresh use case. With unscoped
    // providers that also means fresh repositories; with scoped ones it means the shared
    // instances.
    return newInstance(hereAuthRepositoryProvider.get(), sendToCarRouteRepositoryProvider.get(), sendToCarPlaceRepositoryProvider.get(), sendToCarSyncRepositoryProvider.get(), hereMapRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; its parameter list has to follow the
   * constructor's whenever a dependency is added or removed.
   */
  public static SignOutFlavourUseCase_Factory create(
      Provider<HereAuthRepository> hereAuthRepositoryProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<SendToCarPlaceRepository> sendToCarPlaceRepositoryProvider,
      Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider,
      Provider<HereMapRepository> hereMapRepositoryProvider) {
    return new SignOutFlavourUseCase_Factory(hereAuthRepositoryProvider, sendToCarRouteRepositoryProvider, sendToCarPlaceRepositoryProvider, sendToCarSyncRepositoryProvider, hereMapRepositoryProvider);
  }

  /**
   * Parameter order has to match the SignOutFlavourUseCase constructor exactly, because the values
   * are passed straight through by position.
   */
  public static SignOutFlavourUseCase newInstance(HereAuthRepository hereAuthRepository,
      SendToCarRouteRepository sendToCarRouteRepository,
      SendToCarPlaceRepository sendToCarPlaceRepository,
      SendToCarSyncRepository sendToCarSyncRepository, HereMapRepository hereMapRepository) {
    return new SignOutFlavourUseCase(hereAuthRepository, sendToCarRouteRepository, sendToCarPlaceRepository, sendToCarSyncRepository, hereMapRepository);
  }
}
