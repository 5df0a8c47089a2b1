/*
 * Builds the object graph for CacView from an ApplicationComponent. Builder must receive that
 * component before build. After that, each inject call constructs a brand-new CacPresenter and
 * writes it into the view. The presenter gets its own air-quality string, error and timestamp
 * mappers and a new date-time formatter. Nothing is cached here, so every dependency fetched from
 * the application component passes a null check that throws if its getter returns null.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCacComponent implements CacComponent {
  /**
   * Single source of every shared dependency; it is queried again each time a presenter is built.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerCacComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CacView view) {
    injectCacView(view);
  }

  private CacAirQualityStringMapper createAirQualityStringMapper() {
    return new CacAirQualityStringMapper(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  private CacErrorMapper createErrorMapper() {
    return new CacErrorMapper(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()));
  }

  /**
   * The formatter needs both the resource and locale providers, and is rebuilt for every timestamp
   * mapper created.
   */
  private JlrDateTimeFormatter createDateTimeFormatter() {
    return new JlrDateTimeFormatter(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
  }

  private CacTimestampMapper createTimestampMapper() {
    return new CacTimestampMapper(createDateTimeFormatter());
  }

  /**
   * Arguments follow the CacPresenter constructor order exactly, including the UI, computation and
   * IO schedulers in that sequence. The three mappers are new objects each time, while the
   * remaining arguments are whatever the application component returns.
   */
  private CacPresenter createCacPresenter() {
    return new CacPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getCacRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacStatusUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacLastCycleTimeUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacCycleDurationWhileInactiveUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacStartInhibitedUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacStopInhibitedUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getStartCacUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getStopCacUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacCycleProgressUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacActiveUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacNotActiveUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacAirQualityUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getCacFailureAnalyticsUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetCacOffBoardAirQualityUseCase()), createAirQualityStringMapper(), createErrorMapper(), createTimestampMapper(), Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getDateFormatProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()));
  }

  /**
   * Returns the same view it received, after its presenter field has been replaced.
   */
  private CacView injectCacView(CacView instance) {
    CacView_MembersInjector.injectPresenter(instance, createCacPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once, so a missing component is reported here rather than during
      // injection.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CacComponent build() {
      // Throws if applicationComponent was never set, since every getter call above depends on it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCacComponent(applicationComponent);
    }
  }
}
