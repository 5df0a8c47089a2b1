/*
 * Builds ProfilePresenter instances from five providers. get fetches a fresh value from each
 * provider and constructs a new presenter on every call, so any caching has to be added by the
 * caller, as ProfileComponentImpl does with DoubleCheck. newInstance lets callers build a
 * presenter from plain values, with no providers.
 */
package com.prireto.jaguar.feature.more.account.profile;

import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.feature.more.account.AccountContactFormatter;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Fields are held in constructor-argument order, and get passes them in the order the
   * ProfilePresenter constructor expects, with the scheduler last.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<RouterRepository> routerRepositoryProvider;

  private final Provider<AccountContactFormatter> accountContactFormatterProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the providers only; nothing is fetched until get.
   */
  public ProfilePresenter_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<AccountContactFormatter> accountContactFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.routerRepositoryProvider = routerRepositoryProvider;
    this.accountContactFormatterProvider = accountContactFormatterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Calls get on all five providers each time, so with unscoped providers each new presenter
    // gets its own dependencies.
    return newInstance(userInfoRepositoryProvider.get(), routerRepositoryProvider.get(), accountContactFormatterProvider.get(), resourceProviderProvider.get(), schedulerProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<RouterRepository> routerRepositoryProvider,
      Provider<AccountContactFormatter> accountContactFormatterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProfilePresenter_Factory(userInfoRepositoryProvider, routerRepositoryProvider, accountContactFormatterProvider, resourceProviderProvider, schedulerProvider);
  }

  /**
   * newInstance does not enforce the constructor's "ui" qualifier; whatever scheduler is passed is
   * the one bindUserInfo will run on.
   */
  public static ProfilePresenter newInstance(UserInfoRepository userInfoRepository,
      RouterRepository routerRepository, AccountContactFormatter accountContactFormatter,
      ResourceProvider resourceProvider, Scheduler scheduler) {
    return new ProfilePresenter(userInfoRepository, routerRepository, accountContactFormatter, resourceProvider, scheduler);
  }
}
