/*
 * Builds WauaRepository instances for Dagger from seven providers matching the repository's
 * constructor parameters. Providers are stored as given and only read when get() runs. Each get()
 * call pulls one value from every provider, in parameter order, and passes them to newInstance,
 * which invokes the constructor directly. create offers a static way to build the factory, and
 * newInstance can be called alone with ready dependencies.
 */
package com.prireto.jaguar.api.waua;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.socket.SocketService;
import com.prireto.jaguar.repository.AuthRepository;
import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class WauaRepository_Factory implements Factory<WauaRepository> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<WauaService> wauaServiceProvider;

  private final Provider<SocketService> socketServiceProvider;

  private final Provider<WauaStatusMapper> wauaStatusMapperProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  /**
   * This provider is unqualified here; the factory passes on whatever Scheduler it is given as the
   * repository's last constructor argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  public WauaRepository_Factory(Provider<Analytics> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WauaService> wauaServiceProvider, Provider<SocketService> socketServiceProvider,
      Provider<WauaStatusMapper> wauaStatusMapperProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Scheduler> schedulerProvider) {
    // Only references are kept; no dependency is resolved at construction time.
    this.analyticsProvider = analyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.wauaServiceProvider = wauaServiceProvider;
    this.socketServiceProvider = socketServiceProvider;
    this.wauaStatusMapperProvider = wauaStatusMapperProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WauaRepository get() {
    // A new repository is built on every call, with each provider asked again for its value.
    return newInstance(analyticsProvider.get(), authRepositoryProvider.get(), wauaServiceProvider.get(), socketServiceProvider.get(), wauaStatusMapperProvider.get(), secureStorageProvider.get(), schedulerProvider.get());
  }

  public static WauaRepository_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<WauaService> wauaServiceProvider,
      Provider<SocketService> socketServiceProvider,
      Provider<WauaStatusMapper> wauaStatusMapperProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Scheduler> schedulerProvider) {
    // Same result as the public constructor, with the same argument order.
    return new WauaRepository_Factory(analyticsProvider, authRepositoryProvider, wauaServiceProvider, socketServiceProvider, wauaStatusMapperProvider, secureStorageProvider, schedulerProvider);
  }

  public static WauaRepository newInstance(Analytics analytics, AuthRepository authRepository,
      WauaService wauaService, SocketService socketService, WauaStatusMapper wauaStatusMapper,
      SecureStorage secureStorage, Scheduler scheduler) {
    // Argument order must match the WauaRepository constructor exactly, since the values are
    // passed positionally.
    return new WauaRepository(analytics, authRepository, wauaService, socketService, wauaStatusMapper, secureStorage, scheduler);
  }
}
