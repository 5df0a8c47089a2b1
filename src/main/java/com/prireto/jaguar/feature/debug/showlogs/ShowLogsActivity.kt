/*
 * A screen that shows the debug log text built by ShowLogsPresenter. The hooks inherited from
 * BaseActivity inject the presenter, inflate the view binding and set up an up-navigating toolbar.
 * The presenter hands back one formatted string through showLogs.
 */
package com.prireto.jaguar.feature.debug.showlogs

import android.view.MenuItem

import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.ActivityShowLogsBinding

import javax.inject.Inject

class ShowLogsActivity : BaseActivity<ShowLogsPresenter.View>(), ShowLogsPresenter.View {

    @Inject lateinit var presenter: ShowLogsPresenter

    private lateinit var binding: ActivityShowLogsBinding

    override fun getPresenter(): BasePresenter<ShowLogsPresenter.View> = presenter

    override fun getPresenterView(): ShowLogsPresenter.View = this

    override fun initDependencies() {
        DaggerShowLogsComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this)
    }

    override fun setActivityContent() {
        binding = ActivityShowLogsBinding.inflate(layoutInflater)
        // initViews reads the toolbar from binding, so this inflation has to happen before
        // initViews runs.
        setContentView(binding.root)
    }

    override fun initViews() {
        super.initViews()
        setSupportActionBar(binding.toolbarView.toolbar)
        // supportActionBar is nullable, so the title and up arrow are set only when an action bar
        // exists.
        with(supportActionBar) {
            if (this != null) {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.debug_debug_logs)
            }
        }
    }

    override fun showLogs(logs: String) {
        binding.logsView.text = logs
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this activity rather than going to a parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
