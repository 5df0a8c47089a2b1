/*
 * Declares the application-wide Dagger dependency graph, assembled from the listed modules and
 * scoped as a singleton. Everything in CommonApplicationComponent is inherited, and the methods
 * here add direct access to the send-to-car, HERE, location, climate and related use-case objects.
 * Code that cannot receive constructor injection can pull its dependencies through these methods.
 * Dagger generates the implementation at compile time, so every returned type must have a binding
 * in one of the modules or an @Inject constructor.
 */
package com.prireto.jaguar.application

import com.prireto.jaguar.CloudNotificationsModule
import com.prireto.jaguar.MarketModule
import com.prireto.jaguar.api.ApiModule
import com.prireto.jaguar.api.GoogleServicesProvider
import com.prireto.jaguar.api.here.HereMapRepository
import com.prireto.jaguar.api.location.FusedDeviceLocationProvider
import com.prireto.jaguar.api.location.HereDeviceLocationProvider
import com.prireto.jaguar.api.sendtocar.SendToCarModule
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository
import com.prireto.jaguar.api.sendtocar.SendToCarSyncRepository
import com.prireto.jaguar.api.sendtocar.auth.HereAuthRepository
import com.prireto.jaguar.api.sendtocar.auth.SendToCarAuthManager
import com.prireto.jaguar.api.sendtocar.wrapper.HereWrapperService
import com.prireto.jaguar.feature.main.sendtocar.SendToCarEventProvider
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionsModule
import com.prireto.jaguar.usecase.climate.SelectableClimateCapabilityVehicleUseCase
import com.prireto.jaguar.usecase.sendtocar.ApplyRouteSettingsUseCase
import com.prireto.jaguar.usecase.sendtocar.ApplyUnitsUseCase
import com.prireto.jaguar.usecase.sendtocar.CancelRouteUseCase
import com.prireto.jaguar.usecase.sendtocar.CategorySearchHereAvailabilityUseCase
import com.prireto.jaguar.usecase.sendtocar.CombinedSearchHereAvailabilityUseCase
import com.prireto.jaguar.usecase.sendtocar.DeleteRecentUseCase
import com.prireto.jaguar.usecase.sendtocar.GetActiveRouteUseCase
import com.prireto.jaguar.usecase.sendtocar.GetAutoSuggestionsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetCategoryDataUseCase
import com.prireto.jaguar.usecase.sendtocar.GetCombinedSearchResultsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetFavouritesUseCase
import com.prireto.jaguar.usecase.sendtocar.GetNextCategoryPageUseCase
import com.prireto.jaguar.usecase.sendtocar.GetNextPageSearchResultsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetRecentsListDataUseCase
import com.prireto.jaguar.usecase.sendtocar.GetRouteOptionsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetRouteToPlaceUseCase
import com.prireto.jaguar.usecase.sendtocar.GetSearchTermResultsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetSearchedCategoryDataUseCase
import com.prireto.jaguar.usecase.sendtocar.GetTagSearchResultsUseCase
import com.prireto.jaguar.usecase.sendtocar.GetValidCategoriesUseCase
import com.prireto.jaguar.usecase.sendtocar.OnSyncEventUseCase
import com.prireto.jaguar.usecase.sendtocar.SearchHereAvailabilityUseCase
import com.prireto.jaguar.usecase.sendtocar.SearchSyncEventUseCase
import com.prireto.jaguar.usecase.sendtocar.SendRouteToCarUseCase
import com.prireto.jaguar.usecase.sendtocar.SyncUseCase
import com.prireto.jaguar.usecase.sendtocar.ToggleFavouriteUseCase
import com.prireto.jaguar.usecase.sendtocar.UpdateCachedRouteOptionsUseCase
import com.prireto.jaguar.utils.ValidatorsModule

import dagger.Component

import javax.inject.Singleton

/**
 * Dagger merges the bindings from all of these modules into one graph. Two modules binding the
 * same type, or a provision method whose type is bound nowhere, fails the build rather than
 * failing at runtime.
 */
@Component(
    modules = [
        ApplicationModule::class,
        ApiModule::class,
        RxModule::class,
        ValidatorsModule::class,
        SubscriptionsModule::class,
        SendToCarModule::class,
        MarketModule::class,
        CloudNotificationsModule::class
    ]
)
@Singleton
interface ApplicationComponent : CommonApplicationComponent {

    /**
     * Each parameterless method is a Dagger provision method that returns the instance the graph
     * resolves for its return type.
     */
    fun getHereAuthRepository(): HereAuthRepository

    /**
     * Auth manager and route repository are exposed side by side so callers outside injection can
     * reach the send-to-car stack.
     */
    fun getSendToCarAuthManager(): SendToCarAuthManager
    fun getSendToCarRouteRepository(): SendToCarRouteRepository
    fun getHereMapRepository(): HereMapRepository

    fun getSendToCarSyncRepository(): SendToCarSyncRepository

    fun getHereWrapperService(): HereWrapperService

    /**
     * Two separate device location providers are exposed, and callers choose between them by type.
     */
    fun getHereDeviceLocationProvider(): HereDeviceLocationProvider

    fun getSendToCarPlaceRepository(): SendToCarPlaceRepository

    fun getFusedDeviceLocationProvider(): FusedDeviceLocationProvider

    /**
     * The use-case getters below follow the pattern "get" plus the type name, so some names read
     * "getGet…".
     */
    fun getApplyRouteSettingsUseCase(): ApplyRouteSettingsUseCase

    fun getApplyUnitsUseCase(): ApplyUnitsUseCase

    fun getCancelRouteUseCase(): CancelRouteUseCase

    fun getCategorySearchHereAvailabilityUseCase(): CategorySearchHereAvailabilityUseCase

    fun getCombinedSearchHereAvailabilityUseCase(): CombinedSearchHereAvailabilityUseCase

    fun getDeleteRecentUseCase(): DeleteRecentUseCase

    fun getGetActiveRouteUseCase(): GetActiveRouteUseCase

    fun getGetAutoSuggestionsUseCase(): GetAutoSuggestionsUseCase

    fun getGetCategoryDataUseCase(): GetCategoryDataUseCase

    fun getGetCombinedSearchResultsUseCase(): GetCombinedSearchResultsUseCase

    fun getGetFavouritesUseCase(): GetFavouritesUseCase

    fun getGetNextCategoryPageUseCase(): GetNextCategoryPageUseCase

    /**
     * The method name and the returned type name differ slightly, so callers must use the name
     * exactly as declared here.
     */
    fun getGetNextPageSearchResultUseCase(): GetNextPageSearchResultsUseCase

    fun getGetRecentsListDataUseCase(): GetRecentsListDataUseCase

    fun getGetRouteOptionsUseCase(): GetRouteOptionsUseCase

    fun getGetRouteToPlaceUseCase(): GetRouteToPlaceUseCase

    fun getGetSearchTermResultsUseCase(): GetSearchTermResultsUseCase

    fun getGetSearchedCategoryDataUseCase(): GetSearchedCategoryDataUseCase

    fun getGetTagSearchResultsUseCase(): GetTagSearchResultsUseCase

    /**
     * The method name adds "Get" to the type name UpdateCachedRouteOptionsUseCase.
     */
    fun getGetUpdateCachedRouteOptionsUseCase(): UpdateCachedRouteOptionsUseCase

    fun getGetValidCategoriesUseCase(): GetValidCategoriesUseCase

    fun getOnSyncEventUseCase(): OnSyncEventUseCase

    fun getSearchHereAvailabilityUseCase(): SearchHereAvailabilityUseCase

    fun getSearchSyncEventUseCase(): SearchSyncEventUseCase

    fun getSendRouteToCarUseCase(): SendRouteToCarUseCase

    fun getSyncUseCase(): SyncUseCase

    fun getToggleFavouriteUseCase(): ToggleFavouriteUseCase

    /**
     * Gives non-injected code the same provider instance the graph resolves for
     * GoogleServicesProvider.
     */
    fun getGoogleServicesProvider(): GoogleServicesProvider

    fun getSelectableClimateCapabilityVehicleUseCase(): SelectableClimateCapabilityVehicleUseCase

    /**
     * Exposes the send-to-car event source to code that needs to observe it outside injection.
     */
    fun getSendToCarEventProvider(): SendToCarEventProvider
}
