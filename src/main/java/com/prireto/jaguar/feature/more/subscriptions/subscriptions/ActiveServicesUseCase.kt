/*
 * Emits the set of services the active vehicle may use. Each active VIN switches to that VIN's
 * cached subscription packages. Packages whose expiry status is ACTIVE or EXPIRES_SOON and whose
 * status counts as active supply their service names. That list is then combined with the latest
 * guardian-mode, ECC, WAUA and CAC toggle values, filtered by those toggles, with GMCC mapped to
 * GM, and collected into a HashSet. The switchMap steps mean that a new VIN or a new package list
 * drops the work still running for the previous one.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import com.prireto.jaguar.BuildConfig
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.api.vehicle.subscriptions.SubscriptionPackageInfo
import com.prireto.jaguar.feature.more.subscriptions.ExpiryStatus
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageExpiryStatusResolver
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionStatus
import com.prireto.jaguar.usecase.base.UseCaseObservable
import com.prireto.jaguar.usecase.cac.CacMarketAvailabilityUseCase
import com.prireto.jaguar.usecase.waua.WauaAvailabilityUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import org.joda.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActiveServicesUseCase @Inject constructor(private val subscriptionsRepository: SubscriptionsRepository,
                                                         private val expiryStatusResolver: SubscriptionPackageExpiryStatusResolver, private val featureToggleRepository: FeatureToggleRepository, private val vehicleRepository: VehicleRepository, private val wauaAvailabilityUseCase: WauaAvailabilityUseCase, private val cacMarketAvailabilityUseCase: CacMarketAvailabilityUseCase) : UseCaseObservable<@JvmSuppressWildcards Set<ServiceName>>() {

    private fun combineWithFeatureToggles(services: List<ServiceName>): Observable<FeatureToggleServiceHolder> {
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that, any change in one toggle re-emits a holder that carries the same service list. The
        // lambda's argument order must match the holder's constructor order.
        return Observables.combineLatest(featureToggleRepository.onGuardianModeFeatureToggleChanged(), eccToggleChanges(), wauaAvailabilityUseCase.execute(),
                cacMarketAvailabilityUseCase.execute()) { gmToggleEnabled: Boolean, eccToggleEnabled: Boolean, wauaToggleEnabled: Boolean, cacToggleEnabled: Boolean ->
                    FeatureToggleServiceHolder(services, gmToggleEnabled, eccToggleEnabled, wauaToggleEnabled, cacToggleEnabled)
                }
    }

    private fun filterEnabledServices(featureServicesHolder: FeatureToggleServiceHolder): Single<MutableList<ServiceName>> {
        // For example, [GMCC, GM, ECC] with GM enabled and ECC disabled gives [GM, GM]. The
        // duplicate is removed only later, when toHashSet builds the set.
        return Observable.fromIterable(featureServicesHolder.services).filter { serviceName -> isServiceEnabled(featureServicesHolder, serviceName) }.map { serviceName -> normalizeServiceName(serviceName) }.toList()
    }

    private fun isServiceEnabled(featureServicesHolder: FeatureToggleServiceHolder, serviceName: ServiceName): Boolean {
        return when (serviceName) {
            ServiceName.GM, ServiceName.GMCC -> featureServicesHolder.gmEnabled
            ServiceName.ECC -> featureServicesHolder.eccEnabled
            ServiceName.WAUA -> featureServicesHolder.wauaEnabled
            ServiceName.CAC -> featureServicesHolder.cacEnabled
            // UNKNOWN and RISM are dropped no matter what the toggles say. Any service name not
            // listed here passes unconditionally.
            ServiceName.UNKNOWN, ServiceName.RISM -> false
            else -> true
        }
    }

    /**
     * GMCC is reported as GM, so both names end up as a single GM entry once the list becomes a
     * set.
     */
    private fun normalizeServiceName(serviceName: ServiceName, ): ServiceName {
        return if (serviceName == ServiceName.GMCC) {
            ServiceName.GM
        } else {
            serviceName
        }
    }

    private fun toHashSet(services: List<ServiceName>): HashSet<ServiceName> {
        return HashSet(services)
    }

    // The ECC toggle only applies to the jaguar flavour; elsewhere ECC is always enabled.
    private fun eccToggleChanges(): Observable<Boolean> = if (BuildConfig.FLAVOR == "jaguar") {
        featureToggleRepository.onECCFeatureToggleChanged()
    } else {
        Observable.just(true)
    }

    private fun onServiceSubscriptions(): Observable<List<ServiceName>> {
        // When the active VIN changes, switchMap disposes the previous VIN's subscription stream,
        // so that vehicle's packages no longer feed the result.
        return vehicleRepository.onActiveVinChanged().switchMap { vin -> subscriptionPackagesForVin(vin) }
    }

    private fun subscriptionPackagesForVin(vin: String): Observable<List<ServiceName>> {
        // When the cache emits a newer package list, switchMapSingle cancels any evaluation still
        // pending for the older list.
        return subscriptionsRepository.getCachedSubscriptionPackages(vin).switchMapSingle { activeServicesForPackages(it) }
    }

    private fun activeServicesForPackages(subscriptionPackageInfos: List<SubscriptionPackageInfo>): Single<List<ServiceName>> {
        // An empty package list, or one with no active packages, yields an empty list that still
        // flows through to an empty set.
        return Observable.fromIterable(subscriptionPackageInfos).filter({ subscriptionPackage -> isPackageActive(subscriptionPackage) }).switchMap({ subscriptionPackageInfo -> serviceNamesOf(subscriptionPackageInfo) }).toList()
    }

    private fun isPackageActive(model: SubscriptionPackageInfo): Boolean {
        // Expiry is judged against the clock at the moment the package list is processed, not when
        // the result is observed.
        val expiryStatus = expiryStatusResolver.resolveExpiryStatus(model.expiryDate, LocalDateTime.now())
        // A package must pass both checks, its date-based expiry status and its own subscription
        // status. Failing either one excludes all of its service names.
        if ((expiryStatus == ExpiryStatus.ACTIVE || expiryStatus == ExpiryStatus.EXPIRES_SOON) && SubscriptionStatus.isSubscriptionActive(SubscriptionStatus.from(model.status))) {
            return true
        }
        return false
    }

    private fun serviceNamesOf(subscriptionPackageInfo: SubscriptionPackageInfo): Observable<ServiceName> {
        return Observable.fromIterable(subscriptionPackageInfo.serviceNames)
    }

    override fun buildObservable(): Observable<Set<ServiceName>> {
        // The service list feeding combineWithFeatureToggles is replaced by switchMap. Each
        // emitted holder is then filtered to a list and finally turned into a set.
        return onServiceSubscriptions().switchMap({ keys -> combineWithFeatureToggles(keys) }).flatMapSingle { featureServiceHolder -> filterEnabledServices(featureServiceHolder) }.map { list -> toHashSet(list) }
    }
}
