/*
 * Shows the details of one place in a bottom sheet and acts as the passive view for
 * LocationDetailsPresenter. onCreate reads the place and a sheet height from the arguments, builds
 * a Dagger component around the place, and injects the presenter. User actions reach the presenter
 * as throttled click Observables plus a replayed permission stream. The presenter drives the
 * screen back through the show/display/set calls, which mostly switch ViewFlipper children by the
 * indices of the private enums at the end of the class. The view binding lives only between
 * onCreateView and onDestroyView, so every binding-touching method must be called inside that
 * window.
 */
package com.prireto.jaguar.feature.main.sendtocar.locationdetails

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.jakewharton.rxbinding3.view.clicks
import com.prireto.jaguar.R
import com.prireto.jaguar.base.BasePresenter
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace
import com.prireto.jaguar.api.units.Distance
import com.prireto.jaguar.api.units.FormattingRule
import com.prireto.jaguar.databinding.SendToCarLocationDetailsBinding
import com.prireto.jaguar.feature.main.sendtocar.LocationConsumer
import com.prireto.jaguar.feature.main.sendtocar.NestedScrollingFragment
import com.prireto.jaguar.feature.main.sendtocar.SendToCarBaseFragment
import com.prireto.jaguar.utils.TimeUtils
import com.prireto.jaguar.utils.createCustomTab
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocationDetailsFragment : SendToCarBaseFragment<LocationDetailsPresenter.View>(),
    LocationDetailsPresenter.View,
    LocationConsumer,
    NestedScrollingFragment {

    /**
     * Backing field for binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: SendToCarLocationDetailsBinding? = null

    /**
     * Injected in onCreate by component.inject(this); reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var presenter: LocationDetailsPresenter

    /**
     * Hands the injected presenter to the base class, so it depends on onCreate having run the
     * injection first.
     */
    override fun getPresenter(): BasePresenter<LocationDetailsPresenter.View> = presenter

    /**
     * Pixel offset read from the arguments in onCreate and applied in onViewCreated as the
     * guideline's begin position.
     */
    @Px
    private var middleSheetHeight = 0

    /**
     * Non-null accessor that throws if used outside the view lifecycle, for example from a click
     * stream created after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * BehaviorSubject keeps the latest permission value and replays it to each new subscriber, so
     * a presenter subscribing late still sees the current state.
     */
    private val locationPermissionSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override val presenterView: LocationDetailsPresenter.View
        get() = this

    companion object {

        /**
         * Alpha used for disabled buttons; it is a Double, hence the toFloat() in setViewEnabled.
         */
        const val DEFAULT_PERCENT_FILL: Double = 0.5

        /**
         * Packs the place and sheet height into the argument Bundle; the keys must match the ones
         * read in onCreate, or creation fails.
         */
        fun newInstance(details: JlrPlace, @Px middleSheetHeight: Int) =
            LocationDetailsFragment().apply {
                val args = Bundle()
                args.putParcelable("arg_location_details", details)
                args.putInt("middle_sheet_height", middleSheetHeight)
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the height that newInstance stored; an absent arguments Bundle makes the elvis
        // branch throw.
        middleSheetHeight = arguments?.getInt("middle_sheet_height")
            ?: throw IllegalArgumentException("Valid middle height must be provided")

        // The place is required; without it there is nothing to build the module from, so creation
        // fails fast.
        val locationDetails = arguments?.getParcelable<JlrPlace>("arg_location_details")
            ?: throw IllegalArgumentException("Valid location details must be provided")

        // The component is scoped to this fragment and seeded with the place through
        // LocationDetailsModule, so the injected presenter is tied to this one place.
        val component = DaggerLocationDetailsComponent.builder()
            .applicationComponent(applicationComponent)
            .locationDetailsModule(LocationDetailsModule(locationDetails))
            .build()

        component.inject(this)
    }

    /**
     * Inflates the layout and keeps a binding to it; the inflated root is returned unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.send_to_car_location_details, container, false)
        .also { _binding = SendToCarLocationDetailsBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Offsets the content by the middle sheet height so it starts below the part of the sheet
        // already in view.
        binding.locationDetailsGuideline.setGuidelineBegin(middleSheetHeight)
        // The cancel button bypasses the presenter and closes the screen directly.
        binding.locationDetailsCancelButton.setOnClickListener(this::onCancelClicked)
    }

    /**
     * hide() exposes only the Observable side, so callers cannot push values into the subject.
     */
    override fun onLocationPermissionChanged(): Observable<Boolean> =
        locationPermissionSubject.hide()

    /**
     * throttleFirst lets the first click through and drops any further clicks for the next 1000
     * ms. For example, taps at 0, 300 and 1200 ms emit at 0 and 1200. The same window guards every
     * click stream below against double actions.
     */
    override fun onWebLinkClicked(): Observable<Unit> =
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataWebsiteTextView
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

    override fun onWebLinkCopyClicked(): Observable<Unit> =
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataWebsiteCopyButton
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

    override fun onPhoneClicked(): Observable<Unit> =
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataPhoneTextView
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

    override fun onPhoneCopyClicked(): Observable<Unit> =
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataPhoneCopyButton
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

    override fun onSendToCarButtonPressed(): Observable<Unit> =
        binding.locationDetailsSendButtonButton
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

    override fun onFavouriteButtonPressed(): Observable<Unit> =
        binding.locationDetailsFavouriteButtonButton
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

    override fun onCancelRoutePressed(): Observable<Unit> =
        binding.locationDetailsCancelRouteButtonButton
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)

    /**
     * Each enable setter both toggles clickability and dims the button through setViewEnabled.
     */
    override fun setSendToCarButtonEnabled(enabled: Boolean) =
        setViewEnabled(binding.locationDetailsSendButtonButton, enabled)

    override fun setFavouriteButtonEnabled(enabled: Boolean) =
        setViewEnabled(binding.locationDetailsFavouriteButtonButton, enabled)

    override fun setCancelRouteButtonEnabled(enabled: Boolean) =
        setViewEnabled(binding.locationDetailsCancelRouteButtonButton, enabled)

    /**
     * The name is upper-cased with the device's default locale before formatting. The active flag
     * chooses the active-route text style over the normal one.
     */
    override fun showLocationName(name: String, active: Boolean) {
        binding.locationDetailsNameText.text = resources.getString(
            R.string.send_to_car_details_page_location_name,
            name.uppercase(Locale.getDefault())
        )

        binding.locationDetailsNameText.setTextAppearance(if (active) R.style.SendToCarActiveRouteDetailsNameText else R.style.SendToCarLocationNameText)
    }

    override fun showLocationAddress(address: String) {
        binding.locationDetailsAddressText.text = resources.getString(
            R.string.send_to_car_details_page_location_address,
            address
        )
    }

    /**
     * The four send-button states map to ViewFlipper children 0 to 3 through SendToCarButtonState.
     */
    override fun showSendToCarAvailable() =
        binding.locationDetailsSendButtonViewFlipper.setDisplayedChild(SendToCarButtonState.BUTTON.index)

    override fun showSendToCarInProgress() =
        binding.locationDetailsSendButtonViewFlipper.setDisplayedChild(SendToCarButtonState.IN_PROGRESS.index)

    override fun showSendToCarSuccess() =
        binding.locationDetailsSendButtonViewFlipper.setDisplayedChild(SendToCarButtonState.SUCCESS.index)

    override fun showSendToCarFailed() =
        binding.locationDetailsSendButtonViewFlipper.setDisplayedChild(SendToCarButtonState.FAILED.index)

    override fun showFavouriteInProgress() =
        binding.locationDetailsFavouriteButtonViewFlipper.setDisplayedChild(FavouriteButtonState.IN_PROGRESS.index)

    /**
     * Sets the icon first and then flips back to the button child, which also ends any in-progress
     * state shown by showFavouriteInProgress.
     */
    override fun showIsFavourite(isFavourite: Boolean) {
        binding.locationDetailsFavouriteButtonButton.setImageResource(
            if (isFavourite) R.drawable.ic_is_favourite
            else R.drawable.ic_not_favourite
        )

        binding.locationDetailsFavouriteButtonViewFlipper.setDisplayedChild(FavouriteButtonState.BUTTON.index)
    }

    override fun showRouteCancellationAvailable() =
        binding.locationDetailsCancelRouteButtonViewFlipper.setDisplayedChild(CancelRouteButtonState.BUTTON.index)

    override fun showRouteCancellationInProgress() =
        binding.locationDetailsCancelRouteButtonViewFlipper.setDisplayedChild(CancelRouteButtonState.IN_PROGRESS.index)

    /**
     * Fills the failure text before switching the status flipper to it, so the child never shows
     * stale text.
     */
    override fun showFailureStatus(text: String) {
        binding.locationDetailsFailureStatusTextView.text = text
        binding.locationDetailsStatusViewFlipper.setDisplayedChild(StatusViewState.SEND_STATUS.index)
    }

    override fun showRouteStatus() =
        binding.locationDetailsStatusViewFlipper.setDisplayedChild(StatusViewState.ROUTE_STATUS.index)

    override fun showSendAndFavouritesButtons() =
        binding.locationDetailsActionButtonsViewFlipper.setDisplayedChild(ActionButtonsState.SEND_AND_FAVOURITE.index)

    override fun showCancelRouteButton() =
        binding.locationDetailsActionButtonsViewFlipper.setDisplayedChild(ActionButtonsState.CANCEL_ACTIVE_ROUTE.index)

    /**
     * A value of -1 in distance or time marks it as unavailable. Each value is formatted on its
     * own, so one can show while the other shows the unavailable text and style.
     */
    override fun showRouteDetails(distance: Int, time: Int, unitsOfMeasurement: String) {
        // The unit string picks a Distance whose singular unit label is used both in the available
        // text and the unavailable text.
        val distanceUnit = Distance.fromString(unitsOfMeasurement)
        val distanceString = resources.getString(distanceUnit.singularDistanceUnitId)

        // Show distance
        if (distance != -1) {
            // Divides the metre distance by Distance.METRES_IN_KM() before formatting. For
            // example, 2500 becomes 2.5 when that value is 1000, then it is formatted with the
            // SEND_TO_CAR rule.
            binding.locationDetailsRouteDetailsDistanceText.text = resources.getString(
                R.string.send_to_car_details_page_location_distance,
                distanceUnit.getDistanceString(
                    (distance / Distance.METRES_IN_KM().toDouble()),
                    FormattingRule.SEND_TO_CAR
                ),
                distanceString
            )

            binding.locationDetailsRouteDetailsDistanceText.setTextAppearance(R.style.SendToCarRouteText)
        } else { // Distance is unavailable
            binding.locationDetailsRouteDetailsDistanceText.text = resources.getString(
                R.string.send_to_car_details_page_location_distance_unavailable,
                distanceString
            )

            binding.locationDetailsRouteDetailsDistanceText.setTextAppearance(R.style.SendToCarInvalidRouteText)
        }

        // Show time
        if (time != -1) {
            // time is passed as a Double to TimeUtils.formatHoursAndMinutesFromMillis, which needs
            // a Context, so this path requires the fragment to be attached.
            binding.locationDetailsRouteDetailsTimeText.text =
                resources.getString(
                    R.string.send_to_car_details_page_location_time,
                    TimeUtils.formatHoursAndMinutesFromMillis(requireContext(), time.toDouble())
                )
            binding.locationDetailsRouteDetailsTimeText.setTextAppearance(R.style.SendToCarRouteText)
        } else { // Time is unavailable
            // The unavailable text is still built with the hour and minute abbreviations, so it
            // keeps the same shape as a real time.
            binding.locationDetailsRouteDetailsTimeText.text = resources.getString(
                R.string.send_to_car_details_page_location_time_unavailable,
                resources.getString(R.string.journey_detail_hours_abbreviation),
                resources.getString(R.string.journey_detail_minutes_abbreviation)
            )

            binding.locationDetailsRouteDetailsTimeText.setTextAppearance(R.style.SendToCarInvalidRouteText)
        }

        // Flips to the details child only after both texts are set.
        binding.locationDetailsRouteDetailsViewFlipper.setDisplayedChild(RouteDetailsState.ROUTE_DETAILS.index)
    }

    override fun showRouteCalculating() =
        binding.locationDetailsRouteDetailsViewFlipper.setDisplayedChild(RouteDetailsState.CALCULATING.index)

    /**
     * Both failure variants set the failure text and then share showCalculationFailedState.
     */
    override fun showRouteCalculationFailedDueToOptions() {
        binding.locationDetailsRouteDetailsCalculationFailedText.setText(R.string.send_to_car_details_page_calculating_the_route_failed)
        showCalculationFailedState()
    }

    override fun showRouteCalculationFailed() {
        binding.locationDetailsRouteDetailsCalculationFailedText.setText(R.string.send_to_car_details_page_calculating_the_route_failed)
        showCalculationFailedState()
    }

    /**
     * Copies only when the clipboard service can be obtained; with no service, neither the copy
     * nor the toast happens.
     */
    override fun copyText(label: String, text: String) {
        // Send the text to the clipboard
        val clip = ClipData.newPlainText(label, text)
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip)

            // Display a Toast to notify the user that text was copied
            Toast(requireContext()).let {
                // Uses a custom toast layout, inflated with the activity's toast_layout view as
                // parent when that view exists.
                it.view = layoutInflater.inflate(R.layout.view_toast_clipboard, requireActivity().findViewById<ViewGroup>(R.id.toast_layout))
                it.duration = Toast.LENGTH_LONG
                it.show()
            }
        }
    }

    override fun displayCategoryIcon(@DrawableRes iconResID: Int) {
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataCategoryImageView.setImageResource(iconResID)
    }

    /**
     * Makes the category row visible, then joins the resolved names with ", ". For example, two
     * ids resolving to Cafe and Bar give "Cafe, Bar". Ids resolve only while context is non-null;
     * otherwise they are dropped and the list is empty.
     */
    override fun displayCategories(categoryNames: List<Int>) {
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataCategoryLayout.visibility =
            View.VISIBLE

        val names = categoryNames.mapNotNull { context?.getString(it) }.joinToString(", ")

        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataCategoryTextView.text = getString(
            R.string.send_to_car_details_page_category_name,
            names
        )
    }

    /**
     * Each metadata display call reveals its own row, so rows the presenter never fills stay in
     * their layout-defined state.
     */
    override fun displayPhoneNumber(phoneNumber: String) {
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataPhoneLayout.visibility =
            View.VISIBLE
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataPhoneTextView.text =
            getString(
                R.string.send_to_car_details_page_phone_number,
                phoneNumber
            )
    }

    override fun displayOpeningHours(openingHours: String) {
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataOpeningHoursLayout.visibility =
            View.VISIBLE
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataOpeningHoursTextView.text =
            openingHours
    }

    override fun displayWebsite(website: String) {
        // ORs the underline flag into the existing paint flags, so other flags are kept and
        // repeated calls change nothing.
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataWebsiteTextView.paintFlags =
            binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataWebsiteTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataWebsiteLayout.visibility =
            View.VISIBLE
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataWebsiteTextView.text =
            getString(
                R.string.send_to_car_details_page_webiste,
                website
            )
    }

    /**
     * Child 1 of the metadata flipper is the loaded content; this index is not taken from an enum
     * like the others.
     */
    override fun displayMetadataLoaded() =
        binding.locationDetailsMetadataViewFlipper.setDisplayedChild(1)

    /**
     * Opens the link in a Custom Tab configured by the createCustomTab extension; the string is
     * parsed with toUri without checking it first.
     */
    override fun launchWebIntent(webLink: String) {
        CustomTabsIntent.Builder()
            .createCustomTab(requireContext())
            .build()
            .launchUrl(requireContext(), webLink.toUri())
    }

    override fun launchPhoneIntent(phoneNumber: String) {
        // ACTION_DIAL only pre-fills the dialer and does not place the call. Uri.fromParts encodes
        // the number as the tel scheme-specific part, so characters such as # are escaped.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        requireContext().startActivity(callIntent)
    }

    /**
     * Entry point from LocationConsumer; each value is forwarded to subscribers of
     * onLocationPermissionChanged and kept for later ones.
     */
    override fun locationPermissionChanged(available: Boolean) {
        locationPermissionSubject.onNext(available)
    }

    /**
     * Toggles nested scrolling on the metadata scroll view so the sheet and its content can take
     * turns at scrolling.
     */
    override fun disableNestedScrolling() {
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataNestedScrollView.isNestedScrollingEnabled =
            false
    }

    override fun enableNestedScrolling() {
        binding.sendToCarLocationDetailsMetadataLayout.locationDetailsMetadataNestedScrollView.isNestedScrollingEnabled =
            true
    }

    /**
     * Drops the binding so the fragment holds no views after its view is destroyed; any later
     * binding access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCancelClicked(view: View) {
        // Pops synchronously, so this fragment is removed before the call returns.
        parentFragmentManager.popBackStackImmediate()
    }

    private fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        // Enabled gives full opacity; disabled gives DEFAULT_PERCENT_FILL, that is 0.5.
        view.alpha = when (enabled) {
            true -> 1f
            false -> DEFAULT_PERCENT_FILL
        }.toFloat()
    }

    private fun showCalculationFailedState() {
        binding.locationDetailsRouteDetailsViewFlipper.setDisplayedChild(RouteDetailsState.CALCULATION_FAILED.index)
    }

    /**
     * Each enum index is the child position passed to setDisplayedChild on its flipper, so it must
     * match the order of that flipper's children.
     */
    private enum class StatusViewState(val index: Int) {
        ROUTE_STATUS(0),
        SEND_STATUS(1)
    }

    /**
     * Indices start at 1, so child 0 of the route details flipper is never selected by this class.
     */
    private enum class RouteDetailsState(val index: Int) {
        CALCULATING(1),
        CALCULATION_FAILED(2),
        ROUTE_DETAILS(3)
    }

    /**
     * Like RouteDetailsState, child 0 of this flipper is never selected through this enum.
     */
    private enum class ActionButtonsState(val index: Int) {
        SEND_AND_FAVOURITE(1),
        CANCEL_ACTIVE_ROUTE(2)
    }

    /**
     * The four children cover idle, sending, sent and failed.
     */
    private enum class SendToCarButtonState(val index: Int) {
        BUTTON(0),
        IN_PROGRESS(1),
        SUCCESS(2),
        FAILED(3)
    }

    private enum class FavouriteButtonState(val index: Int) {
        BUTTON(0),
        IN_PROGRESS(1)
    }

    private enum class CancelRouteButtonState(val index: Int) {
        BUTTON(0),
        IN_PROGRESS(1)
    }
}
