/*
 * Builds the injection graph for SendToCarDebugView from an ApplicationComponent. The Builder must
 * receive a non-null application component before build. inject then assigns a newly constructed
 * SendToCarDebugPresenter to the view's presenter field, reading every dependency of that
 * presenter from the application component at the moment of injection.
 */
package com.prireto.jaguar.feature.debug.sendtocar;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSendToCarDebugComponent implements SendToCarDebugComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerSendToCarDebugComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call, so each injected view gets its own instance.
   * checkNotNullFromComponent throws if the application component returns null for any dependency,
   * and the argument order must match the presenter constructor.
   */
  private SendToCarDebugPresenter createSendToCarDebugPresenter() {
    return new SendToCarDebugPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getMapProvidersRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarSyncRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarRouteRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getHereAuthRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getCvpAuthRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getCvpLoginUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarAuthManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
  }

  private SendToCarDebugView injectSendToCarDebugView(SendToCarDebugView instance) {
    SendToCarDebugView_MembersInjector.injectPresenter(instance, createSendToCarDebugPresenter());
    return instance;
  }

  @Override
  public void inject(SendToCarDebugView sendToCarDebugView) {
    injectSendToCarDebugView(sendToCarDebugView);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected here, straight away, rather than later in build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails when applicationComponent was never set, so calling builder().build() on its own
     * throws.
     */
    public SendToCarDebugComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSendToCarDebugComponent(applicationComponent);
    }
  }
}
