/*
 * Shows the list of subscription packages and opens a detail screen for the one tapped.
 * SubscriptionsPresenter drives it: the presenter pushes sorted SubscriptionViewData into
 * SubscriptionsAdapter through showPackages. It reads taps from the adapter's click stream via
 * onSubscriptionClicked and answers with goToSubscriptionDetails. A second presenter,
 * svtPresenter, is told when the screen is created and destroyed, and its alert callback closes
 * the activity. Both presenters and the binding are lateinit, so initDependencies and
 * setActivityContent must have run before any method that reads them.
 */
package com.prireto.jaguar.feature.more.subscriptions.subscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BaseActivity
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.base.SVTPresenter
import com.prireto.jaguar.databinding.SubscriptionsActivityBinding
import com.prireto.jaguar.feature.more.subscriptions.DaggerSubscriptionsComponent
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName
import com.prireto.jaguar.feature.more.subscriptions.subscriptiondetail.SubscriptionDetailActivity
import io.reactivex.Observable
import javax.inject.Inject

class SubscriptionsActivity : BaseActivity<SubscriptionsPresenter.View>(), SubscriptionsPresenter.View {

   @Inject
   internal lateinit var subscriptionsPresenter : SubscriptionsPresenter

   @Inject
   internal lateinit var svtPresenter: SVTPresenter

   private lateinit var binding : SubscriptionsActivityBinding

   private lateinit var subscriptionsAdapter: SubscriptionsAdapter

   /*
   SubscriptionsPresenter.View Methods ---------------------------------
    */

   override fun onAlertTriggered() = finish()

   /*
   Inherited Methods -------------------------------------------------
    */

   override fun getPresenterView() = this

   /**
    * Only subscriptionsPresenter is handed to BaseActivity here; svtPresenter is started and
    * stopped by hand in onCreate and onDestroy.
    */
   override fun getPresenter(): BasePresenter<SubscriptionsPresenter.View> = subscriptionsPresenter

   /*
   Activity Lifecycle --------------------------------------------------
    */

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // svtPresenter must already be injected at this point, or reading the lateinit throws.
      svtPresenter.onViewWillShow(this)
   }

   override fun onDestroy() {
      super.onDestroy()
      // Drops the click lambda set in initViews, which holds a reference to this activity.
      binding.subscriptionToolbar.toolbar.setNavigationOnClickListener(null)
      svtPresenter.onViewWillHide()
   }

   /*
   BaseActivity Methods ---------------------------------------------------------
    */

   override fun setActivityContent() {
      // The only place binding is assigned; initViews and onDestroy both read it.
      binding = SubscriptionsActivityBinding.inflate(layoutInflater)
      setContentView(binding.root)
   }

   override fun initDependencies() {
      DaggerSubscriptionsComponent.builder()
          .applicationComponent(applicationComponent)
          .build()
          .inject(this)
   }

   override fun initViews() {
      super.initViews()
      setSupportActionBar(binding.subscriptionToolbar.toolbar)
      supportActionBar?.apply {
         setDisplayHomeAsUpEnabled(true)
         setTitle(R.string.subscriptions_title)
      }
      binding.subscriptionToolbar.toolbar.setNavigationOnClickListener{onBackPressed()}
      // The adapter's click stream exists from here on, so onSubscriptionClicked can only be
      // called after initViews.
      subscriptionsAdapter = SubscriptionsAdapter(SubscriptionsAdapter.DiffCallback())
      binding.rcSubscriptions.apply {
         // Only tells the RecyclerView that item changes never alter its own size.
         setHasFixedSize(true)
         layoutManager = LinearLayoutManager(this@SubscriptionsActivity)
         adapter = subscriptionsAdapter
         addItemDecoration(DividerItemDecoration(this@SubscriptionsActivity, DividerItemDecoration.VERTICAL))
      }
   }

   /*
   Methods --------------------------------------------------------
    */

   override fun showPackages(subscriptionPackageModels: List<SubscriptionViewData>) {
      // submitList diffs the new list against the current one before updating rows.
      subscriptionsAdapter.setItems(subscriptionPackageModels)
   }

   override fun onSubscriptionClicked(): Observable<SubscriptionPackageName> {
      return subscriptionsAdapter.onSubscriptionClicked()
   }

   override fun goToSubscriptionDetails(targetPackage: SubscriptionPackageName) {
      startActivity(SubscriptionDetailActivity.getStartIntent(this, targetPackage))
   }

   companion object {
      /**
       * Takes no extras, because the presenter loads the data itself.
       */
      fun getStartIntent(context: Context): Intent {
         return Intent(context, SubscriptionsActivity::class.java)
      }
   }
}
