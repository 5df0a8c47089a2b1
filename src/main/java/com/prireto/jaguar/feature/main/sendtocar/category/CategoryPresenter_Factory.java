/*
 * Builds CategoryPresenter instances from nine Providers, one for each constructor argument. The
 * constructor only stores the providers, and nothing is resolved until get runs. get pulls one
 * value from each provider and passes them to newInstance. The static create lets
 * DaggerCategoryComponent build this factory from its own providers, and newInstance builds a
 * presenter from values that are already in hand.
 */
package com.prireto.jaguar.feature.main.sendtocar.category;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.sendtocar.GetCategoryDataUseCase;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  /**
   * Supplies the category from CategoryModule; together with categoryContextProvider it ties each
   * presenter to one module.
   */
  private final Provider<SendToCarCategory> categoryProvider;

  private final Provider<CategoryContext> categoryContextProvider;

  private final Provider<SendToCarEventProvider> eventProviderProvider;

  private final Provider<GetCategoryDataUseCase> getCategoryDataUseCaseProvider;

  private final Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  /**
   * Scheduler handed to the presenter; DaggerCategoryComponent fills it from the application
   * component's getUiScheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  public CategoryPresenter_Factory(Provider<SendToCarCategory> categoryProvider,
      Provider<CategoryContext> categoryContextProvider,
      Provider<SendToCarEventProvider> eventProviderProvider,
      Provider<GetCategoryDataUseCase> getCategoryDataUseCaseProvider,
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<Scheduler> schedulerProvider) {
    this.categoryProvider = categoryProvider;
    this.categoryContextProvider = categoryContextProvider;
    this.eventProviderProvider = eventProviderProvider;
    this.getCategoryDataUseCaseProvider = getCategoryDataUseCaseProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Each call resolves all nine providers afresh, in argument order, and creates a new
    // presenter. If any provider throws, no presenter is made. Reuse comes only from wrapping this
    // factory, as DaggerCategoryComponent does with DoubleCheck.
    return newInstance(categoryProvider.get(), categoryContextProvider.get(), eventProviderProvider.get(), getCategoryDataUseCaseProvider.get(), placeRepositoryProvider.get(), analyticsProvider.get(), resourceProviderProvider.get(), localeProviderProvider.get(), schedulerProvider.get());
  }

  public static CategoryPresenter_Factory create(
      Provider<SendToCarCategory> categoryProvider,
      Provider<CategoryContext> categoryContextProvider,
      Provider<SendToCarEventProvider> eventProviderProvider,
      Provider<GetCategoryDataUseCase> getCategoryDataUseCaseProvider,
      Provider<SendToCarPlaceRepository> placeRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<Scheduler> schedulerProvider) {
    // The providers are stored as given, in the same order as the constructor parameters, so
    // swapping two arguments of the same type here would silently wire the wrong dependency.
    return new CategoryPresenter_Factory(categoryProvider, categoryContextProvider, eventProviderProvider, getCategoryDataUseCaseProvider, placeRepositoryProvider, analyticsProvider, resourceProviderProvider, localeProviderProvider, schedulerProvider);
  }

  /**
   * Arguments go to the CategoryPresenter constructor in the order get supplies them. Any change
   * to that constructor needs matching edits here, in get, in create and in the field list.
   */
  public static CategoryPresenter newInstance(SendToCarCategory category,
      CategoryContext categoryContext, SendToCarEventProvider eventProvider,
      GetCategoryDataUseCase getCategoryDataUseCase, SendToCarPlaceRepository placeRepository,
      Analytics analytics, ResourceProvider resourceProvider, LocaleProvider localeProvider,
      Scheduler scheduler) {
    return new CategoryPresenter(category, categoryContext, eventProvider, getCategoryDataUseCase, placeRepository, analytics, resourceProvider, localeProvider, scheduler);
  }
}
