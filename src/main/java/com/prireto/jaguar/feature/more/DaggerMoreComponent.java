/*
 * Wires the More-screen views to their presenters, pulling every dependency it does not build
 * itself from an ApplicationComponent. The Builder takes the parent component. The private
 * constructor stores it and runs initialize to set up providers. Each inject overload then gives
 * the matching view a presenter through that view's members injector. VersionNumberPresenter and
 * FingerprintTogglePresenter come from DoubleCheck providers, so one component instance hands the
 * same presenter to every inject call, while AnalyticsPresenter and VinAndNicknamePresenter are
 * built new on each call. Values read from the parent pass checkNotNullFromComponent, so a null
 * from a parent getter throws NullPointerException at injection time.
 */
package com.prireto.jaguar.feature.more;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.versionnumber.BuildDetails_Factory;
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberPresenter;
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberPresenter_Factory;
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberView;
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberView_MembersInjector;
import com.prireto.jaguar.feature.more.analytics.AnalyticsPresenter;
import com.prireto.jaguar.feature.more.analytics.AnalyticsView;
import com.prireto.jaguar.feature.more.analytics.AnalyticsView_MembersInjector;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintTogglePresenter;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintTogglePresenter_Factory;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintView;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintView_MembersInjector;
import com.prireto.jaguar.feature.pin.PinRepository;
import com.prireto.jaguar.feature.settings.LocalUserSettingsRepository;
import com.prireto.jaguar.usecase.biometrics.FingerprintToggleVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMoreComponent implements MoreComponent {
  /**
   * The create methods and the provider adapters below fetch their dependencies from this parent
   * on demand.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Not final because initialize assigns it after construction. The DoubleCheck wrapper builds the
   * presenter on the first get() and returns that same instance afterwards.
   */
  private Provider<VersionNumberPresenter> versionNumberPresenterProvider;

  private Provider<FingerprintToggleVisibilityUseCase> fingerprintToggleVisibilityUseCaseProvider;

  private Provider<PinRepository> pinRepositoryProvider;

  private Provider<LocalUserSettingsRepository> localUserSettingsRepositoryProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<FingerprintTogglePresenter> fingerprintTogglePresenterProvider;

  private DaggerMoreComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize must finish before any inject call, because injectFingerprintView and
    // injectVersionNumberView read the providers it assigns. The constructor is private, so
    // build() is the only way in.
    initialize(applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }
  /**
   * Builds a new AnalyticsPresenter on each call from storage, the vehicle repository and
   * analytics, all read from the parent at that moment.
   */
  private AnalyticsPresenter createAnalyticsPresenter() {
    return new AnalyticsPresenter(checkNotNullFromComponent(applicationComponent.getSecureStorage()), checkNotNullFromComponent(applicationComponent.getVehicleRepository()), checkNotNullFromComponent(applicationComponent.getAnalytics()));
  }

  /**
   * Unscoped like createAnalyticsPresenter, so each inject(VinAndNicknameView) call gets a
   * presenter of its own.
   */
  private VinAndNicknamePresenter createVinAndNicknamePresenter() {
    return new VinAndNicknamePresenter(checkNotNullFromComponent(applicationComponent.getVehicleRepository()), checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  private void initialize(final ApplicationComponent applicationComponentParam) {
    // BuildDetails_Factory is passed without scoping, so a BuildDetails is made only when the
    // DoubleCheck first builds the presenter.
    this.versionNumberPresenterProvider = DoubleCheck.provider(VersionNumberPresenter_Factory.create(BuildDetails_Factory.create()));
    // The five adapters are assigned before fingerprintTogglePresenterProvider because its factory
    // captures them. Moving that last assignment up would hand null providers to the factory.
    this.fingerprintToggleVisibilityUseCaseProvider = new FingerprintToggleVisibilityUseCaseProvider(applicationComponentParam);
    this.pinRepositoryProvider = new PinRepositoryProvider(applicationComponentParam);
    this.localUserSettingsRepositoryProvider = new LocalUserSettingsRepositoryProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.uiSchedulerProvider = new UiSchedulerProvider(applicationComponentParam);
    // Because the result is cached, the parent getters behind these five adapters are called only
    // the first time this provider's get() runs.
    this.fingerprintTogglePresenterProvider = DoubleCheck.provider(FingerprintTogglePresenter_Factory.create(fingerprintToggleVisibilityUseCaseProvider, pinRepositoryProvider, localUserSettingsRepositoryProvider, analyticsProvider, uiSchedulerProvider));
  }

  /**
   * Overloads are chosen by the view's static type. Each one delegates to a private method that
   * sets the view's presenter field.
   */
  @Override
  public void inject(VinAndNicknameView view) {
    injectVinAndNicknameView(view);
  }

  @Override
  public void inject(VersionNumberView view) {
    injectVersionNumberView(view);
  }

  @Override
  public void inject(AnalyticsView view) {
    injectAnalyticsView(view);
  }

  @Override
  public void inject(FingerprintView view) {
    injectFingerprintView(view);
  }

  private AnalyticsView injectAnalyticsView(AnalyticsView instance) {
    AnalyticsView_MembersInjector.injectPresenter(instance, createAnalyticsPresenter());
    return instance;
  }

  private FingerprintView injectFingerprintView(FingerprintView instance) {
    // Uses the cached provider, so every FingerprintView injected through this component shares
    // one FingerprintTogglePresenter.
    FingerprintView_MembersInjector.injectPresenter(instance, fingerprintTogglePresenterProvider.get());
    return instance;
  }

  private VersionNumberView injectVersionNumberView(VersionNumberView instance) {
    VersionNumberView_MembersInjector.injectPresenter(instance, versionNumberPresenterProvider.get());
    return instance;
  }

  private VinAndNicknameView injectVinAndNicknameView(VinAndNicknameView instance) {
    VinAndNicknameView_MembersInjector.injectPresenter(instance, createVinAndNicknamePresenter());
    return instance;
  }

  /**
   * Holds the one required input. Each build() call returns a separate component with its own
   * scoped presenters.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    public MoreComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if the setter was never called.
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMoreComponent(applicationComponent);
    }
  }

  /**
   * This adapter and the four below it turn a parent getter into a Provider. Each get() calls the
   * getter again, so whether the value is shared depends on the parent, and a null result throws
   * NullPointerException.
   */
  private static final class FingerprintToggleVisibilityUseCaseProvider implements Provider<FingerprintToggleVisibilityUseCase> {
    private final ApplicationComponent applicationComponent;

    FingerprintToggleVisibilityUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FingerprintToggleVisibilityUseCase get() {
      return checkNotNullFromComponent(applicationComponent.getFingerprintToggleVisibilityUseCase());
    }
  }

  private static final class LocalUserSettingsRepositoryProvider implements Provider<LocalUserSettingsRepository> {
    private final ApplicationComponent applicationComponent;

    LocalUserSettingsRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocalUserSettingsRepository get() {
      return checkNotNullFromComponent(applicationComponent.getLocalUserSettingsRepository());
    }
  }

  private static final class PinRepositoryProvider implements Provider<PinRepository> {
    private final ApplicationComponent applicationComponent;

    PinRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PinRepository get() {
      return checkNotNullFromComponent(applicationComponent.getPinRepository());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      return checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      return checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }
}
