/*
 * Runs the send-to-car screen: a map fragment sits above a bottom sheet whose fragments (recents
 * and favourites, search, category list, category, location details) are swapped through the
 * activity's support fragment manager. A presenter, injected in init, drives the screen through
 * the View interface: it calls the show and hide methods and subscribes to the click and
 * drawer-state observables. Attaching binds the layout and sets up the bottom sheet before the
 * presenter is attached. Showing waits for the first layout to work out the peek and half-way
 * fractions, then adds the map once. Bottom sheet slides move a guideline, and state changes
 * expand or collapse the map. The location permission is cached and pushed to each
 * LocationConsumer fragment, including fragments added later.
 */
package com.prireto.jaguar.feature.main.sendtocar

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.android.olp.AuthenticationClient
import com.here.automotive.sdk.mobile.AutomotiveSdk
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.base.FrameLayoutViewController
import com.prireto.jaguar.databinding.SendToCarBinding
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryContext
import com.prireto.jaguar.feature.main.sendtocar.category.CategoryFragment
import com.prireto.jaguar.feature.main.sendtocar.category.SendToCarCategory
import com.prireto.jaguar.feature.main.sendtocar.categorylist.CategoryListFragment
import com.prireto.jaguar.feature.main.sendtocar.locationdetails.LocationDetailsFragment
import com.prireto.jaguar.feature.main.sendtocar.map.ContainerVisibilityWatcher
import com.prireto.jaguar.feature.main.sendtocar.map.HereMapFragment
import com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites.RecentsAndFavouritesFragment
import com.prireto.jaguar.feature.main.sendtocar.search.SearchFragment
import com.prireto.jaguar.feature.main.sendtocar.settings.SendToCarSettingsActivity
import com.prireto.jaguar.feature.reauth.CvpReauthDialog
import com.prireto.jaguar.permission.PermissionActivity
import com.prireto.jaguar.permission.PermissionModule
import com.prireto.jaguar.utils.maps.CollapsibleMap

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SendToCarView(context: Context, attrs: AttributeSet) : FrameLayoutViewController(context, attrs), SendToCarPresenter.View {
    @Inject
    lateinit var presenter: SendToCarPresenter

    /**
     * Replays the latest bottom sheet state to each new subscriber; it emits nothing until the
     * first onStateChanged callback.
     */
    private val drawerStateSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    private lateinit var binding: SendToCarBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private var bottomSheetCallback : BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Both fractions stay null until the first global layout in runWhenLaidOut; every reader falls
     * back to the DEFAULT_ constants until then.
     */
    private var peekPercent: Float? = null
    private var halfWayPercent: Float? = null

    /**
     * Set in addMapFragment and never cleared, so each instance of this view adds the map at most
     * once.
     */
    private var mapInitialized = false

    /**
     * Stays null until the presenter reports a value; while it is null, newly shown fragments get
     * no permission call.
     */
    private var deviceLocationPermission: Boolean? = null

    init {
        // Casts the context to PermissionActivity, so creating this view in any other context
        // throws at construction.
        DaggerSendToCarComponent.builder()
            .applicationComponent(JLRApplication.from(context).applicationComponent)
            .permissionModule(PermissionModule(context as PermissionActivity))
            .build()
            .inject(this)

        // The listener re-runs updateNestedScrolling after every back stack change, so only the
        // visible sheet fragment scrolls with the sheet.
        val fm = fragmentManager
        fm?.addOnBackStackChangedListener { updateNestedScrolling(fm) }
    }

    private fun collapseMap() {
        getCollapsibleMap()?.collapseMap()
    }

    private fun expandMap() {
        getCollapsibleMap()?.expandMap()
    }

    /**
     * Both lookups read the same map container and cast it to a different interface; each returns
     * null if no fragment is there yet or the fragment does not implement that interface.
     */
    private fun getCollapsibleMap(): CollapsibleMap? {
        return fragmentManager?.findFragmentById(R.id.sendToCar_map_fragment) as? CollapsibleMap
    }

    private fun getContainerVisibilityWatcher(): ContainerVisibilityWatcher? {
        return fragmentManager?.findFragmentById(R.id.sendToCar_map_fragment) as? ContainerVisibilityWatcher
    }

    /**
     * Null when the context is not a FragmentActivity, and then every fragment operation in this
     * class does nothing.
     */
    private val fragmentManager: FragmentManager?
        get() = (context as? FragmentActivity)?.supportFragmentManager

    private fun configureAutomotiveSdk(environmentType: String) {
        val builder = AutomotiveSdk.Settings.Builder()
            .setMaxUsersAllowed(MAX_USERS)
            .setBackendBaseURL(
                if (environmentType == "production") {
                    AutomotiveSdk.Environment.PRODUCTION.endpoint
                } else {
                    AutomotiveSdk.Environment.STAGING.endpoint
                }
            )
        builder.setMapCachePath(context.getExternalFilesDir(null).toString() + "/" + SDC_MARKET + "/mapCache")
        val settings = builder.build()
        AutomotiveSdk.init(context, settings)
    }

    private fun initHereAuth(): Any {
        return AuthenticationClient.init(context)
    }

    /**
     * Matches fragments by tag against the top back stack entry's name. This works because
     * showFragment uses the same string for the fragment tag and the back stack name. With an
     * empty stack, the recents fragment, which is added without a back stack entry, is treated as
     * the top.
     */
    private fun updateNestedScrolling(manager: FragmentManager) {
        val lastIndex = manager.backStackEntryCount - 1
        val backStackTag = if (lastIndex >= 0) {
            manager.getBackStackEntryAt(lastIndex).name
        } else {
            RECENTS_AND_FAVOURITES_TAG
        }
        for (fragment in manager.fragments) {
            if (fragment !is NestedScrollingFragment) continue
            if (fragment.tag == backStackTag) {
                fragment.enableNestedScrolling()
            } else {
                fragment.disableNestedScrolling()
            }
        }
    }

    /**
     * Runs the block at once when both fractions are known. Otherwise it waits for the
     * coordinator's next layout. Each listener removes itself first, so it fires only once; each
     * call made before layout registers its own listener.
     */
    private fun runWhenLaidOut(block: () -> Unit) {
        if (halfWayPercent != null && peekPercent != null) {
            block.invoke()
            return
        }
        binding.sendToCarCoordinator.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.sendToCarCoordinator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = bottomSheetBehavior.peekHeight
                peekPercent = (height.toFloat() / binding.sendToCarCoordinator.height)
                // Example: a peek height of 300 in a 2000-pixel coordinator gives peekPercent 0.15
                // and halfWayPercent 0.5 - 0.075 = 0.425.
                halfWayPercent = DEFAULT_HALF_WAY_PERCENT - ((peekPercent?:DEFAULT_PEEK_HEIGHT_PERCENT) / 2)

                block.invoke()
            }
        })
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }

    /**
     * popBackStackImmediate returns true only if something was popped. A null name with no flags
     * pops just the top entry. The method returns false when there is no fragment manager.
     */
    private fun popBackStack(name: String?, inclusive: Boolean) : Boolean {
        val flags = if (inclusive) {
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        } else {
            0
        }
        return fragmentManager?.popBackStackImmediate(name, flags) ?: false
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sendToCarBottomSheet)
        // Kept in a field so onViewDetached can remove this same callback instance.
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, sizeMultiplier: Float) {
                updateBottomSheetGuideline(sizeMultiplier)
            }

            override fun onStateChanged(bottomSheet: View, state: Int) {
                // Every state, including dragging and settling, is emitted; only the three states
                // below change the map.
                drawerStateSubject.onNext(state)
                when (state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> expandMap()
                    BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED -> collapseMap()
                }
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback!!)
    }

    /**
     * Uses add rather than replace, so earlier sheet fragments stay in the container underneath.
     * The commit runs asynchronously, so the permission is passed straight to the fragment
     * instance rather than looked up through the manager.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        val fm = fragmentManager
        fm?.beginTransaction()
        ?.apply {
            add(R.id.sendToCar_bottomSheet_fragment, fragment, tag)
            if (addToBackStack) {
                addToBackStack(tag)
            }
            commit()
        }

        deviceLocationPermission?.let { permission ->
            if (fragment is LocationConsumer) {
                fragment.locationPermissionChanged(permission)
            }
        }
    }

    private fun addMapFragment() {
        // Example: a 2000-pixel coordinator with halfWayPercent 0.425 gives a map height of 850.
        val mapHeight = (binding.sendToCarCoordinator.height * (halfWayPercent?:DEFAULT_HALF_WAY_PERCENT)).toInt()
        val newMapFragment = HereMapFragment.newInstance(mapHeight)
        fragmentManager?.beginTransaction()?.replace(R.id.sendToCar_map_fragment, newMapFragment)?.commit()
        mapInitialized = true
        // Marked visible directly because the map is only added while the view is being shown.
        newMapFragment.containerVisibilityChanged(true)

        deviceLocationPermission?.let { permission ->
            newMapFragment.locationPermissionChanged(permission)
        }
    }

    /**
     * Adds the remaining peek share to at least the half-way fraction. With peek 0.15 and half-way
     * 0.425, percent 0 gives 0.15 + 0.425 = 0.575, and percent 1 gives 0 + 1 = 1.
     */
    private fun updateBottomSheetGuideline(percent: Float) {
        val pp = (1f - percent) * (peekPercent?:DEFAULT_PEEK_HEIGHT_PERCENT)
        val hwp = percent.coerceAtLeast(halfWayPercent?: DEFAULT_HALF_WAY_PERCENT)
        binding.sendToCarBottomSheetGuideline.setGuidelinePercent(pp + hwp)
    }

    /**
     * Collapses the sheet before hiding it, so it comes back collapsed when shown again.
     */
    override fun hideBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        expandMap()
        binding.sendToCarBottomSheet.isVisible = false
    }

    override fun hideReAuthBanner() {
        binding.sendToCarReAuthRequiredTextView.isVisible = false
    }

    override fun initAutomotiveSdk(environmentType: String): Completable {
        // fromCallable defers SDK setup until subscription, so it runs on whichever scheduler the
        // subscriber chooses.
        return Completable.fromCallable { configureAutomotiveSdk(environmentType) }
    }

    override fun initHereAuthSdk(): Completable {
        return Completable.fromCallable { initHereAuth() }
    }

    override fun launchSettingsActivity() {
        context.startActivity(SendToCarSettingsActivity.getStartIntent(context))
    }

    override fun notifyDeviceLocationPermissionAvailable(available: Boolean) {
        deviceLocationPermission = available
        fragmentManager?.fragments?.forEach { fragment ->
            if (fragment is LocationConsumer) {
                fragment.locationPermissionChanged(available)
            }
        }
    }

    override fun onDrawerStateChanged(): Observable<Int> {
        return drawerStateSubject
    }

    override fun onReAuthBannerPressed(): Observable<Unit> {
        // throttleFirst passes the first tap and drops further taps for one second.
        return binding.sendToCarReAuthRequiredTextView.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
    }

    override fun onSearchHereButtonPressed(): Observable<Unit> {
        return binding.sendToCarSearchHereButton.clicks()
    }

    override fun onSettingsButtonPressed(): Observable<Unit> {
        // Both settings buttons share one throttle, so a tap on either blocks the other for one
        // second.
        return binding.sendToCarSettingsButtonNormal.clicks()
            .mergeWith(binding.sendToCarSettingsButtonUpdating.clicks())
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
    }

    override fun onViewAttached() {
        // The binding must exist before setupBottomSheet and before the presenter is attached,
        // because both use it; calling any View method before this throws on the lateinit field.
        binding = SendToCarBinding.bind(this)
        binding.sendToCarBottomSheet.clipToOutline = true
        setupBottomSheet()
        presenter.onViewAttached(this)
        binding.sendToCarLocationBar.locationBarTextViewPermission.setOnClickListener {
            openAppSettings()
        }
        binding.sendToCarLocationBar.locationBarTextViewGps.setOnClickListener {
            openLocationSettings()
        }
    }

    override fun onViewDetached() {
        // The presenter is detached first, then the sheet callback is dropped so it no longer
        // feeds the subject or the map.
        presenter.onViewDetached()
        bottomSheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        bottomSheetCallback = null
    }

    override fun onViewWillHide() {
        presenter.onViewWillHide()
        // Tells the map it is hidden; this does nothing if the map has not been added yet.
        getContainerVisibilityWatcher()?.containerVisibilityChanged(false)
    }

    override fun onViewWillShow() {
        // The presenter's show call is deferred until the fractions exist, so that sheet sizing
        // and map height use measured values.
        runWhenLaidOut {
            presenter.onViewWillShow(this)

            // Only initialise the map once.
            if (!mapInitialized) {
                addMapFragment()
            }
        }
        // Runs at once, even when the block above is still waiting for layout.
        getContainerVisibilityWatcher()?.containerVisibilityChanged(true)
    }

    override fun showBottomSheetExpanded() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Passing 1 makes the guideline percent 0 + 1 = 1.
        updateBottomSheetGuideline(BOTTOM_SHEET_FULLY_EXPANDED_PERCENT)
    }

    override fun showBottomSheetHalfWay() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Example: with peek 0.15 and half-way 0.425, the guideline becomes (1 - 0.425) * 0.15 +
        // 0.425 ≈ 0.511.
        updateBottomSheetGuideline(halfWayPercent?: DEFAULT_HALF_WAY_PERCENT)
    }

    override fun showCategory(category: SendToCarCategory, categoryContext: CategoryContext) {
        // Pops the category list and everything above it, so going back from the category skips
        // the list.
        popBackStack(CATEGORY_LIST_TAG, true)
        showFragment(CategoryFragment.newInstance(category, categoryContext), true, CATEGORY_TAG)
    }

    override fun showCategoryList() {
        showFragment(CategoryListFragment.newInstance(), true, CATEGORY_LIST_TAG)
    }

    override fun showLocationDetails(location: JlrPlace) {
        // Removes any earlier details entry, so only one details fragment stays on the stack. The
        // map height here uses the default half, not the measured fraction.
        popBackStack(LOCATION_DETAILS_TAG, true)
        val mapHeight = (binding.sendToCarCoordinator.height * DEFAULT_HALF_WAY_PERCENT).toInt()
        val locationDetailsFragment = LocationDetailsFragment.newInstance(location, mapHeight)
        showFragment(locationDetailsFragment, true, LOCATION_DETAILS_TAG)
    }

    override fun showLocationPermissionNotAvailable(show: Boolean) {
        binding.sendToCarLocationBar.locationBarTextViewPermission.isVisible = show
    }

    override fun showLocationServicesDisabled(show: Boolean) {
        binding.sendToCarLocationBar.locationBarTextViewGps.isVisible = show
    }

    override fun showReAuthBanner() {
        binding.sendToCarReAuthRequiredTextView.isVisible = true
    }

    override fun showReAuthDialog(): Single<Boolean> {
        // Returns a failed Single instead of throwing when the context is not an
        // AppCompatActivity.
        return (context as? AppCompatActivity)?.let { activity ->
            CvpReauthDialog.show(activity)
        } ?: Single.error(ClassCastException("Parent activity could not be accessed"))
    }

    override fun showRecentsAndFavourites() {
        // If the stack is not empty, only its top entry is popped. Only an empty stack adds a new
        // recents fragment, without a back stack entry.
        if (!popBackStack(null, false)) {
            showFragment(RecentsAndFavouritesFragment.newInstance(), false, RECENTS_AND_FAVOURITES_TAG)
        }
    }

    override fun showSearch(text: String?) {
        // An existing search entry is brought back by popping what lies above it, and the new text
        // is then not used; otherwise a fresh search is added with the text.
        if (!popBackStack(SEARCH_TAG, false)) {
            showFragment(SearchFragment.newInstance(text), true, SEARCH_TAG)
        }
    }

    override fun showSearchHereButton(show: Boolean) {
        binding.sendToCarSearchHereButton.isVisible = show
    }

    override fun showSettingsButtonNormal() {
        // Normal and success show the same flipper child and differ only in the icon.
        binding.sendToCarSettingsButtonNormal.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stc_settings))
        binding.sendToCarSettingsViewFlipper.displayedChild = SettingsButtonState.NORMAL.index
    }

    override fun showSettingsButtonUpdating() {
        binding.sendToCarSettingsViewFlipper.displayedChild = SettingsButtonState.UPDATING.index
    }

    override fun showSettingsButtonSuccess() {
        binding.sendToCarSettingsButtonNormal.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stc_settings_success))
        binding.sendToCarSettingsViewFlipper.displayedChild = SettingsButtonState.NORMAL.index
    }

    /**
     * Each index is passed straight to the flipper's displayedChild.
     */
    private enum class SettingsButtonState(val index: Int) {
        NORMAL(0),
        UPDATING(1)
    }

    companion object {
        /**
         * Each tag is used both as the fragment tag and as the back stack entry name.
         */
        const val LOCATION_DETAILS_TAG = "location_details"
        const val CATEGORY_LIST_TAG = "category_list"
        const val CATEGORY_TAG = "category"
        const val SEARCH_TAG = "search"
        const val RECENTS_AND_FAVOURITES_TAG = "recents_and_favourites"

        private const val MAX_USERS = 8

        /**
         * Fallback fractions used until the first layout measures the real values.
         */
        const val DEFAULT_PEEK_HEIGHT_PERCENT = 0.15f
        const val DEFAULT_HALF_WAY_PERCENT = 0.5f
        const val BOTTOM_SHEET_FULLY_EXPANDED_PERCENT = 1f

        private const val SDC_MARKET = "exampleDefaultMarket"
    }
}
