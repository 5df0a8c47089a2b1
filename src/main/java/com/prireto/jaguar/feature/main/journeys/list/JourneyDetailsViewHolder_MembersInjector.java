/*
 * Sets the injected LocaleProvider field of a JourneyDetailsViewHolder. injectMembers takes a
 * value from the stored Provider each time it runs. The static injectLocaleProvider lets a
 * component assign a value directly, which is how DaggerJourneyDetailsViewHolderComponent uses it.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import com.prireto.jaguar.utils.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JourneyDetailsViewHolder_MembersInjector implements MembersInjector<JourneyDetailsViewHolder> {
  private final Provider<LocaleProvider> localeProviderProvider;

  public JourneyDetailsViewHolder_MembersInjector(Provider<LocaleProvider> localeProviderProvider) {
    this.localeProviderProvider = localeProviderProvider;
  }

  public static MembersInjector<JourneyDetailsViewHolder> create(
      Provider<LocaleProvider> localeProviderProvider) {
    return new JourneyDetailsViewHolder_MembersInjector(localeProviderProvider);
  }

  @Override
  public void injectMembers(JourneyDetailsViewHolder instance) {
    // Provider.get is called on every injection, so whether holders share one LocaleProvider
    // depends on that provider.
    injectLocaleProvider(instance, localeProviderProvider.get());
  }

  @InjectedFieldSignature("com.prireto.jaguar.feature.main.journeys.list.JourneyDetailsViewHolder.localeProvider")
  public static void injectLocaleProvider(JourneyDetailsViewHolder instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
