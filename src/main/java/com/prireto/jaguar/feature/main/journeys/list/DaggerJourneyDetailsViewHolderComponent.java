/*
 * Builds a Dagger component that fills the LocaleProvider field of a JourneyDetailsViewHolder from
 * an ApplicationComponent. A caller gets a Builder, passes the ApplicationComponent, calls build,
 * then calls inject for each holder. The component keeps the ApplicationComponent and asks it for
 * a LocaleProvider on every injection.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerJourneyDetailsViewHolderComponent implements JourneyDetailsViewHolderComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerJourneyDetailsViewHolderComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(JourneyDetailsViewHolder holder) {
    injectJourneyDetailsViewHolder(holder);
  }

  private JourneyDetailsViewHolder injectJourneyDetailsViewHolder(JourneyDetailsViewHolder instance) {
    // checkNotNullFromComponent throws if the ApplicationComponent returns a null LocaleProvider,
    // so the holder never receives null here.
    JourneyDetailsViewHolder_MembersInjector.injectLocaleProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider()));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public JourneyDetailsViewHolderComponent build() {
      // build throws if applicationComponent was never set, so that setter must be called before
      // build.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerJourneyDetailsViewHolderComponent(applicationComponent);
    }
  }
}
