/*
 * Shows a debug feedback dialog that gathers a title, a description and a screenshot of the host
 * activity, and lets a presenter decide when they can be sent. The fragment is the presenter's
 * passive view: it exposes text and click streams as Observables, and the presenter calls back to
 * set hints, enable the send button and toggle a progress overlay. Lifecycle callbacks drive the
 * presenter in a fixed order: attach in onViewCreated, show in onStart, hide in onStop and detach
 * in onDestroyView.
 */
package com.prireto.jaguar.feature.more.feedback

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.takeScreenshot
import com.prireto.jaguar.databinding.DebugFeedbackDialogBinding

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class DebugFeedbackView : DialogFragment(),
    DebugFeedbackViewPresenter.View {

    /**
     * A BehaviorSubject replays its latest bitmap, so the presenter still receives the screenshot
     * even though it subscribes well after onAttach emitted it.
     */
    private val screenshotSubject: BehaviorSubject<Bitmap> = BehaviorSubject.create()

    @Inject
    lateinit var presenter: DebugFeedbackViewPresenter

    private var binding: DebugFeedbackDialogBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, so every view method
     * below must be called only while the view exists.
     */
    private val self get() = binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? AppCompatActivity)?.let {
            // Captured before this dialog's own view is created. If the host is not an
            // AppCompatActivity, nothing is emitted and screenshot() never produces a value.
            screenshotSubject.onNext(it.takeScreenshot())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must finish here because onViewCreated hands this view to the presenter.
        DaggerFeedbackComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DebugFeedbackDialogBinding.inflate(inflater, container, false)
        return self.root
    }

    override fun onDescriptionEdited(): Observable<String> =
        self.feedbackDialogEditTextDescription.textChanges().map { it.toString() }

    /**
     * Emits the current text once, while onDescriptionEdited emits on every change.
     */
    override fun onDescriptionText(): Observable<String> =
        Observable.just(self.feedbackDialogEditTextDescription.text.toString())

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before detaching, so the presenter must not call back into the view while it
        // detaches.
        binding = null
        presenter.onViewDetached()
    }

    override fun onSend(): Observable<Unit> = self.feedbackDialogShareButton.clicks()

    override fun onStart() {
        super.onStart()
        presenter.onViewWillShow(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.onViewWillHide()
    }

    override fun onTitleEdited(): Observable<String> =
        self.feedbackDialogEditTextTitle.textChanges().map { it.toString() }

    override fun onTitleText(): Observable<String> =
        Observable.just(self.feedbackDialogEditTextTitle.text.toString())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewAttached(this)
    }

    override fun screenshot(): Observable<Bitmap> {
        return screenshotSubject
    }

    override fun showButtonDisabled() {
        self.feedbackDialogShareButton.isEnabled = false
    }

    override fun showButtonEnabled() {
        self.feedbackDialogShareButton.isEnabled = true
    }

    override fun showDescriptionHint() {
        self.feedbackDialogTextInputLayoutDescription.hint = requireContext().getString(R.string.feedback_description_hint)
    }

    override fun showDescriptionMissing() {
        self.feedbackDialogTextInputLayoutDescription.hint = requireContext().getString(R.string.feedback_description_missing)
    }

    override fun showProgress() {
        // Blocks dismissal while sending; hideProgress makes the dialog cancelable again.
        isCancelable = false
        self.feedbackDialogContentView.visibility = View.INVISIBLE
        self.feedbackDialogProgressView.root.visibility = View.VISIBLE
    }

    override fun showTitleHint() {
        self.feedbackDialogTextInputLayoutTitle.hint = requireContext().getString(R.string.feedback_title_hint)
    }

    override fun showTitleMissing() {
        self.feedbackDialogTextInputLayoutTitle.hint = requireContext().getString(R.string.feedback_title_missing)
    }

    override fun hideProgress() {
        isCancelable = true
        self.feedbackDialogContentView.visibility = View.VISIBLE
        self.feedbackDialogProgressView.root.visibility = View.INVISIBLE
    }

    companion object {

        @JvmStatic
        fun show(activity: FragmentActivity) {
            // The tag check stops a second dialog from being added while one already exists.
            if (activity.supportFragmentManager.findFragmentByTag("DebugFeedbackView") == null) {
                DebugFeedbackView().show(activity.supportFragmentManager, "DebugFeedbackView")
            }
        }
    }
}
