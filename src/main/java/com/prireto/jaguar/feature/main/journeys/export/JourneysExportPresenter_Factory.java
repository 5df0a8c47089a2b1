/*
 * Builds a new JourneysExportPresenter on each get() by reading the four providers at that moment.
 * DaggerJourneysExportComponent wraps it in DoubleCheck so that one presenter is made per
 * component. create builds the factory, and newInstance is the plain constructor call shared by
 * get().
 */
package com.prireto.jaguar.feature.main.journeys.export;

import com.prireto.jaguar.feature.main.journeys.JourneysRepository;
import com.prireto.jaguar.usecase.ExportJourneysUseCase;
import com.prireto.jaguar.utils.NetworkConnectionWatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JourneysExportPresenter_Factory implements Factory<JourneysExportPresenter> {
  // Provider fields match the order of the presenter constructor parameters, which get() and
  // newInstance rely on.
  private final Provider<JourneysRepository> journeysRepositoryProvider;

  private final Provider<ExportJourneysUseCase> exportJourneysUseCaseProvider;

  private final Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  public JourneysExportPresenter_Factory(Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<ExportJourneysUseCase> exportJourneysUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.journeysRepositoryProvider = journeysRepositoryProvider;
    this.exportJourneysUseCaseProvider = exportJourneysUseCaseProvider;
    this.networkConnectionWatcherProvider = networkConnectionWatcherProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  // No caching here: every call reads each provider again and creates a new presenter.
  @Override
  public JourneysExportPresenter get() {
    return newInstance(journeysRepositoryProvider.get(), exportJourneysUseCaseProvider.get(), networkConnectionWatcherProvider.get(), uiSchedulerProvider.get());
  }

  public static JourneysExportPresenter_Factory create(
      Provider<JourneysRepository> journeysRepositoryProvider,
      Provider<ExportJourneysUseCase> exportJourneysUseCaseProvider,
      Provider<NetworkConnectionWatcher> networkConnectionWatcherProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new JourneysExportPresenter_Factory(journeysRepositoryProvider, exportJourneysUseCaseProvider, networkConnectionWatcherProvider, uiSchedulerProvider);
  }

  // Passes the arguments straight to the constructor, which also serves callers that already hold
  // the four dependencies.
  public static JourneysExportPresenter newInstance(JourneysRepository journeysRepository,
      ExportJourneysUseCase exportJourneysUseCase, NetworkConnectionWatcher networkConnectionWatcher,
      Scheduler uiScheduler) {
    return new JourneysExportPresenter(journeysRepository, exportJourneysUseCase, networkConnectionWatcher, uiScheduler);
  }
}
