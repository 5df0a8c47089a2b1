/*
 * Wires the re-auth dialog's objects. The builder requires an ApplicationComponent, and initialize
 * creates three providers that read the re-auth use case, the error mapper and the UI scheduler
 * from it. It also wraps the presenter factory in DoubleCheck, so one presenter is built per
 * component. inject assigns that presenter to the dialog. The dialog builds a new component in
 * each onCreate, so each dialog instance gets its own presenter.
 */
package com.prireto.jaguar.feature.reauth;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.usecase.cvp.CvpReAuthUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCvpReauthDialogComponent implements CvpReauthDialogComponent {
  private Provider<CvpReAuthUseCase> reAuthUseCaseProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<CvpReauthPresenter> presenterProvider;

  private DaggerCvpReauthDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // All three providers read from the same application component on each get; nothing is fetched
    // during initialize.
    this.reAuthUseCaseProvider = new CvpReAuthUseCaseProvider(builder.applicationComponent);
    this.errorMapperProvider = new ErrorMapperProvider(builder.applicationComponent);
    this.uiSchedulerProvider = new UiSchedulerProvider(builder.applicationComponent);
    // DoubleCheck makes every presenter request on this component return the same instance, in
    // line with the PerViewScope on CvpReauthPresenter.
    this.presenterProvider =
        DoubleCheck.provider(
            CvpReauthPresenter_Factory.create(
                reAuthUseCaseProvider, errorMapperProvider, uiSchedulerProvider));
  }

  @Override
  public void inject(CvpReauthDialog dialog) {
    injectCvpReauthDialog(dialog);
  }

  private CvpReauthDialog injectCvpReauthDialog(CvpReauthDialog instance) {
    CvpReauthDialog_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once; build then checks that this setter was called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CvpReauthDialogComponent build() {
      // Throws IllegalStateException when applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCvpReauthDialogComponent(this);
    }
  }

  private static final class CvpReAuthUseCaseProvider implements Provider<CvpReAuthUseCase> {
    private final ApplicationComponent applicationComponent;

    CvpReAuthUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CvpReAuthUseCase get() {
      // Delegates on every get, so the application component decides whether the use case is
      // shared. checkNotNullFromComponent throws if it returns null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetCvpReAuthUseCase());
    }
  }

  private static final class ErrorMapperProvider implements Provider<ErrorMapper> {
    private final ApplicationComponent applicationComponent;

    ErrorMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ErrorMapper get() {
      // Reads the mapper on each get and rejects a null result.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getErrorMapper());
    }
  }

  private static final class UiSchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    UiSchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // Reads the UI scheduler on each get and rejects a null result.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }
}
