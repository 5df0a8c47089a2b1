/*
 * Creates SendToCarDebugPresenter instances from nine providers, one for each constructor
 * argument. The constructor and create only store the providers. get resolves every provider on
 * each call and passes the results to newInstance, which invokes the presenter constructor.
 * Nothing is cached here, so each get returns a new presenter; whether the dependencies behind it
 * are shared depends on the providers supplied.
 */
package com.prireto.jaguar.feature.debug.sendtocar;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository;
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository;
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProvidersRepository;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.cvp.CvpLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SendToCarDebugPresenter_Factory implements Factory<SendToCarDebugPresenter> {
  /**
   * Providers are held rather than values, so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<MapProvidersRepository> mapProvidersRepositoryProvider;

  private final Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider;

  private final Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider;

  private final Provider<HereAuthRepository> hereAuthRepositoryProvider;

  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  private final Provider<CvpLoginUseCase> cvpLoginUseCaseProvider;

  private final Provider<SendToCarAuthManager> sendToCarAuthManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public SendToCarDebugPresenter_Factory(Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<HereAuthRepository> hereAuthRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<CvpLoginUseCase> cvpLoginUseCaseProvider,
      Provider<SendToCarAuthManager> sendToCarAuthManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.mapProvidersRepositoryProvider = mapProvidersRepositoryProvider;
    this.sendToCarSyncRepositoryProvider = sendToCarSyncRepositoryProvider;
    this.sendToCarRouteRepositoryProvider = sendToCarRouteRepositoryProvider;
    this.hereAuthRepositoryProvider = hereAuthRepositoryProvider;
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
    this.cvpLoginUseCaseProvider = cvpLoginUseCaseProvider;
    this.sendToCarAuthManagerProvider = sendToCarAuthManagerProvider;
    this.resourceProvider = resourceProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  /**
   * Calls get on all nine providers in constructor order, and a provider that throws aborts the
   * creation. If the presenter constructor's parameters are reordered, both this call and
   * newInstance must follow.
   */
  @Override
  public SendToCarDebugPresenter get() {
    return newInstance(mapProvidersRepositoryProvider.get(), sendToCarSyncRepositoryProvider.get(), sendToCarRouteRepositoryProvider.get(), hereAuthRepositoryProvider.get(), cvpAuthRepositoryProvider.get(), cvpLoginUseCaseProvider.get(), sendToCarAuthManagerProvider.get(), resourceProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static SendToCarDebugPresenter_Factory create(
      Provider<MapProvidersRepository> mapProvidersRepositoryProvider,
      Provider<SendToCarSyncRepository> sendToCarSyncRepositoryProvider,
      Provider<SendToCarRouteRepository> sendToCarRouteRepositoryProvider,
      Provider<HereAuthRepository> hereAuthRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider,
      Provider<CvpLoginUseCase> cvpLoginUseCaseProvider,
      Provider<SendToCarAuthManager> sendToCarAuthManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new SendToCarDebugPresenter_Factory(mapProvidersRepositoryProvider, sendToCarSyncRepositoryProvider, sendToCarRouteRepositoryProvider, hereAuthRepositoryProvider, cvpAuthRepositoryProvider, cvpLoginUseCaseProvider, sendToCarAuthManagerProvider, resourceProvider, uiSchedulerProvider);
  }

  /**
   * Constructs the presenter directly from values already resolved, for callers that hold the
   * dependencies themselves instead of providers.
   */
  public static SendToCarDebugPresenter newInstance(
      MapProvidersRepository mapProvidersRepository,
      SendToCarSyncRepository sendToCarSyncRepository,
      SendToCarRouteRepository sendToCarRouteRepository,
      HereAuthRepository hereAuthRepository, CvpAuthRepository cvpAuthRepository,
      CvpLoginUseCase cvpLoginUseCase, SendToCarAuthManager sendToCarAuthManager,
      ResourceProvider resourceProvider, Scheduler uiScheduler) {
    return new SendToCarDebugPresenter(mapProvidersRepository, sendToCarSyncRepository, sendToCarRouteRepository, hereAuthRepository, cvpAuthRepository, cvpLoginUseCase, sendToCarAuthManager, resourceProvider, uiScheduler);
  }
}
