/*
 * Injects a CategoryListFragment using only an ApplicationComponent. Unlike
 * DaggerCategoryComponent, it keeps no providers. Every inject call builds a new
 * CategoryListPresenter by calling four application component getters at that moment, so two
 * fragments injected through one component get different presenters. The Builder must be given the
 * application component before build.
 */
package com.prireto.jaguar.feature.main.sendtocar.categorylist;

import com.prireto.jaguar.application.ApplicationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCategoryListComponent implements CategoryListComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerCategoryListComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CategoryListFragment fragment) {
    injectCategoryListFragment(fragment);
  }

  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    CategoryListFragment_MembersInjector.injectPresenter(instance, createCategoryListPresenter());
    return instance;
  }

  private CategoryListPresenter createCategoryListPresenter() {
    // Each getter result is checked for null before use, so a missing dependency shows up as a
    // NullPointerException during inject rather than inside the presenter. The UI scheduler is
    // what the presenter receives as its Scheduler.
    return new CategoryListPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarEventProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getGetValidCategoriesUseCase()), Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler()));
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
     * Throws IllegalStateException if applicationComponent was never set.
     */
    public CategoryListComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCategoryListComponent(applicationComponent);
    }
  }
}
