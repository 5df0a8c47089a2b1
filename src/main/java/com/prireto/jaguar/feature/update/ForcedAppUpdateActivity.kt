/*
 * Screen that blocks the app until the user updates. Its start intent carries a flag saying
 * whether an immediate in-app update is available. The screen exposes update-button clicks to
 * ForcedAppUpdatePresenter. When the presenter calls startDownload, it either starts the in-app
 * update or opens the store listing. The binding is lateinit, so setActivityContent must run
 * before onUpdateViewClicked. Likewise, initDependencies must run before getPresenter or
 * startDownload.
 */
package com.prireto.jaguar.feature.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.api.inappupdate.InAppUpdateProvider
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ForcedAppUpdateBinding
import io.reactivex.Observable
import javax.inject.Inject

class ForcedAppUpdateActivity : BaseActivity<ForcedAppUpdatePresenter.View>(), ForcedAppUpdatePresenter.View {

    private lateinit var binding: ForcedAppUpdateBinding

    companion object {
        /**
         * Intent extra key for the boolean availability flag. getStartIntent does not set it, so
         * an intent built only with getStartIntent gives false, and the store is opened.
         */
        const val IMMEDIATE_UPDATE_AVAILABILITY = "immediate_available"

        /**
         * Lives in the companion object, so all instances share it and each onCreate overwrites
         * it.
         */
        private var immediateUpdateAvailable = false

        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, ForcedAppUpdateActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: ForcedAppUpdatePresenter

    @Inject
    lateinit var inAppUpdateProvider: InAppUpdateProvider


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is absent, the flag defaults to false.
        immediateUpdateAvailable = (intent.getBooleanExtra(IMMEDIATE_UPDATE_AVAILABILITY, false))

    }

    override fun onUpdateViewClicked(): Observable<Unit> {
        return binding.forcedUpdateButtonUpdate.clicks()
    }

    override fun getPresenter(): BasePresenter<ForcedAppUpdatePresenter.View> {
        return presenter
    }

    /**
     * Fills the presenter and inAppUpdateProvider fields, using the applicationComponent from the
     * base activity.
     */
    override fun initDependencies() {
        DaggerForcedAppComponent
            .builder()
            .applicationComponent(applicationComponent)
            .build()
            .inject(this)
    }

    override fun setActivityContent() {
        binding = ForcedAppUpdateBinding.inflate(layoutInflater)
        // The brand name is formatted into the forced_update_body string.
        binding.forcedUpdateTextViewDescription.setText(getString(R.string.forced_update_body, getString(R.string.brand_name)))
        setContentView(binding.root)
    }

    override fun getPresenterView(): ForcedAppUpdatePresenter.View {
        return this
    }

    @Throws(IntentSender.SendIntentException::class)
    override fun startDownload() {
        // true leads to the in-app immediate flow, which may throw SendIntentException to the
        // caller. false leads to the store listing.
        if (immediateUpdateAvailable) {
            inAppUpdateProvider.startImmediateUpdate(this)
        } else {
            openPlayStore()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed finishes this activity. finishAffinity then also finishes the
        // activities below it with the same affinity, so Back leaves the app instead of returning
        // to it.
        finishAffinity()
    }

    // Opens the Play Store app, falling back to the web store page if it is not installed
    private fun openPlayStore() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName"
                    )
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Reached when no activity can handle the market scheme, so the listing opens over
            // https instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                )
            )
        }
    }
}
