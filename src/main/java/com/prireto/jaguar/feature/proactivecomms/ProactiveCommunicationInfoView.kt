/*
 * Banner layout that renders proactive messages pushed by its presenter. The presenter is injected
 * in the constructor, child views are bound after inflation, and lifecycle callbacks are forwarded
 * to the presenter. Each message sets visibility, background, texts, dismiss button and icon.
 * Touches on the banner are consumed.
 */
package com.prireto.jaguar.feature.proactivecomms

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.ConstraintLayoutViewController
import com.prireto.jaguar.databinding.RemoteProactiveCommunicationBinding
import com.prireto.jaguar.feature.proactivecomms.entities.DisplayedProactiveMessage
import io.reactivex.Observable
import javax.inject.Inject

class ProactiveCommunicationInfoView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayoutViewController(context, attributeSet), ProactiveCommunicationInfoPresenter.View {

    @Inject
    lateinit var presenter: ProactiveCommunicationInfoPresenter

    private lateinit var binding: RemoteProactiveCommunicationBinding

    /**
     * Compared with each message's screen in processNotification. A view left at DEFAULT_SCREEN
     * shows only messages whose screen equals that constant.
     */
    var screen: String = DEFAULT_SCREEN

    /**
     * Injection runs during construction, so presenter is set before any lifecycle callback
     * forwards to it.
     */
    init {
        DaggerProactiveCommunicationComponent.builder()
            .applicationComponent(JLRApplication.from(this.context).getApplicationComponent())
            .build()
            .inject(this)


    }

    // Swallows all touches so they do not reach the views underneath.
    private fun consumeTouches() = setOnTouchListener(::consumeTouchEvent)
    /**
     * The parameters are unused. The signature only has to match View.OnTouchListener so the
     * function can be passed by reference.
     */
    private fun consumeTouchEvent(view: View, event: MotionEvent) = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is created here, after the children are inflated. onDismissButtonClicked and
        // processNotification both read the lateinit binding, so they need this step to have run
        // first.
        binding = RemoteProactiveCommunicationBinding.bind(this)

        consumeTouches()
    }

    override fun onViewAttached() = presenter.onViewAttached(this)

    override fun onViewDetached() = presenter.onViewDetached()

    override fun onViewWillHide() = presenter.onViewWillHide()

    override fun onViewWillShow() = presenter.onViewWillShow(this)

    override fun hideNotification() = setVisibility(View.GONE)

    override fun onDismissButtonClicked(): Observable<Unit> =
        binding.proactiveCommunicationButtonDismiss.clicks()

    override fun processNotification(message: DisplayedProactiveMessage) {
        // The view shows only when the message is visible and also targets this view's screen. For
        // example, a visible message for screen "range" leaves a view whose screen is "default" at
        // GONE.
        visibility = if (message.isVisible && message.screen == screen) View.VISIBLE else View.GONE
        // message.background is a drawable resource id. The background is set even when the view
        // is hidden.
        background = ContextCompat.getDrawable(this.context, message.background)
        binding.proactiveCommunicationButtonDismiss.visibility =
            if (message.isDismissable) View.VISIBLE else View.GONE
        binding.proactiveCommunicationTextViewTitle.setText(message.title)
        binding.proactiveCommunicationTextViewDescription.setText(message.message)

        binding.proactiveCommunicationImageviewIcon.apply {
            setImageResource(message.icon)

            (this.drawable as? AnimatedVectorDrawable)?.apply {
                if (!isRunning) {
                    start()
                }
            }
        }

    }

    companion object {
        const val DEFAULT_SCREEN = "default"
    }
}
