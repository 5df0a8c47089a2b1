/*
 * Adapts the app's RxJava repositories and socket service to the GuardianModeApi contract as
 * coroutine flows and plain values. Auth tokens are copied into GuardianModeApiAuth, socket
 * batches are narrowed to GM and GMCC messages, and PIN state is read directly from PinRepository.
 * fetchPinToken joins the active VIN, a valid PIN and user info. It then asks VehicleRepository to
 * authorize the GM remote function and returns the resulting token as a Result.
 */
package com.prireto.jaguar.api.gmschedule

import com.prireto.feature.guardianmode.bridging.GuardianModeApi
import com.prireto.feature.guardianmode.bridging.GuardianModeApiAuth
import com.prireto.feature.guardianmode.socket.GuardianModeSocketMessage
import com.prireto.jaguar.api.socket.ServiceMessage
import com.prireto.jaguar.api.socket.SocketService
import com.prireto.jaguar.api.user.UserInfoRepository
import com.prireto.jaguar.api.vehicle.VehicleRepository
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName
import com.prireto.jaguar.feature.pin.PinRepository
import com.prireto.jaguar.repository.AuthRepository
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import okhttp3.OkHttpClient
import timber.log.Timber

class GuardianModeApiProvider(
    @Named("with_pinning") override val pinningHttpClient: OkHttpClient,
    private val authRepository: AuthRepository,
    private val environmentRepository: EnvironmentRepository,
    private val vehicleRepository: VehicleRepository,
    private val userInfoRepository: UserInfoRepository,
    private val pinRepository: PinRepository,
    private val socketService: SocketService,
) : GuardianModeApi {

    /**
     * This is a getter, so each read builds a new flow over the Rx source, whereas
     * pinAuthorizedFlow and onGuardianModeMessage below are built once at construction.
     */
    override val authenticationFlow: Flow<GuardianModeApiAuth>
        get() = authRepository.onValidAuthToken().asFlow()
            .map {
                GuardianModeApiAuth(
                    accessToken = it.accessToken,
                    refreshToken = it.refreshToken,
                    programType = it.programType,
                    deviceId = it.deviceId
                )
            }

    override val baseUrlFlow: Flow<String>
        get() = environmentRepository.onIF9Changed().asFlow()

    override val pinAuthorizedFlow: Flow<Boolean> = pinRepository.onPinAuthorized().asFlow()

    override val activeVin: String
        get() = vehicleRepository.getActiveVin()

    /**
     * Only the first GM or GMCC message of each batch is forwarded: for a batch of [other, GMCC,
     * GM] the GMCC message is emitted, and batches with neither emit nothing.
     */
    override val onGuardianModeMessage: Flow<GuardianModeSocketMessage> =
        socketService.onServiceMessages().asFlow()
            .mapNotNull { serviceMessages ->
                serviceMessages.firstOrNull { it.isGuardianModeMessage() }
            }
            .map {
                GuardianModeSocketMessage(
                    contentType = it.attachment?.contentType,
                    attachmentBody = it.attachmentBody
                )
            }

    private fun ServiceMessage.isGuardianModeMessage(): Boolean =
        this.serviceName == ServiceName.GM || this.serviceName == ServiceName.GMCC

    override suspend fun fetchPinToken(): Result<String> {
        return try {
            // combine emits only after all three sources have produced a value; first() then takes
            // that first combination and cancels the upstream, so later VIN or user changes start
            // no further authorizations.
            combine(
                vehicleRepository.onActiveVinChanged().asFlow(),
                pinRepository.onValidPin().asFlow(),
                userInfoRepository.onUserInfoChanged().asFlow()
            ) { activeVin, validPinToken, userInfo ->
                vehicleRepository.authorizeRemoteFunction(
                    activeVin,
                    validPinToken,
                    ServiceName.GM,
                    userInfo.userId
                )
            }.first()
                .let { Result.success(it.await()) }

        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being returned as a failed
            // Result by the catch below.
            throw exception
        } catch (exception: Exception) {
            Timber.e("Error fetching PIN Token ${exception.localizedMessage}")
            Result.failure(exception)
        }
    }

    /**
     * A one-off synchronous check, unlike pinAuthorizedFlow, which streams authorization changes.
     */
    override val isPinValid: Boolean
        get() = pinRepository.hasValidPin()

}
