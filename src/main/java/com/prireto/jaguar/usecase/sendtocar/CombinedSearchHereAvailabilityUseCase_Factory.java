/*
 * Composes a CombinedSearchHereAvailabilityUseCase from two other availability use cases, each
 * supplied by a Dagger provider. The constructor and create only store the providers. get()
 * resolves the plain variant and then the category variant, and passes both to newInstance.
 * newInstance constructs a new combined use case on each call.
 */
package com.prireto.jaguar.usecase.sendtocar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CombinedSearchHereAvailabilityUseCase_Factory implements Factory<CombinedSearchHereAvailabilityUseCase> {
  // Supplies the non-category availability use case, which get() resolves first.
  private final Provider<SearchHereAvailabilityUseCase> searchHereAvailabilityUseCaseProvider;

  // Resolved second; when this provider is backed by
  // CategorySearchHereAvailabilityUseCase_Factory, each lookup also builds a new category use case
  // from that factory's own providers.
  private final Provider<CategorySearchHereAvailabilityUseCase> categorySearchHereAvailabilityUseCaseProvider;

  public CombinedSearchHereAvailabilityUseCase_Factory(
      Provider<SearchHereAvailabilityUseCase> searchHereAvailabilityUseCaseProvider,
      Provider<CategorySearchHereAvailabilityUseCase> categorySearchHereAvailabilityUseCaseProvider) {
    this.searchHereAvailabilityUseCaseProvider = searchHereAvailabilityUseCaseProvider;
    this.categorySearchHereAvailabilityUseCaseProvider = categorySearchHereAvailabilityUseCaseProvider;
  }

  @Override
  public CombinedSearchHereAvailabilityUseCase get() {
    return newInstance(searchHereAvailabilityUseCaseProvider.get(), categorySearchHereAvailabilityUseCaseProvider.get());
  }

  public static CombinedSearchHereAvailabilityUseCase_Factory create(
      Provider<SearchHereAvailabilityUseCase> searchHereAvailabilityUseCaseProvider,
      Provider<CategorySearchHereAvailabilityUseCase> categorySearchHereAvailabilityUseCaseProvider) {
    return new CombinedSearchHereAvailabilityUseCase_Factory(searchHereAvailabilityUseCaseProvider, categorySearchHereAvailabilityUseCaseProvider);
  }

  // Arguments must stay in this order, plain first and category second, to match the constructor.
  public static CombinedSearchHereAvailabilityUseCase newInstance(
      SearchHereAvailabilityUseCase searchHereAvailabilityUseCase,
      CategorySearchHereAvailabilityUseCase categorySearchHereAvailabilityUseCase) {
    return new CombinedSearchHereAvailabilityUseCase(searchHereAvailabilityUseCase, categorySearchHereAvailabilityUseCase);
  }
}
