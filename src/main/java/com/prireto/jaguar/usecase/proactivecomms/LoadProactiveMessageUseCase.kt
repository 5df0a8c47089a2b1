/*
 * Produces the proactive message to show, rebuilt whenever either the feature-toggle message or
 * the current screen changes. combineLatest emits nothing until both sources have emitted once,
 * then pairs the latest value of each. createDisplayedMessage turns each pair into display data:
 * it picks the icon and background by message type, flags severity, and decides whether the
 * message targets the screen by matching the message's feature against the screen's feature name.
 */
package com.prireto.jaguar.usecase.proactivecomms

import androidx.annotation.DrawableRes
import com.prireto.jaguar.R
import com.prireto.jaguar.api.toggle.FeatureToggleRepository
import com.prireto.jaguar.api.toggle.params.ProactiveMessage
import com.prireto.jaguar.feature.proactivecomms.entities.DisplayedProactiveMessage
import com.prireto.jaguar.router.RouterRepository
import com.prireto.jaguar.router.Screen
import com.prireto.jaguar.usecase.base.UseCaseObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadProactiveMessageUseCase @Inject constructor(
    private val featureToggleRepository: FeatureToggleRepository,
    private val routerRepository: RouterRepository
) : UseCaseObservable<DisplayedProactiveMessage>() {

    /**
     * Several screens can share one feature name; REMOTE, REMOTE_WARNINGS and PIN_ENTRY all map to
     * "remote". Screens not listed here have no entry.
     */
    private val screenMessageFeatures: EnumMap<Screen, String> = EnumMap(Screen::class.java)
    private val highSeverities: Set<String> = setOf("minor", "major")

    init {
        screenMessageFeatures[Screen.JOURNEYS] = "journeys"
        screenMessageFeatures[Screen.REMOTE] = "remote"
        screenMessageFeatures[Screen.REMOTE_WARNINGS] = "remote"
        screenMessageFeatures[Screen.PIN_ENTRY] = "remote"
        screenMessageFeatures[Screen.CLIMATE_ENGINE] = "climate-engine"
        screenMessageFeatures[Screen.CLIMATE_EV] = "climate-ev"
        screenMessageFeatures[Screen.CLIMATE_FUEL] = "climate-ffh"
        screenMessageFeatures[Screen.CLIMATE] = "climate"
        screenMessageFeatures[Screen.DOOR_LOCK] = "door-lock"
        screenMessageFeatures[Screen.BEEP_AND_FLASH] = "beep-and-flash"
        screenMessageFeatures[Screen.EV_CHARGE] = "ev-charge"
        screenMessageFeatures[Screen.SEATS] = "seats"
    }

    override fun buildObservable(): Observable<DisplayedProactiveMessage> {
        val messageObservable = featureToggleRepository.onProactiveMessageFeatureToggleChanged()
        val screenObservable = routerRepository.onScreenChanged()

        return Observables.combineLatest(messageObservable, screenObservable).map(::buildDisplayedMessage)
    }

    private fun buildDisplayedMessage(pair: Pair<ProactiveMessage, Screen>) =
        createDisplayedMessage(pair.first, pair.second)

    /**
     * A null feature is passed on as an empty string.
     */
    private fun createDisplayedMessage(message: ProactiveMessage, screen: Screen) = DisplayedProactiveMessage(
        message.title, message.message, message.feature ?: "",
        iconFor(message.type), backgroundFor(message.type), isForScreen(message, screen),
        isHighSeverity(message)
    )

    @DrawableRes
    private fun backgroundFor(type: String?) = when (type) {
        "incident" -> R.drawable.proactive_communication_incident_background
        "maintenance" -> R.drawable.proactive_communication_maintenance_background
        else -> R.drawable.proactive_communication_incident_background
    }

    /**
     * Exact, case-sensitive match against highSeverities, so "Major" is not high.
     */
    private fun isHighSeverity(message: ProactiveMessage) = highSeverities.contains(message.severity)

    @DrawableRes
    private fun iconFor(type: String?) = when (type) {
        "incident" -> R.drawable.ic_warning_triangle
        "maintenance" -> R.drawable.ic_maintenance
        else -> R.drawable.ic_warning_triangle
    }

    private fun isForScreen(message: ProactiveMessage, screen: Screen): Boolean {
        // An unmapped screen gets an empty name, which can only match a message whose feature is
        // also empty. isActive must be exactly true, so null counts as inactive. The feature
        // comparison ignores case, so "Remote" matches the REMOTE screen.
        val relatedFeatureToScreen = screenMessageFeatures[screen] ?: ""
        return message.isActive == true && relatedFeatureToScreen.equals(message.feature, true)
    }
}
