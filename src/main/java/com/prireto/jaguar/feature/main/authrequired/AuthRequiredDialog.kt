/*
 * Non-cancelable dialog that tells the user authentication is required and offers only a sign-out
 * action, driven by AuthRequiredPresenter. onCreate injects the presenter, onViewCreated binds the
 * layout and hands the dialog to the presenter, and onDismiss tells the presenter the view is
 * hiding. After a successful sign-out, the presenter opens the landing screen and finishes the
 * host activity and those beneath it with the same affinity.
 */
package com.prireto.jaguar.feature.main.authrequired

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.databinding.AuthRequiredDialogBinding
import com.prireto.jaguar.feature.landing.LandingActivity
import io.reactivex.Observable
import javax.inject.Inject

class AuthRequiredDialog : DialogFragment(), AuthRequiredPresenter.View {

    @Inject
    lateinit var presenter: AuthRequiredPresenter
    private var binding: AuthRequiredDialogBinding? = null

    /**
     * When the binding is gone, this returns an empty stream. The presenter's firstOrError turns
     * that into an error, which leads to a plain dismissal.
     */
    override fun onSignOutButtonClicked(): Observable<Unit> =
        binding?.authRequiredNegativeButton?.clicks() ?: Observable.empty()

    override fun dismissDialog() {
        dismiss()
    }

    override fun goToLandingActivity() {
        val requiredContext = requireContext()
        startActivity(LandingActivity.getStartIntent(requiredContext))
        requireActivity().finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches can't dismiss the dialog, so only the presenter closes
        // it.
        isCancelable = false
        DaggerAuthRequiredDialogComponent.builder()
            .applicationComponent(JLRApplication.from(activity).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.auth_required_dialog, container, false)
    }

    override fun onDestroyView() {
        // Clears the binding so the fragment doesn't keep hold of the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        presenter.onViewWillHide()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        binding = AuthRequiredDialogBinding.bind(view)
        presenter.onViewWillShow(this)
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val tag = "AuthRequiredDialog"
            // The tag lookup stops repeated calls from stacking a second copy over one already
            // added.
            if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                AuthRequiredDialog().show(activity.supportFragmentManager, tag)
            }
        }
    }
}
