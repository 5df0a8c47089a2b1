/*
 * Creates CategoryListPresenter objects from four Providers: the event provider, the
 * valid-categories use case, analytics and the scheduler. The constructor stores the providers
 * without resolving them. get resolves all four and hands the values to newInstance, which calls
 * the presenter constructor. DaggerCategoryListComponent does not go through this factory and
 * calls that constructor itself.
 */
package com.prireto.jaguar.feature.main.sendtocar.categorylist;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryListPresenter_Factory implements Factory<CategoryListPresenter> {
  private final Provider<SendToCarEventProvider> eventProviderProvider;

  private final Provider<GetValidCategoriesUseCase> getValidCategoriesUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CategoryListPresenter_Factory(Provider<SendToCarEventProvider> eventProviderProvider,
      Provider<GetValidCategoriesUseCase> getValidCategoriesUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    this.eventProviderProvider = eventProviderProvider;
    this.getValidCategoriesUseCaseProvider = getValidCategoriesUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryListPresenter get() {
    // Every call yields a new presenter built from fresh get calls. Nothing here caches, so a
    // caller that wants one shared presenter must wrap the factory.
    return newInstance(eventProviderProvider.get(), getValidCategoriesUseCaseProvider.get(), analyticsProvider.get(), schedulerProvider.get());
  }

  public static CategoryListPresenter_Factory create(
      Provider<SendToCarEventProvider> eventProviderProvider,
      Provider<GetValidCategoriesUseCase> getValidCategoriesUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider) {
    return new CategoryListPresenter_Factory(eventProviderProvider, getValidCategoriesUseCaseProvider, analyticsProvider, schedulerProvider);
  }

  /**
   * Parameters follow the presenter constructor's order. Changing that constructor requires
   * matching changes to this method, get and create.
   */
  public static CategoryListPresenter newInstance(SendToCarEventProvider eventProvider,
      GetValidCategoriesUseCase getValidCategoriesUseCase, Analytics analytics,
      Scheduler scheduler) {
    return new CategoryListPresenter(eventProvider, getValidCategoriesUseCase, analytics, scheduler);
  }
}
