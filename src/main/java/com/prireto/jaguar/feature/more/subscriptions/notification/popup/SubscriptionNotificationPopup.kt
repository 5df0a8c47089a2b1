/*
 * A bottom sheet that shows one subscription expiry notice and lets the user renew or close it.
 * Dagger injects the presenter in onAttach. The presenter is attached in onCreate, started in
 * onResume, told the view will hide in onPause, and detached in onDestroy. The presenter sends
 * data through setViewData. That method fills the views, builds the renewal Uri and binds to the
 * default Custom Tabs browser so it can prefetch the Uri. Renew clicks and dismissals go back to
 * the presenter as streams, and renew() opens the stored Uri in a custom tab and closes the sheet.
 */
package com.prireto.jaguar.feature.more.subscriptions.notification.popup

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.databinding.BottomSheetSubscriptionsNotificationBinding
import com.prireto.jaguar.feature.alert.AlertView
import com.prireto.jaguar.utils.createCustomTab

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class SubscriptionNotificationPopup: BottomSheetDialogFragment(), SubscriptionNotificationPopupPresenter.View,
    AlertView, View.OnClickListener {

    companion object {
        private val TAG = SubscriptionNotificationPopup::class.java.canonicalName

        fun show(fragmentManager: FragmentManager) {
            // A new sheet is shown only when no fragment is registered under TAG, so repeated
            // calls do not stack copies.
            if(fragmentManager.findFragmentByTag(TAG) == null) {
                getInstance().show(fragmentManager, TAG)
            }
        }

        fun hide(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            if(fragment != null) {
                // Removes the fragment through a transaction rather than by calling dismiss() on
                // it, and does nothing when none is found.
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        fun getInstance(): SubscriptionNotificationPopup {
            return SubscriptionNotificationPopup()
        }
    }

    @Inject
    internal lateinit var presenter: SubscriptionNotificationPopupPresenter

    private lateinit var binding: BottomSheetSubscriptionsNotificationBinding

    /**
     * This is set only in setViewData, so renew() must not run before the presenter has delivered
     * view data.
     */
    private lateinit var eCommerceUri: Uri

    /**
     * This stays null when no Custom Tabs browser package is found, and onDestroy then has nothing
     * to unbind.
     */
    private var customTabsConnection: CustomTabsServiceConnection? = null

    /**
     * A PublishSubject does not replay, so a dismissal reaches only subscribers that exist when it
     * happens. The presenter subscribes in onViewWillShow.
     */
    private val viewClosedSubject = PublishSubject.create<Any>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here so that presenter is set before onCreate calls onViewAttached.
        DaggerSubscriptionNotificationPopupComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .build()
            .inject(this)
    }

    override fun onClick(view: View?) {
        if(view != null) {
            when(view.id) {
                R.id.subscription_notif_iv_close -> {
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is attached before onCreateView has made the binding, so it must not touch
        // view content until onViewWillShow.
        presenter.onViewAttached(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetSubscriptionsNotificationBinding.inflate(inflater, container, false)

        binding.subscriptionNotifIvClose.setOnClickListener(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDetached()
        // The browser service is unbound only if setViewData actually created a connection.
        customTabsConnection?.apply {
            requireContext().unbindService(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Every dismissal passes through here, whether it comes from the close icon, from renew()
        // or from the dialog itself, and each one emits a single event.
        viewClosedSubject.onNext(Any())
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewWillHide()
    }

    override fun onRenewClicked(): Observable<Unit> {
        // Each subscription from the presenter puts its own click listener on the renew text.
        return binding.subscriptionNotifTvRenew.clicks()
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewWillShow(this)
    }

    override fun onViewClosed(): Observable<Any> {
        return viewClosedSubject
    }

    override fun renew() {
        val customTabsIntent = CustomTabsIntent.Builder()
            .createCustomTab(requireContext()).build()
        // The Uri comes from the last setViewData call, with the carvin parameter already
        // appended.
        customTabsIntent.launchUrl(requireContext(), eCommerceUri)

        dismiss()
    }

    override fun setViewData(viewData: SubscriptionNotificationViewData) {
        binding.subscriptionNotifIvPackage.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), viewData.icon)
        )

        binding.subscriptionNotifTvTitle.text = viewData.title

        // When expiryDate is null the expiry line is hidden, and its old text and colour stay on
        // the hidden view.
        if(viewData.expiryDate != null) {
            binding.subscriptionNotifTvExpiry.isVisible = true
            binding.subscriptionNotifTvExpiry.text = viewData.expiryDate
            binding.subscriptionNotifTvExpiry.setTextColor(viewData.expiryColor)
        } else {
            binding.subscriptionNotifTvExpiry.isVisible = false
        }

        binding.subscriptionNotifTvDesc.text = viewData.detail

        // Any query already in viewData.url is kept, and carvin=<viewData.vin> is appended after
        // it.
        eCommerceUri = Uri.parse(viewData.url).buildUpon()
            .appendQueryParameter("carvin", viewData.vin)
            .build()

        // A null package list asks for the default Custom Tabs browser. If there is none, the
        // method returns here: eCommerceUri is already set, so renew still works, just without a
        // warm browser.
        val browserPackage = CustomTabsClient.getPackageName(requireContext(), null) ?: return

        customTabsConnection = object: CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                // The browser process is warmed and then given a hint to preload eCommerceUri.
                // newSession can return null, and in that case no preload hint is sent.
                client.warmup(0)
                client.newSession(CustomTabsCallback())?.apply {
                    mayLaunchUrl(eCommerceUri, null, null)
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // nothing to do
            }
        }

        // The !! cannot fail, because the field was assigned on the line above.
        CustomTabsClient.bindCustomTabsService(
            requireContext(),
            browserPackage,
            customTabsConnection!!
        )
    }
}
