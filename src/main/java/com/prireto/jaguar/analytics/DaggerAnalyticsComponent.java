/*
 * Builds AnalyticsComponent instances through a builder that must be given a non-null
 * ApplicationComponent before build is called. The constructor receives the application component
 * but keeps no reference to it.
 */
package com.prireto.jaguar.analytics;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAnalyticsComponent implements AnalyticsComponent {
  private DaggerAnalyticsComponent(ApplicationComponent applicationComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AppAnalytics appAnalytics) {
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fails if applicationComponent was never set, so calling that setter is required before
     * build.
     */
    public AnalyticsComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAnalyticsComponent(applicationComponent);
    }
  }
}
