/*
 * Runs the sign-in min-data fetch as one Single: refresh user info and require
 * units-of-measurement preferences, refresh all vehicle attributes and available markets, then
 * resolve the active VIN. With a VIN it refreshes vehicle status, subscriptions, guardian data and
 * vehicle health, then validates the vehicle's attributes; without one it tracks a sign-in with no
 * vehicles. The Boolean result is whether the repository reports an active VIN. Failures while a
 * handoff is in progress clear auth state and surface as HandOffMinDataException.
 */
package com.prireto.jaguar.usecase.mindata

import com.prireto.jaguar.analytics.Analytics
import com.prireto.jaguar.analytics.Event
import com.prireto.jaguar.api.ecom.ECommerceRepository
import com.prireto.jaguar.api.error.ApiErrorCause
import com.prireto.jaguar.api.error.exceptions.ApiErrorException
import com.prireto.jaguar.api.error.exceptions.HandOffMinDataException
import com.prireto.jaguar.api.guardianmode.GuardianMinDataUseCase
import com.prireto.jaguar.api.remote.VehicleHealthStatusRemoteFunctionRepository
import com.prireto.jaguar.api.user.UserInfo
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.ProvisioningState
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.feature.more.subscriptions.subscriptions.SubscriptionsRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.usecase.base.UseCaseSingle
import com.prireto.jaguar.utils.StringUtils
import com.prireto.jaguar.utils.contentreceiver.HandOffState
import com.prireto.jaguar.utils.contentreceiver.HandoffStateResult
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import timber.log.Timber

class FetchMinDataToSignInUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val userInfoRepository: UserInfoRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val authRepository: AuthRepository,
    private val vhsRepository: VehicleHealthStatusRemoteFunctionRepository,
    private val eCommerceRepository: ECommerceRepository,
    private val guardianMinDataUseCase: GuardianMinDataUseCase,
    private val analytics: Analytics
) : UseCaseSingle<Boolean>() {

    override fun buildSingle(): Single<Boolean> = userInfoRepository.updateUserInfo()
        .flatMap { userInfo ->
            if (hasUnitPreferences(userInfo)) {
                // Preferences are present, so the UserInfo handoff step is reported to the auth
                // repository as successful and the chain continues.
                authRepository.checkCacheForHandoffData(HandOffState.UserInfo, HandoffStateResult.SUCCESS)
                return@flatMap Single.just(userInfo)
            } else {
                // Missing preferences always fail the chain: during a handoff the auth state is
                // cleared and a HandOffMinDataException is raised, otherwise an
                // IllegalStateException.
                val isHandoffInProgress = authRepository.checkHandoffInProgress()
                authRepository.checkCacheForHandoffData(HandOffState.UserInfo, HandoffStateResult.FAIL)
                if (isHandoffInProgress) {
                    authRepository.clear()
                    return@flatMap Single.error(HandOffMinDataException())
                } else
                    return@flatMap Single.error(IllegalStateException("Cannot login with empty user preferences"))
            }
        }
        .flatMap { updateAllVehiclesAndMarkets() }
        .flatMap { activeVin ->
            if (!StringUtils.isEmpty(activeVin)) {
                // Each step passes the VIN along in order, and only guardian errors are swallowed.
                // checkVehicleAttributes then throws VEHICLE_INFO_NOT_AVAILABLE if the attributes
                // can't be read, the nickname is null, or an active vehicle's provisioning is not
                // COMPLETED; otherwise it emits hasActiveVin.
                vehicleRepository.updateVehicleStatus(activeVin)
                    .map { activeVin }
                    .flatMap { vin -> fetchAuthAndSubscriptions(vin) }
                    .flatMap { vin -> fetchVehicleStatus(vin) }
                    .flatMap { vin -> executeGuardianMinData(vin) }
                    .doOnSuccess { vin -> updateVehicleHealthStatus(vin) }
                    .map { fetchedVin -> checkActiveVin(fetchedVin) }
                    .flatMap { isVinActive -> checkVehicleAttributes(activeVin, isVinActive) }
            } else {
                // With no VIN string, the result is the repository's hasActiveVin, and the
                // no-vehicles sign-in event is tracked whatever that value is.
                Single.just(vehicleRepository.hasActiveVin())
                    .doOnSuccess { trackSignInWithNoVehicles(it) }
            }
        }
        .onErrorResumeNext { throwable -> handleFetchError(throwable) }
        .doOnError { error -> Timber.e(error, "Fetch min data failed") }

    private fun hasUnitPreferences(userInfo: UserInfo) =
        userInfo.userPreferences?.unitsOfMeasurement != null

    /**
     * zipWith runs both refreshes and discards their values; the active VIN is looked up only
     * after both succeed, and either one failing fails the whole Single.
     */
    private fun updateAllVehiclesAndMarkets(): Single<String> =
        vehicleRepository.updateAllVehiclesAttributes()
        .zipWith(
            eCommerceRepository.getAvailableMarkets(),
            { _, _ -> Unit }
        )
        .flatMap { fetchActiveVinChange() }

    /**
     * Refreshes the status of the given vehicle and passes its VIN on.
     */
    private fun fetchVehicleStatus(vin: String): Single<String> =
        vehicleRepository.updateVehicleStatus(vin).map { vin }

    /**
     * The auth model is read once, when this method is called, then used to refresh subscription
     * packages for the VIN.
     */
    private fun fetchAuthAndSubscriptions(vin: String): Single<String> = Single.just(authRepository.getAuthModel())
        .flatMap { authModel -> subscriptionsRepository.updateSubscriptionPackages(vin, authModel) }
        .map { vin }

    /**
     * Guardian failures are swallowed, so the VIN is passed on either way.
     */
    private fun executeGuardianMinData(vin: String) = guardianMinDataUseCase.execute(vin)
        .map { vin }
        .onErrorResumeNext(Single.just(vin))

    /**
     * With an active VIN, takes the first value of the active-VIN change stream, erroring if that
     * stream completes empty; otherwise emits an empty VIN, which buildSingle treats as having no
     * vehicle.
     */
    private fun fetchActiveVinChange(): Single<String> =
        if (vehicleRepository.hasActiveVin())
            vehicleRepository.onActiveVinChanged().firstOrError()
        else
            Single.just("")

    private fun updateVehicleHealthStatus(vin: String) =
        vhsRepository.updateVHS()

    private fun trackSignInWithNoVehicles(hasActiveVin: Boolean) {
        analytics.trackEvent(Event.SIGN_IN_WITH_NO_VEHICLES)
    }

    /**
     * The result depends only on the repository's hasActiveVin, not on the VIN passed in.
     */
    private fun checkActiveVin(it: String) = vehicleRepository.hasActiveVin()

    /**
     * Every error in the chain lands here: during a handoff, auth state is cleared and the handoff
     * marked complete before a HandOffMinDataException replaces the original error; otherwise the
     * error passes through unchanged.
     */
    private fun handleFetchError(throwable: Throwable): SingleSource<Boolean> =
        if (authRepository.checkHandoffInProgress()) {
            authRepository.clear()
            authRepository.handoffCompleteState()
            Single.error(HandOffMinDataException())
        } else {
            Single.error(throwable)
        }

    /**
     * If we have vehicles registered, we verify for active vehicle and verify if we have all necessary fields.
     */
    private fun checkVehicleAttributes(
        activeVin: String,
        hasActiveVin: Boolean
    ): SingleSource<Boolean> =
        vehicleRepository.getVehicleAttributes(activeVin)
            .map { vehicleAttributes ->
                (hasActiveVin && vehicleAttributes.provisioningState != ProvisioningState.COMPLETED)
                        || vehicleAttributes.nickname == null
            }
            .onErrorResumeNext(Single.just(true))
            .doOnSuccess { isVehicleInfoMissing -> if (isVehicleInfoMissing) throw ApiErrorException(ApiErrorCause.VEHICLE_INFO_NOT_AVAILABLE) }
            .map { hasActiveVin }
}
