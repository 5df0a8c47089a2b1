/*
 * Gives a HomeTabContainerView its presenter, built from services exposed by an
 * ApplicationComponent. A caller gets a Builder, sets the ApplicationComponent, then calls build.
 * Each later inject call builds a new HomeTabContainerPresenter from the component's
 * RouterRepository and writes it into the view's presenter field.
 */
package com.prireto.jaguar.feature.main.home;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerHomeTabContainerComponent implements HomeTabContainerComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerHomeTabContainerComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeTabContainerView view) {
    injectView(view);
  }

  private HomeTabContainerView injectView(HomeTabContainerView instance) {
    HomeTabContainerView_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Not cached, so two views injected by the same component never share a presenter. A null
   * RouterRepository from the component throws NullPointerException here.
   */
  private HomeTabContainerPresenter createPresenter() {
    return new HomeTabContainerPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getRouterRepository()));
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public HomeTabContainerComponent build() {
      // Throws IllegalStateException when applicationComponent was never set, so no component is
      // built with a null dependency.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerHomeTabContainerComponent(applicationComponent);
    }
  }
}
