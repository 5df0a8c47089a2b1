/*
 * Builds a subscription-notification component from an ApplicationComponent through a one-shot
 * builder. builder() hands out a new Builder, applicationComponent(...) must be called with a
 * non-null value, and build() then returns the component.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubscriptionNotificationComponent implements SubscriptionNotificationComponent {
  private DaggerSubscriptionNotificationComponent(ApplicationComponent applicationComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions, so a bad value fails
     * here rather than later in build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public SubscriptionNotificationComponent build() {
      // Throws IllegalStateException when applicationComponent(...) was never called. The builder
      // is not reset afterwards, so each later build() makes another component from the same
      // value.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSubscriptionNotificationComponent(applicationComponent);
    }
  }
}
