/*
 * Drives the climate button's Lottie animations from touch input and from request states pushed in
 * through ClimateButtonViewModel. viewStateSubject holds the request state, preparingSubject
 * carries only the PREPARING step, and interactionSubject collects user interactions that
 * onClimateInteraction passes on. Touches and drags count only while the latest merged state is
 * IDLE. A press inside the circular hit area plays START_HOLD, and its forward completion moves to
 * PREPARING, whose own completion emits ANIMATION_COMPLETE. onViewAttached wires touch and move
 * handling until detach, and onViewWillShow binds states to animations.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate.climateButton

import android.graphics.Point
import androidx.annotation.StringRes
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.prireto.jaguar.R
import com.prireto.jaguar.animation.AnimationProvider
import com.prireto.jaguar.animation.Line
import com.prireto.jaguar.animation.LottieAnimation
import com.prireto.jaguar.animation.LottieWidgetPresenter
import com.prireto.jaguar.animation.LottieWidgetPresenter.ViewStateHolder
import com.prireto.jaguar.animation.OnMoveEvent
import com.prireto.jaguar.animation.OnTouchEvent
import com.prireto.jaguar.animation.RxLottieAnimationView
import com.prireto.jaguar.animation.TouchAction
import com.prireto.jaguar.animation.TouchEvent
import com.prireto.jaguar.base.PerViewScope
import com.prireto.jaguar.base.disposeOnViewDetach
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter.UserInteraction
import com.prireto.jaguar.feature.main.remotefunction.RemoteButtonInteraction
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType
import com.prireto.jaguar.repository.ViewUtilsService
import com.prireto.jaguar.utils.RxHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.sqrt
import timber.log.Timber

@PerViewScope
class ClimateButtonPresenter @Inject constructor(private val viewUtils: ViewUtilsService) : LottieWidgetPresenter<ClimateButtonPresenter.View>(),
        ClimateButtonViewModel {

    companion object {
        /**
         * Hit-area center in the same units as the converted touch points; isWithinButton pairs it
         * with a radius of 60.
         */
        private val center = Point(112, 102)
    }

    /**
     * Starts at IDLE and replays its latest value, so withLatestFrom always has a state to pair
     * with.
     */
    private val viewStateSubject = BehaviorRelay.createDefault(ViewState.IDLE)
    /**
     * PREPARING goes here instead of into viewStateSubject, so viewStateSubject stays IDLE while
     * preparing and onClimateInteraction still lets ANIMATION_COMPLETE through.
     */
    private val preparingSubject = PublishRelay.create<ViewState>()
    /**
     * A PublishRelay, so interactions emitted while nobody subscribes to onClimateInteraction are
     * lost.
     */
    private val interactionSubject = PublishRelay.create<UserInteraction>()

    private fun isWithinButton(point: Point): Boolean {
        // The edge is inclusive: for (148, 150), dx = -36 and dy = -48, so the distance is exactly
        // 60 and the point counts as inside.
        val distance = sqrt((center.x - point.x).toDouble().pow(2.0) + (center.y - point.y).toDouble().pow(2.0))
        return distance <= 60
    }

    private fun Point.toDp(): Point = Point(viewUtils.getDpFromPixel(x).toInt(), viewUtils.getDpFromPixel(y).toInt())

    /**
     * Converts both ends of a move line so that line.to can be tested against center in the same
     * units.
     */
    private fun createLineMapper(): Function<Line, Line> = Function { line ->
        Line(line.from.toDp(), line.to.toDp())
    }

    private fun onBackwardsToIdle(presenter: ClimateButtonPresenter) {
        presenter.viewStateSubject.accept(ViewState.IDLE)
    }

    private fun emitReleaseEarly(presenter: ClimateButtonPresenter) {
        presenter.interactionSubject.accept(UserInteraction.RELEASE_EARLY)
    }

    /**
     * Fires when START_HOLD finishes playing forward, meaning the user held the button for the
     * whole hold animation.
     */
    private fun onStartHoldComplete(presenter: ClimateButtonPresenter) {
        presenter.preparingSubject.accept(ViewState.PREPARING)
    }

    private fun onPreparingComplete(presenter: ClimateButtonPresenter) {
        Timber.d("On animation completed")
        presenter.interactionSubject.accept(UserInteraction.ANIMATION_COMPLETE)
    }

    private fun logUserInteraction(holder: ViewStateHolder<BaseRemotePresenter.UserInteraction, ViewState>) {
        Timber.d("On user interaction: ${holder.viewState} - ${holder.`object`}")
    }

    private fun isIdleHolder(holder: ViewStateHolder<BaseRemotePresenter.UserInteraction, ViewState>) = holder.viewState == ViewState.IDLE

    private fun toRemoteInteraction(viewStateHolder: ViewStateHolder<UserInteraction, ViewState>) =
            RemoteButtonInteraction.from(viewStateHolder.`object`)

    /**
     * Each interaction is paired with the current viewStateSubject value and passes only while
     * that value is IDLE. For example, a RELEASE_EARLY that arrives during PROGRESS is logged and
     * then dropped.
     */
    override fun onClimateInteraction(): Observable<RemoteButtonInteraction> {
        return interactionSubject
                .withLatestFrom(viewStateSubject, ::ViewStateHolder)
                .doOnNext(::logUserInteraction)
                .filter(::isIdleHolder)
                .map(::toRemoteInteraction)
    }

    /**
     * Any start or stop request moves to PROGRESS, which plays the looping REQUESTING animation,
     * and touches are ignored until the state returns to IDLE.
     */
    override fun requestingToStart(climateType: ClimateType, isTargetTemperatureChanged: Boolean,
                                   isAirPurificationAvailable: Boolean) {
        viewStateSubject.accept(ViewState.PROGRESS)
    }

    override fun requestingToStop(climateType: ClimateType) {
        viewStateSubject.accept(ViewState.PROGRESS)
    }

    /**
     * Backward completion of IDLE resets the state to IDLE. START_HOLD emits RELEASE_EARLY when it
     * completes backward and triggers PREPARING when it completes forward. REQUESTING and ACTIVE
     * loop, and the other animations have no listeners.
     */
    override fun createAnimations(): List<LottieAnimation.Builder> {
        return listOf(
                LottieAnimation.Builder.create(Animations.IDLE).backwardsCompleteListener { onBackwardsToIdle(this) },
                LottieAnimation.Builder.create(Animations.START_HOLD).backwardsCompleteListener { emitReleaseEarly(this) }.forwardCompleteListener {
                    onStartHoldComplete(
                            this)
                },
                LottieAnimation.Builder.create(Animations.START_PREPARING).forwardCompleteListener { onPreparingComplete(this) },
                LottieAnimation.Builder.create(Animations.REQUESTING).loop(),
                LottieAnimation.Builder.create(Animations.START_SUCCESS),
                LottieAnimation.Builder.create(Animations.START_FAILED),
                LottieAnimation.Builder.create(Animations.ACTIVE).loop(),
                LottieAnimation.Builder.create(Animations.STOP_SUCCESS),
                LottieAnimation.Builder.create(Animations.STOP_FAILED))
    }

    /**
     * This method and the outcome methods below each push one state, which applyViewState then
     * turns into the matching animation.
     */
    override fun showActive(climateType: ClimateType) {
        viewStateSubject.accept(ViewState.ACTIVE)
    }

    override fun showIdle(climateType: ClimateType, isTargetTemperatureChanged: Boolean, isAirPurificationAvailable: Boolean) {
        viewStateSubject.accept(ViewState.IDLE)
    }

    override fun startFailed(climateType: ClimateType, errorMessage: Int) {
        viewStateSubject.accept(ViewState.START_FAILED)
    }

    override fun startSuccess(climateType: ClimateType) {
        viewStateSubject.accept(ViewState.START_SUCCESS)
    }

    override fun stopFailed(climateType: ClimateType, errorMessage: Int) {
        viewStateSubject.accept(ViewState.STOP_FAILED)
    }

    override fun stopSuccess(climateType: ClimateType) {
        viewStateSubject.accept(ViewState.STOP_SUCCESS)
    }

    /**
     * A drag counts only while idle and only when the line's end point lies outside the hit
     * circle. It then plays back toward the first frame with the same -4f argument used on
     * release.
     */
    private fun subscribeOnMove(view: View): Disposable {
        return view.onMove()
                .map(createLineMapper())
                .withLatestFrom(Observable.merge(viewStateSubject, preparingSubject), ::OnMoveEvent)
                .filter(::isIdleMoveEvent)
                .filter { event -> isMoveOutsideButton(this, event) }
                .subscribe({ event -> onMoveAccepted(view, event) }, ::onMoveError)
    }

    private fun isIdleMoveEvent(moveEvent: OnMoveEvent<ViewState>) = moveEvent.viewState.isIdle()

    private fun isMoveOutsideButton(presenter: ClimateButtonPresenter, moveEvent: OnMoveEvent<ViewState>): Boolean {
        // Gives false for every state other than IDLE, so a move that leaves the circle is ignored
        // during PREPARING.
        return if (moveEvent.viewState == ViewState.IDLE) !presenter.isWithinButton(moveEvent.line.to) else false
    }

    private fun onMoveAccepted(view: View, event: OnMoveEvent<ViewState>) {
        view.playBackToFirstFrame(-4f)
    }

    private fun onMoveError(e: Throwable) {
        Timber.e(e, "climate button onMove")
    }

    /**
     * Steps run in this order: filter by state, convert the point to dp, then handle. The hit test
     * therefore always sees dp coordinates.
     */
    private fun subscribeOnTouch(view: View): Disposable {
        return view.onTouchAction()
                .withLatestFrom(Observable.merge(viewStateSubject, preparingSubject), ::OnTouchEvent)
                .filter(::isIdleTouchEvent)
                .map(::extractTouchAction)
                .map { convertTouchToDp(this, it) }
                .subscribe({ action -> handleTouchAction(this, view, action) }, ::onTouchError)
    }

    private fun isIdleTouchEvent(onTouchEvent: OnTouchEvent<ViewState>) = onTouchEvent.viewState.isIdle()

    private fun extractTouchAction(onTouchEvent: OnTouchEvent<ViewState>) = onTouchEvent.touchAction

    private fun convertTouchToDp(presenter: ClimateButtonPresenter, touchAction: TouchAction): TouchAction =
            touchAction.copy(presenter.viewUtils.fromPixelToDp(touchAction.point))

    /**
     * A press outside the circle does nothing. A release emits RELEASE_EARLY wherever it happens,
     * but once START_HOLD has completed the merged state is PREPARING, so the touch filter drops
     * the release before it reaches this method.
     */
    private fun handleTouchAction(presenter: ClimateButtonPresenter, view: View, action: TouchAction) {
        Timber.d("On touch: %s", action.touchEvent)
        when (action.touchEvent) {
            TouchEvent.PRESSED -> {
                if (presenter.isWithinButton(action.point)) {
                    presenter.interactionSubject.accept(UserInteraction.HOLD)
                    view.playAnimation(Animations.START_HOLD)
                }
            }
            TouchEvent.RELEASED -> {
                presenter.interactionSubject.accept(UserInteraction.RELEASE_EARLY)
                view.playBackToFirstFrame(-4f)
            }
        }
    }

    private fun onTouchError(e: Throwable) {
        Timber.e(e, "climate button onTouch")
    }

    /**
     * distinctUntilChanged keeps a repeated state from restarting its animation. For example,
     * calling showIdle twice plays IDLE once, but IDLE after PREPARING plays again. Each state
     * passes through RxHelper.thisWithFinallyConsumer with emitInteractionForState before
     * applyViewState receives it.
     */
    private fun subscribeViewState(view: View): Disposable = Observable.merge(viewStateSubject, preparingSubject)
            .distinctUntilChanged()
            .switchMap(RxHelper.thisWithFinallyConsumer { emitInteractionForState(this, it) })
            .subscribe({ state: ViewState -> applyViewState(view, state) }, ::onViewStateError)

    private fun applyViewState(view: View, state: ViewState) {
        Timber.d("View state changed to: %s", state)
        when (state) {
            ViewState.IDLE -> view.playAnimation(Animations.IDLE, Observable.just(0f))
            ViewState.PREPARING -> view.playAnimation(Animations.START_PREPARING)
            ViewState.PROGRESS -> view.playAnimation(Animations.REQUESTING)
            ViewState.START_SUCCESS -> view.playAnimation(Animations.START_SUCCESS)
            ViewState.START_FAILED -> view.playAnimation(Animations.START_FAILED)
            ViewState.ACTIVE -> view.playAnimation(Animations.ACTIVE)
            ViewState.STOP_SUCCESS -> view.playAnimation(Animations.STOP_SUCCESS)
            ViewState.STOP_FAILED -> view.playAnimation(Animations.STOP_FAILED)
        }
    }

    private fun onViewStateError(e: Throwable) {
        Timber.e(e, "climate button viewState")
    }

    /**
     * Only IDLE produces an interaction. ANIMATION_COMPLETE comes from the finished preparing
     * animation alone. Every other state emits nothing.
     */
    private fun emitInteractionForState(presenter: ClimateButtonPresenter, state: ViewState) {
        when (state) {
            ViewState.IDLE -> presenter.interactionSubject.accept(UserInteraction.RELEASE_EARLY)
            else -> {}
        }
    }

    /**
     * Because viewStateSubject replays its latest value, the new subscription plays the current
     * state's animation immediately. Cancelling first clears whatever animation was left over.
     */
    override fun onViewWillShow(view: View) {
        super.onViewWillShow(view)
        view.cancelPreviousAnimation()
        addViewDisposable(subscribeViewState(view))
    }

    /**
     * Touch and move handling live from attach to detach, while the state subscription is tied to
     * onViewWillShow.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        disposeOnViewDetach(subscribeOnTouch(view), subscribeOnMove(view))
    }

    /**
     * getResId gives the AnimationProvider the string resource id stored with each entry.
     */
    enum class Animations constructor(@StringRes val animationId: Int) : AnimationProvider {
        IDLE(R.string.climate_idle),
        START_HOLD(R.string.climate_start_hold),
        START_PREPARING(R.string.climate_start_preparing),
        REQUESTING(R.string.climate_requesting),
        START_SUCCESS(R.string.climate_start_success),
        START_FAILED(R.string.climate_start_failed),
        ACTIVE(R.string.climate_active),
        STOP_SUCCESS(R.string.climate_stop_success),
        STOP_FAILED(R.string.climate_stop_failed);

        @StringRes
        override fun getResId(): Int = animationId
    }

    /**
     * PREPARING is only ever emitted through preparingSubject, and every other state only through
     * viewStateSubject.
     */
    enum class ViewState {
        IDLE, PREPARING, PROGRESS, START_SUCCESS, START_FAILED, ACTIVE, STOP_SUCCESS, STOP_FAILED;

        fun isIdle() = this == IDLE
    }

    interface View : RxLottieAnimationView
}
