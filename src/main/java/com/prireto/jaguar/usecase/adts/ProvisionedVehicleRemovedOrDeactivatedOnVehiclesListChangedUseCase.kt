/*
 * Watches the repository's vehicle attribute list and reduces each real change to a
 * DisplayVehicleListState by comparing it with the previously seen list, which is kept in a
 * mutable field. A dismissal signal is merged in and maps to DO_NOT_DISPLAY. Every state is also
 * pushed into a PublishSubject exposed by onVehicleListStatusChanged, so those observers only get
 * states while something is subscribed to buildObservable. As a singleton, the remembered list and
 * the dismissal flag are shared by all subscriptions.
 */
package com.prireto.jaguar.usecase.adts

import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * use case to handle case when unprovisioned removed, and provisioned removed case on vehicles list changed.
 */
@Singleton
class ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val featureToggleRepository: FeatureToggleRepository
) : UseCaseObservable<ProvisionedVehicleRemovedOrDeactivatedOnVehiclesListChangedUseCase.DisplayVehicleListState>() {

    companion object {}

    enum class DisplayVehicleListState {
        REFRESH_VEHICLES,
        VEHICLES_CHANGED,
        DO_NOT_DISPLAY
    }

    //emits true once the vehicle list changed popup has been dismissed
    private val popupSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Stays null until the first non-empty list arrives, and is never set back to null afterwards,
     * so the baseline outlives individual subscriptions.
     */
    private var lastVehicleAttributes: List<VehicleAttributes>? = null

    private val vehiclesListChangedSubject = PublishSubject.create<DisplayVehicleListState>()

    /**
     * popupSubject is a BehaviorSubject, so once it holds true, each new subscription gets
     * DO_NOT_DISPLAY straight away, alongside any list changes.
     */
    override fun buildObservable(): Observable<DisplayVehicleListState> {
        return Observable
            .merge(
                popupSubject.filter { it }
                    .map { DisplayVehicleListState.DO_NOT_DISPLAY },
                vehicleListChangesObservable()
            )
            .doOnNext(vehiclesListChangedSubject::onNext)
    }

    /**
     * The step order matters. The first accepted list is stored before the change check, so it
     * compares equal to itself and only sets the baseline without emitting. The pair is built
     * before the field is updated, so it holds the old list first and the new list second.
     */
    private fun vehicleListChangesObservable() =
        vehicleRepository.onAllVehicleAttributesChanged()
            .filter(::shouldProcessList)
            .doOnNext(::rememberFirstList)
            .filter(::hasListChanged)
            .map(::pairWithPreviousList)
            .doOnNext(::updatePreviousList)
            .map(::computeDisplayState)

    /**
     * Drops empty lists until a baseline exists, for example an initial empty emission. Once a
     * baseline exists, empty lists pass through so they can yield REFRESH_VEHICLES.
     */
    private fun shouldProcessList(list: List<VehicleAttributes>): Boolean {
        return list.isNotEmpty() || lastVehicleAttributes != null
    }

    private fun rememberFirstList(list: List<VehicleAttributes>) {
        if (lastVehicleAttributes == null) {
            lastVehicleAttributes = list
        }
    }

    /**
     * Kotlin List equality compares the elements in order using their equals, so a list that is
     * equal but newly built is filtered out.
     */
    private fun hasListChanged(list: List<VehicleAttributes>) =
        lastVehicleAttributes != list

    /**
     * The field is non-null here because shouldProcessList and rememberFirstList have already run
     * for this list.
     */
    private fun pairWithPreviousList(list: List<VehicleAttributes>) =
        Pair(lastVehicleAttributes!!, list)

    private fun updatePreviousList(pair: Pair<List<VehicleAttributes>, List<VehicleAttributes>>) {
        lastVehicleAttributes = pair.second
    }

    /**
     * Example: the old list holds active A and B; the new list holds A, B and C, with A
     * provisioned and subscribed. The sizes differ and A is in the fresh list, so the result is
     * VEHICLES_CHANGED. If the new list instead loses A's provisioning or subscription, A is
     * missing from the fresh list and the result is REFRESH_VEHICLES.
     */
    private fun computeDisplayState(pair: Pair<List<VehicleAttributes>, List<VehicleAttributes>>): DisplayVehicleListState {
        val (oldList, newList) = pair
        return when {
            oldList.isEmpty() -> DisplayVehicleListState.DO_NOT_DISPLAY
            newList.isEmpty() -> DisplayVehicleListState.REFRESH_VEHICLES
            else -> {
                val newProvisioned = filterProvisioned(newList)
                val newAttributes = filterWithLiveVhsSubscription(newProvisioned)
                // The fresh list counts only vehicles with a COMPLETED provisioning state and a
                // live subscription, and getActiveVin is read once per element checked.
                val isActiveVinInFreshList = newAttributes.find { it.vin == vehicleRepository.getActiveVin() } != null
                when {
                    oldList === newList -> DisplayVehicleListState.DO_NOT_DISPLAY
                    oldList.size != newList.size && isActiveVinInFreshList -> DisplayVehicleListState.VEHICLES_CHANGED
                    // Same count of usable vehicles and the active vehicle is still usable: a swap
                    // among the other vehicles stays hidden.
                    filterWithLiveVhsSubscription(filterProvisioned(oldList)).size == newAttributes.size && isActiveVinInFreshList -> DisplayVehicleListState.DO_NOT_DISPLAY
                    newProvisioned.isEmpty() -> DisplayVehicleListState.REFRESH_VEHICLES
                    !isActiveVinInFreshList -> DisplayVehicleListState.REFRESH_VEHICLES
                    newProvisioned.filter { it.hasLiveVhsSubscription }.any().not() -> DisplayVehicleListState.REFRESH_VEHICLES

                    else -> {
                        // first does not throw here, because reaching this branch means the active
                        // vin was found in a subset of newProvisioned.
                        val activeVehicleAttributes =
                            newProvisioned.first { it.vin == vehicleRepository.getActiveVin() }
                        if (activeVehicleAttributes.hasLiveVhsSubscription
                                .not()
                        ) DisplayVehicleListState.REFRESH_VEHICLES
                        else DisplayVehicleListState.VEHICLES_CHANGED
                    }
                }
            }
        }
    }

    private fun filterProvisioned(list: List<VehicleAttributes>) =
        list.filter { it.provisioningState == ProvisioningState.COMPLETED }

    private fun filterWithLiveVhsSubscription(list: List<VehicleAttributes>): List<VehicleAttributes> {
        return list.filter {
            it.hasLiveVhsSubscription
        }
    }

    data class AttributesAndToggle(
        val attributes: List<VehicleAttributes>,
        val isLoginWithoutVehiclesAllowed: Boolean
    )

    /**
     * Pushes true, which remains the subject's latest value, so later subscriptions keep seeing
     * the dismissal.
     */
    fun onVehicleListChangedPopupDismissed() {
        popupSubject.onNext(true)
    }

    fun onVehicleListStatusChanged(): Observable<DisplayVehicleListState> =
        vehiclesListChangedSubject.hide()
}
