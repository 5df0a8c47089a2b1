/*
 * Builds the object graph for a CategoryFragment from a CategoryModule and an
 * ApplicationComponent. The Builder requires both, and the private constructor then runs
 * initialize, which makes one provider per presenter dependency: two read from the module and
 * seven forward to getters on the application component. These feed a CategoryPresenter_Factory
 * wrapped in DoubleCheck, so every fragment injected through the same component instance receives
 * the same presenter. Nothing is fetched from the module or the application component until the
 * first injection asks for the presenter.
 */
package com.prireto.jaguar.feature.main.sendtocar.category;

import com.prireto.jaguar.analytics.Analytics;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.usecase.sendtocar.GetCategoryDataUseCase;
import com.prireto.jaguar.utils.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCategoryComponent implements CategoryComponent {
  private Provider<SendToCarCategory> categoryProvider;

  private Provider<CategoryContext> categoryContextProvider;

  private Provider<SendToCarEventProvider> eventProviderProvider;

  private Provider<GetCategoryDataUseCase> getCategoryDataUseCaseProvider;

  private Provider<SendToCarPlaceRepository> placeRepositoryProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<LocaleProvider> localeProviderProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Holds the cached presenter provider. The first get builds the presenter and later calls return
   * that same object, so the presenter lives as long as this component.
   */
  private Provider<CategoryPresenter> categoryPresenterProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * arguments for null.
   */
  private DaggerCategoryComponent(CategoryModule categoryModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(categoryModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider passed to CategoryPresenter_Factory.create must be assigned
   * before that call, because the factory keeps the references it receives at that moment, and a
   * still-null field would be stored as null.
   */
  private void initialize(final CategoryModule categoryModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.categoryProvider = CategoryModule_ProvideCategoryFactory.create(categoryModuleParam);
    this.categoryContextProvider = CategoryModule_ProvideCategoryContextFactory.create(categoryModuleParam);
    // Each of these small provider classes keeps the application component and calls one of its
    // getters on every get. Values are therefore read when the presenter is built, not during
    // initialize.
    this.eventProviderProvider = new SendToCarEventProviderProvider(applicationComponentParam);
    this.getCategoryDataUseCaseProvider = new GetCategoryDataUseCaseProvider(applicationComponentParam);
    this.placeRepositoryProvider = new SendToCarPlaceRepositoryProvider(applicationComponentParam);
    this.analyticsProvider = new AnalyticsProvider(applicationComponentParam);
    this.resourceProviderProvider = new ResourceProviderProvider(applicationComponentParam);
    this.localeProviderProvider = new LocaleProviderProvider(applicationComponentParam);
    this.schedulerProvider = new SchedulerProvider(applicationComponentParam);
    // DoubleCheck.provider makes the presenter lazy and creates it at most once per component,
    // even if inject is called from several threads.
    this.categoryPresenterProvider = DoubleCheck.provider(CategoryPresenter_Factory.create(categoryProvider, categoryContextProvider, eventProviderProvider, getCategoryDataUseCaseProvider, placeRepositoryProvider, analyticsProvider, resourceProviderProvider, localeProviderProvider, schedulerProvider));
  }

  @Override
  public void inject(CategoryFragment fragment) {
    // Delegates to injectCategoryFragment; the returned fragment is discarded because the
    // injection already changed the passed instance.
    injectCategoryFragment(fragment);
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    // Because the provider is cached, a second fragment injected through this component is given
    // the same presenter object as the first.
    CategoryFragment_MembersInjector.injectPresenter(instance, categoryPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts ApplicationComponent.getSendToCarEventProvider to a Provider; a null return becomes a
   * NullPointerException from checkNotNullFromComponent, as in the six classes below.
   */
  private static final class SendToCarEventProviderProvider implements Provider<SendToCarEventProvider> {
    private final ApplicationComponent applicationComponent;

    SendToCarEventProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarEventProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarEventProvider());
    }
  }

  private static final class GetCategoryDataUseCaseProvider implements Provider<GetCategoryDataUseCase> {
    private final ApplicationComponent applicationComponent;

    GetCategoryDataUseCaseProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GetCategoryDataUseCase get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getGetCategoryDataUseCase());
    }
  }

  private static final class SendToCarPlaceRepositoryProvider implements Provider<SendToCarPlaceRepository> {
    private final ApplicationComponent applicationComponent;

    SendToCarPlaceRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SendToCarPlaceRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSendToCarPlaceRepository());
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final ApplicationComponent applicationComponent;

    AnalyticsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getAnalytics());
    }
  }

  private static final class ResourceProviderProvider implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getResourceProvider());
    }
  }

  private static final class LocaleProviderProvider implements Provider<LocaleProvider> {
    private final ApplicationComponent applicationComponent;

    LocaleProviderProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public LocaleProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getLocaleProvider());
    }
  }

  private static final class SchedulerProvider implements Provider<Scheduler> {
    private final ApplicationComponent applicationComponent;

    SchedulerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Scheduler get() {
      // The getter used is getUiScheduler, so the Scheduler that CategoryPresenter receives is the
      // application's UI scheduler.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUiScheduler());
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and may be called again to
   * replace an earlier value.
   */
  public static final class Builder {
    private CategoryModule categoryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was never called; for
     * example, builder().applicationComponent(app).build() fails on CategoryModule.
     */
    public CategoryComponent build() {
      Preconditions.checkBuilderRequirement(categoryModule, CategoryModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCategoryComponent(categoryModule, applicationComponent);
    }
  }
}
