/*
 * Emits whether a vehicle should be sent into personalisation. It combines three inputs: the
 * vehicle's personalised flag, its eligibility according to VehiclePersonalisationChecker, and
 * feature availability for the market. These are reduced to one Boolean per combined update.
 */
package com.prireto.jaguar.feature.adts.personalisation

import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes
import com.prireto.jaguar.usecase.base.UseCaseObservableWithParams
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.Triple

class TriggerVehiclePersonalisationUseCase @Inject constructor(
        private val vehicleRepository: VehicleRepository,
        private val personalisationAvailableUseCase: PersonalisationAvailableUseCase,
        private val personalisationChecker: VehiclePersonalisationChecker
) : UseCaseObservableWithParams<Boolean, String>() {

    private fun isPersonalisationAvailableFor(attributes: VehicleAttributes) : Boolean =
            personalisationChecker.isPersonalisationAvailable(attributes)

    /**
     * True only when the vehicle is not yet personalised and both availability flags hold. For
     * example, (false, true, true) gives true, while (true, true, true) or (false, true, false)
     * give false.
     */
    private fun isPersonalisationNeeded(triple: Triple<Boolean, Boolean, Boolean>): Boolean {
        val (isPersonalised, isPersonalisationAvailableForVehicle, isPersonalisationFeatureAvailable) = triple

        val isPersonalisationAvailable = isPersonalisationAvailableForVehicle && isPersonalisationFeatureAvailable

        return !isPersonalised && isPersonalisationAvailable
    }

    /**
     * combineLatest emits only after all three sources have emitted at least once. The
     * personalised flag is read just once, when the observable is built, so later changes to it
     * are not picked up by this stream.
     */
    override fun buildObservable(params: String): Observable<Boolean> =
            Observables.combineLatest(
                    Observable.just(vehicleRepository.getIsVehiclePersonalised(params)),
                    vehicleRepository.onVehicleAttributesChanged(params).map(::isPersonalisationAvailableFor),
                    personalisationAvailableUseCase.execute()
            ).map(::isPersonalisationNeeded)
}
