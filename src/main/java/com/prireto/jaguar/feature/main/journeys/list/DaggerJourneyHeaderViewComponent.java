/*
 * Builds a Dagger component that gives each JourneyHeaderView a JlrDateTimeFormatter. The Builder
 * takes an ApplicationComponent and build wraps it. Each inject call creates a formatter from that
 * component's resource and locale providers and stores it in the view's field.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerJourneyHeaderViewComponent implements JourneyHeaderViewComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerJourneyHeaderViewComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(JourneyHeaderView view) {
    injectJourneyHeaderView(view);
  }

  private JourneyHeaderView injectJourneyHeaderView(JourneyHeaderView instance) {
    // A new JlrDateTimeFormatter is created on every inject call; this component keeps no
    // formatter instance of its own.
    JourneyHeaderView_MembersInjector.injectJlrDateTimeFormatter(instance, createJlrDateTimeFormatter());
    return instance;
  }

  private JlrDateTimeFormatter createJlrDateTimeFormatter() {
    // Both providers pass through checkNotNullFromComponent, which throws if the
    // ApplicationComponent returns null for either one.
    return new JlrDateTimeFormatter(Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public JourneyHeaderViewComponent build() {
      // Throws if applicationComponent was not supplied before build.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerJourneyHeaderViewComponent(applicationComponent);
    }
  }
}
