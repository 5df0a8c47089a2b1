/*
 * Hosts PIN entry. It inflates its view binding and injects its presenter through a PIN component
 * built on the application component. It also sets up a toolbar whose close button acts like back.
 * The presenter drives the screen only through close, which finishes the activity.
 */
package com.prireto.jaguar.feature.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prireto.jaguar.R
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityPinEntryBinding
import javax.inject.Inject

class PinEntryActivity :
    BaseActivity<PinEntryPresenter.View>(),
    PinEntryPresenter.View {

    companion object {

        fun getStartIntent(context: Context) = Intent(context, PinEntryActivity::class.java)
    }

    private lateinit var binding: ActivityPinEntryBinding

    @Inject
    lateinit var presenter: PinEntryPresenter

    /**
     * onCreate reads binding right after super.onCreate, so this must have run by then, or the
     * lateinit access throws.
     */
    override fun setActivityContent() {
        binding = ActivityPinEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initDependencies() {
        val application = JLRApplication.from(applicationContext)
        PinComponentImpl.builder().applicationComponent(application.applicationComponent).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = null
        setSupportActionBar(binding.pinEntryToolbar.root)
        binding.pinEntryToolbar.toolbarTextViewTitle.setText(R.string.pin_entry_modal_title)
        binding.pinEntryToolbar.btnClose.setOnClickListener { onBackPressed() }
        binding.pinEntryPinView.root.setHeaderText(R.string.guardian_mode_alert_PIN_title)
    }

    override fun getPresenter(): BasePresenter<PinEntryPresenter.View> = presenter

    override fun getPresenterView(): PinEntryPresenter.View = this

    override fun close() = finish()
}
