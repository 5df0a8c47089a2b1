/*
 * Screen for the CAC prototype. Its overridden hooks build the Dagger graph, inflate the
 * view-binding layout and set up the toolbar with a back arrow. The base activity is handed the
 * injected presenter and this activity as its view.
 */
package com.prireto.jaguar.feature.main.remotefunction.cac

import android.content.Context
import android.content.Intent
import android.view.View
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.databinding.CacPrototypeContainerBinding
import javax.inject.Inject

class CacPrototypeActivity : BaseActivity<CacPrototypePresenter.View>(), CacPrototypePresenter.View {

  /**
   * JvmName on the getter stops it from clashing with getPresenter() below. Otherwise both would
   * compile to a JVM method named getPresenter.
   */
  @Inject
  @get:JvmName("getCacPrototypePresenter")
  lateinit var presenter: CacPrototypePresenter

  private lateinit var binding: CacPrototypeContainerBinding

  override fun initDependencies() {
    DaggerCacPrototypeComponent.builder()
        .applicationComponent(applicationComponent)
        .build()
        .inject(this)
  }

  override fun setActivityContent() {
    binding = CacPrototypeContainerBinding.inflate(layoutInflater)
    // binding is assigned here and read in initViews, so this inflation must happen before
    // initViews runs.
    setContentView(binding.root)
  }

  override fun initViews() {
    super.initViews()
    setSupportActionBar(binding.cacPrototypeToolbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = resources.getString(R.string.cac_prototype_name)
    binding.cacPrototypeToolbar.toolbar.setNavigationOnClickListener {
      // Tapping the toolbar's up arrow acts like the back button.
      onNavigationClick(it)
    }
  }

  private fun onNavigationClick(view: View) = onBackPressed()

  override fun getPresenter(): BasePresenter<CacPrototypePresenter.View> = presenter

  override fun getPresenterView(): CacPrototypePresenter.View = this

  companion object {
    fun getStartIntent(context: Context) = Intent(context, CacPrototypeActivity::class.java)
  }
}
