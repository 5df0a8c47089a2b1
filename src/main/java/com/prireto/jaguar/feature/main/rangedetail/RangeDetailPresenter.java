/*
 * Presenter for the charge and range detail screen, turning live vehicle, user and charging data
 * into styled text and status calls on its View. When the view shows, it reports the screen to the
 * router, mirrors the schedules feature toggle onto the view, and follows the active VIN. For each
 * VIN it combines seven streams into one RangeDetailState, drops emissions whose relevant fields
 * are unchanged, and passes the rest to renderState on the ui scheduler. renderState draws the car
 * images, resets the view, fills the BEV or PHEV range section, then the charge status line and
 * the charging icon. All text is built as SpannableStringBuilder, with styles, strings and
 * dimensions taken from ResourceProvider.
 */
package com.prireto.jaguar.feature.main.rangedetail;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.toggle.FeatureToggleRepository;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.units.RawChargeRateUnit;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;
import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.VehicleTypeUseCase;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.charge.ChargeRate;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.PerViewScope;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.feature.preconditioning.EvPreconditioningInProgressUseCase;
import com.prireto.jaguar.feature.rangedetail.CarImageAndMaskImage;
import com.prireto.jaguar.feature.rangedetail.CarImagesFromModelMapper;
import com.prireto.jaguar.resource.ResourceProvider;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.ChargeRateUseCase;
import com.prireto.jaguar.utils.StringFormattingKt;
import com.prireto.jaguar.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * One instance lives per view scope; apart from the injected collaborators it keeps no state, so
 * every render depends only on the RangeDetailState passed in.
 */
@PerViewScope
public class RangeDetailPresenter extends BasePresenter<RangeDetailPresenter.View>
{
    @NonNull
    private final VehicleRepository vehicleRepository;
    @NonNull
    private final UserInfoRepository userInfoRepository;
    @NonNull
    private final RouterRepository routerRepository;
    @NonNull
    private final ChargeRateUseCase chargeRateUseCase;
    @NonNull
    private final FeatureToggleRepository featureToggleRepository;
    @NonNull
    private final CarImagesFromModelMapper carImagesFromModelMapper;
    /**
     * Scheduler injected under the name "ui"; both subscriptions switch onto it before they call
     * any View method.
     */
    @NonNull
    private final Scheduler uiScheduler;
    @NonNull
    private final VehicleTypeUseCase vehicleTypeUseCase;
    /**
     * Supplies the Boolean stream telling whether preconditioning is running, which overrides
     * every other charge status.
     */
    @NonNull
    private final EvPreconditioningInProgressUseCase evPreconditioningInProgressUseCase;
    /**
     * Source of strings, text appearance spans and pixel dimensions for all the spanned text built
     * below.
     */
    @NonNull
    private final ResourceProvider resourceProvider;

    /**
     * Only stores the collaborators; no stream is subscribed until onViewWillShow.
     */
    @Inject
    public RangeDetailPresenter(@NonNull VehicleRepository vehicleRepository,
                                @NonNull UserInfoRepository userInfoRepository,
                                @NonNull RouterRepository routerRepository,
                                @NonNull ChargeRateUseCase chargeRateUseCase,
                                @NonNull FeatureToggleRepository featureToggleRepository,
                                @NonNull CarImagesFromModelMapper carImagesFromModelMapper,
                                @NonNull VehicleTypeUseCase vehicleTypeUseCase,
                                @NonNull EvPreconditioningInProgressUseCase evPreconditioningInProgressUseCase,
                                @Named("ui") @NonNull Scheduler uiScheduler,
                                @NonNull ResourceProvider resourceProvider)
    {
        this.vehicleRepository = vehicleRepository;
        this.userInfoRepository = userInfoRepository;
        this.routerRepository = routerRepository;
        this.chargeRateUseCase = chargeRateUseCase;
        this.featureToggleRepository = featureToggleRepository;
        this.carImagesFromModelMapper = carImagesFromModelMapper;
        this.uiScheduler = uiScheduler;
        this.vehicleTypeUseCase = vehicleTypeUseCase;
        this.evPreconditioningInProgressUseCase = evPreconditioningInProgressUseCase;
        this.resourceProvider = resourceProvider;
    }

    @Override public void onViewWillShow(@NonNull final View view)
    {
        // The base presenter is called first, so the view is attached before the subscriptions
        // below are registered with addViewDisposable.
        super.onViewWillShow(view);

        // Reports CHARGE_DETAIL_SCREEN to the router each time the view shows, before any vehicle
        // data has arrived.
        routerRepository.navigateTo(Screen.CHARGE_DETAIL_SCREEN);

        {
            // Each toggle emission is handed straight to setSchedulesViewVisibility, after
            // switching to the ui scheduler.
            Disposable subscription = featureToggleRepository.onSchedulesFeatureToggleChanged()
                                                             .observeOn(uiScheduler)
                                                             .doOnNext(view::setSchedulesViewVisibility)
                                                             .subscribe();
            addViewDisposable(subscription);
        }

        {
            // switchMap drops the previous VIN's combined stream when the active VIN changes, so
            // states from an earlier vehicle are never rendered after the switch. The duplicate
            // filter runs after observeOn, so comparisons happen on the ui scheduler. An error is
            // logged through Timber and, as in any RxJava chain, ends this subscription.
            Disposable subscription = vehicleRepository.onActiveVinChanged()
                                                       .switchMap(this::observeRangeDetailState)
                                                       .observeOn(uiScheduler)
                                                       .distinctUntilChanged(RangeDetailPresenter::isSameRangeDetailState)
                                                       .subscribe(rangeDetailState -> renderState(view, rangeDetailState),
                                                                  error -> Timber.e(error));
            addViewDisposable(subscription);
        }
    }

    /**
     * Adapter that matches the seven-argument combiner expected by combineLatest; the throws
     * clause matches that functional interface. The arguments arrive in the same order as the
     * sources in observeRangeDetailState.
     */
    private RangeDetailState createRangeDetailState(final VehicleType vehicleType, final VehicleModel vehicleModel, final VehicleStatus vehicleStatus,
                                                    final UserInfo userPreferences, final RawChargeRateUnit chargeRateUnit,
                                                    final ChargeRate chargeRate, final Boolean preconditioning) throws Exception
    {
        return new RangeDetailState(vehicleType, vehicleModel, vehicleStatus, userPreferences, chargeRateUnit, chargeRate, preconditioning);
    }

    /**
     * combineLatest emits nothing until each of the seven sources has emitted at least once. After
     * that, any emission from any source builds a fresh state from the latest value of every
     * source. Vehicle attributes are reduced to their model before combining.
     */
    private ObservableSource<RangeDetailState> observeRangeDetailState(final String vin) throws Exception
    {
        return Observable.combineLatest(
            vehicleTypeUseCase.execute(),
            vehicleRepository.onVehicleAttributesChanged(vin).map(VehicleAttributes::getVehicleModel),
            vehicleRepository.onVehicleStatusChanged(vin),
            userInfoRepository.onUserInfoChanged(),
            userInfoRepository.onChargeRateUnitChanged(),
            chargeRateUseCase.execute(),
            evPreconditioningInProgressUseCase.execute(),
            this::createRangeDetailState);
    }

    /**
     * Decides which emissions distinctUntilChanged suppresses. Range and Charge are compared with
     * equals; the other fields, including userInfo and chargeRate, are compared by reference. A
     * new VehicleStatus whose range and charge are equal to the previous ones is therefore
     * skipped. A new UserInfo object with identical contents still counts as a change and triggers
     * a full re-render.
     */
    private static boolean isSameRangeDetailState(final RangeDetailState previous, final RangeDetailState current) throws Exception
    {
        return equalsOrBothNull(previous.vehicleStatus.getRange(), current.vehicleStatus.getRange()) &&
            equalsOrBothNull(previous.vehicleStatus.getCharge(), current.vehicleStatus.getCharge()) &&
            previous.chargeRate == current.chargeRate &&
            previous.vehicleType == current.vehicleType &&
            previous.chargeRateUnit == current.chargeRateUnit &&
            previous.preconditioning == current.preconditioning &&
            previous.userInfo == current.userInfo &&
            previous.vehicleModel == current.vehicleModel;
    }

    /**
     * Null-tolerant equality: two nulls match, null against non-null does not, and otherwise
     * first.equals(second) decides.
     */
    private static boolean equalsOrBothNull(@Nullable final Object first, @Nullable final Object second)
    {
        return (first == null) ? (second == null) : first.equals(second);
    }

    /**
     * The order is fixed: car images, then resetViews, then the BEV or PHEV range section, then
     * the status line and the icon. Vehicle types other than BEV and PHEV skip the range section,
     * but they still get a status line and an icon.
     */
    private void renderState(final View view, final RangeDetailState rangeDetailState) throws Exception
    {
        // Extract data to render...
        final Range range = rangeDetailState.vehicleStatus.getRange();
        final UserInfo userInfo = rangeDetailState.userInfo;
        final Charge charge = rangeDetailState.vehicleStatus.getCharge();
        // Converts the user's units-of-measurement preference; only Distance.KM selects metric
        // values, and every other unit reads the imperial ones.
        final Distance distanceUnit = Distance.fromString(userInfo.getUserPreferences().getUnitsOfMeasurement());

        // Render car images...
        renderCarImages(view, rangeDetailState);

        // Reset all views at the beginning of a new render...
        view.resetViews();

        // Render everything.
        final VehicleType vehicleType = rangeDetailState.vehicleType;
        final boolean isKmSelected = distanceUnit == Distance.KM;
        switch (vehicleType) {
            case BEV:
                renderBevState(view, range, isKmSelected, distanceUnit);
                break;

            case PHEV:
                renderPhevState(view, range, vehicleType, isKmSelected, distanceUnit);
                break;
        }
        renderChargeStatus(vehicleType, view, range, charge, rangeDetailState.chargeRate, rangeDetailState.preconditioning);
        renderChargingIcon(view, charge);
    }

    /**
     * Shows the BEV section and hides the PHEV one, then fills in range and charge level. A
     * missing or invalid value becomes a dash placeholder in the "unknown" styles instead of
     * leaving the field empty.
     */
    private void renderBevState(@NonNull final View view, final Range range, final boolean isKmSelected, @NonNull final Distance distanceUnit)
    {
        // Reset views...
        view.hidePhev();
        view.showBev();

        // Set range amount...
        if ((range != null) && (range.isValidForBatteryRange(isKmSelected))) {
            // The BEV range is turned into a String here because createBevRangeText takes text
            // rather than a number.
            final CharSequence bevRangeText = createBevRangeText(String.valueOf(isKmSelected
                ? range.getMetricValue(VehicleType.BEV)
                : range.getImperialValue(VehicleType.BEV)), distanceUnit);
            view.setBEVRange(bevRangeText);
        } else {
            final CharSequence bevRangeText = createBevRangeText(null, distanceUnit);
            view.setBEVRange(bevRangeText);
        }

        // Set charge level...
        if ((range != null) && (range.isChargeLevelValid())) {
            view.setVehicleImageChargeLevel(range.getValidChargeLevel());
            final CharSequence bevChargeLevelText = createBatteryLevelText(range.getBatteryLevel());
            view.setBEVChargeLevel(bevChargeLevelText);
        } else {
            final CharSequence bevChargeLevelText = createBatteryLevelText(null);
            view.setBEVChargeLevel(bevChargeLevelText);
        }
    }

    /**
     * Merges the charging method and charging status into one ChargingStatusMerged key for
     * renderChargeStatus. Preconditioning wins over any charging data. For example, WIRED with
     * BULKCHARGED gives chargeComplete, and NOTCONNECTED with FAULT gives unknownFault.
     */
    @ChargingStatusMerged
    private String resolveChargeStatusKey(Charge charge, boolean preconditioning)
    {
        if (preconditioning) {
            return ChargingStatusMerged.preconditioning;
        }
        // A switch on a String uses equals, and a null method would throw NullPointerException, so
        // the charge and its method must be non-null here.
        switch (charge.getChargingMethod()) {
            case "NOTCONNECTED":
                // With no cable, only UNKNOWN and FAULT get their own keys; every other status
                // maps to notConnected.
                switch (charge.getChargingStatus()) {
                    case "UNKNOWN":
                        return ChargingStatusMerged.connectionUnknown;
                    case "FAULT":
                        return ChargingStatusMerged.unknownFault;
                    default:
                        return ChargingStatusMerged.notConnected;
                }
            case "WIRED":
                // Cable present: each known status has its own key. A WIRED method with a
                // NOTCONNECTED status becomes connected. Any status not listed falls to unknown.
                switch (charge.getChargingStatus()) {
                    case "CHARGING":
                        return ChargingStatusMerged.charging;
                    case "BULKCHARGED":
                        // fall through
                    case "FULLYCHARGED":
                        return ChargingStatusMerged.chargeComplete;
                    case "PAUSED":
                        return ChargingStatusMerged.chargingPaused;
                    case "FAULT":
                        return ChargingStatusMerged.chargingFault;
                    case "NOTCONNECTED":
                        return ChargingStatusMerged.connected;
                    case "UNKNOWN":
                        return ChargingStatusMerged.connectedUnknown;
                    case "INITIALIZATION":
                        return ChargingStatusMerged.initialising;
                    case "WAITINGTOCHARGE":
                        return ChargingStatusMerged.waitingToCharge;
                    default:
                        return ChargingStatusMerged.unknown;
                }
            // There is no break: a method of UNKNOWN with any status other than FAULT falls into
            // default and returns unknown.
            case "UNKNOWN":
                if ("FAULT".equals(charge.getChargingStatus())) {
                    return ChargingStatusMerged.unknownFault;
                }
            default:
                return ChargingStatusMerged.unknown;
        }
    }

    @Retention(RetentionPolicy.SOURCE) @StringDef({ChargingStatusMerged.chargeComplete,
        ChargingStatusMerged.charging, ChargingStatusMerged.chargingFault,
        ChargingStatusMerged.chargingPaused, ChargingStatusMerged.connected,
        ChargingStatusMerged.connectedUnknown, ChargingStatusMerged.connectionUnknown,
        ChargingStatusMerged.initialising, ChargingStatusMerged.notConnected,
        ChargingStatusMerged.unknown, ChargingStatusMerged.unknownFault,
        ChargingStatusMerged.preconditioning,
        ChargingStatusMerged.waitingToCharge}) public @interface ChargingStatusMerged
    {
        String chargeComplete = "chargeComplete";
        String charging = "charging";
        String chargingFault = "chargingFault";
        String chargingPaused = "chargingPaused";
        String connected = "connected";
        String connectedUnknown = "connectedUnknown";
        String connectionUnknown = "connectionUnknown";
        String initialising = "initialising";
        String notConnected = "notConnected";
        String unknown = "unknown";
        String unknownFault = "unknownFault";
        String preconditioning = "preconditioning";
        String waitingToCharge = "waitingToCharge";
    }

    /**
     * A low battery shows the "charge soon" styled low-battery message; otherwise the view gets
     * the plain go-drive status.
     */
    private void renderBevNotConnectedStatus(View view, Range range) {
        if (range.isBatteryLow()) {
            view.setLowBatteryStatus(createChargeSoonStatusText(resourceProvider.getString(R.string.charge_details_subtitle_low_battery)));
        } else {
            view.setGoDriveStatus();
        }
    }

    /**
     * Maps the vehicle model to a car drawable and its mask drawable. The shadow is chosen from
     * the same model.
     */
    private void renderCarImages(@NonNull final View view, final RangeDetailState rangeDetailState)
    {
        final CarImageAndMaskImage carImages = carImagesFromModelMapper.getCarImages(rangeDetailState.vehicleModel);
        view.setCar(carImages.getCarImageId(), carImages.getCarMaskImageId());
        view.setShadow(rangeDetailState.vehicleModel);
    }

    /**
     * Makes exactly one status call on the view for the resolved key. For connectedUnknown and
     * connectionUnknown, it drops to setUnknownStatus when the charge level is not valid.
     * notConnected is split by vehicle type. unknown and unknownFault render the same way.
     */
    private void renderChargeStatus(@NonNull VehicleType vehicleType, @NonNull final View view, @NonNull final Range range, @NonNull final Charge charge,
                                    @NonNull final ChargeRate chargeRate, @NonNull final Boolean preconditioning)
    {
        final String chargeStatus = resolveChargeStatusKey(charge, preconditioning);

        switch (chargeStatus) {
            case ChargingStatusMerged.charging:
                view.setChargingStatus();
                // The rate comes from the separate ChargeRate stream in the state, not from the
                // Charge object; only the minutes to full come from Charge.
                final CharSequence timeRemainingText = createTimeRemainingAndRateText(charge.getMinutesToFullyCharged(), chargeRate);
                view.setTimeRemainingAndChargeRate(timeRemainingText);
                break;

            case ChargingStatusMerged.chargeComplete:
                view.setChargingCompleteStatus();
                break;

            case ChargingStatusMerged.waitingToCharge:
                view.setWaitingToCharge();
                break;

            case ChargingStatusMerged.chargingPaused:
                view.setChargingPausedStatus();
                break;

            case ChargingStatusMerged.initialising:
                view.setInitialisingStatus();
                break;

            case ChargingStatusMerged.chargingFault:
                view.setChargingFaultStatus();
                break;

            case ChargingStatusMerged.connected:
                view.setConnectedStatus();
                break;

            case ChargingStatusMerged.connectedUnknown:
                if (range.isChargeLevelValid()) {
                    final CharSequence statusText = createUnknownChargeStatusText(resourceProvider.getString(R.string.charge_details_subtitle_charging_unkown));
                    view.setConnectedUnknownStatus(statusText);
                } else {
                    view.setUnknownStatus();
                }
                break;

            case ChargingStatusMerged.connectionUnknown:
                if (range.isChargeLevelValid()) {
                    view.setConnectionUnknownStatus();
                } else {
                    view.setUnknownStatus();
                }
                break;

            case ChargingStatusMerged.notConnected:
                switch (vehicleType) {
                    case BEV:
                        renderBevNotConnectedStatus(view, range);
                        break;

                    case PHEV:
                        renderPhevNotConnectedStatus(view, range);
                        break;

                    // Any other vehicle type is only logged, so no not-connected status is set for
                    // it.
                    default:
                        Timber.w("Unexpected vehicle type for Charge Details " + vehicleType);
                }
                break;

            case ChargingStatusMerged.unknown:
            case ChargingStatusMerged.unknownFault:
                view.setUnknownStatus();
                break;

            case ChargingStatusMerged.preconditioning:
                view.setPreconditioningStatus();
                break;
        }
    }

    /**
     * Chooses the icon from charging status first, then method. Any of CHARGING, INITIALIZATION or
     * WAITINGTOCHARGE shows the charging icon whatever the method. For any other status, WIRED
     * shows connected and anything else shows not connected; for example, PAUSED with WIRED gives
     * the connected icon. A null charge shows not connected.
     */
    private void renderChargingIcon(View view, Charge charge)
    {
        // If charge object null show unplugged
        // otherwise show connected...
        if (charge == null) {
            view.setNotConnectedIcon();
        } else {
            switch (charge.getChargingStatus()) {
                case "CHARGING":
                // Fall-through intended
                case "INITIALIZATION":
                // Fall-through intended
                case "WAITINGTOCHARGE":
                    view.setChargingIcon();
                    break;
                default:
                    if ("WIRED".equals(charge.getChargingMethod())) {
                        view.setConnectedIcon();
                    } else {
                        view.setNotConnectedIcon();
                    }
                    break;
            }
        }
    }

    /**
     * The checks run in priority order: the combined low fuel and battery message must come first,
     * or a vehicle low on both would only get the battery message.
     */
    private void renderPhevNotConnectedStatus(View view, Range range) {
        if (range.isBatteryLow() && range.isFuelLow()) {
            view.setLowFuelAndBatteryStatus(createChargeSoonStatusText(resourceProvider.getString(R.string.charge_details_phev_subtitle_low_battery_low_fuel)));
        } else if (range.isBatteryLow()) {
            view.setLowBatteryStatus(createChargeSoonStatusText(resourceProvider.getString(R.string.charge_details_subtitle_low_battery)));
        } else if (range.isFuelLow()) {
            view.setLowFuelStatus(createChargeSoonStatusText(resourceProvider.getString(R.string.charge_details_phev_subtitle_low_fuel)));
        } else {
            view.setGoDriveStatus();
        }
    }
    /**
     * Shows the PHEV section and hides the BEV one, then fills total range, electric range with
     * battery level, the car image charge level and fuel level. Missing or invalid parts become
     * dash placeholders.
     */
    private void renderPhevState(@NonNull final View view, @Nullable final Range range, @NonNull final VehicleType vehicleType, final boolean isKmSelected, @NonNull final Distance distanceUnit)
    {
        // Reset views...
        view.hideBev();
        view.showPhev();

        // Set total range amount...
        if ((range != null) && (range.isValidForTotalRange(vehicleType, isKmSelected))) {
            final CharSequence totalRangeText = createTotalRangeText(isKmSelected
                    ? range.getMetricValue(vehicleType)
                    : range.getImperialValue(vehicleType), distanceUnit);
            view.setTotalRange(totalRangeText);
        } else {
            final CharSequence totalRangeText = createTotalRangeText(null, distanceUnit);
            view.setTotalRange(totalRangeText);
        }

        // Set PHEV range and battery level...
        if ((range != null) && (range.isValidForBatteryRange(isKmSelected))) {
            // Electric range uses the battery-only km or miles values. The battery percent is
            // passed only when the charge level is valid, so the range can show while the percent
            // half shows a dash.
            final CharSequence rangeAndBatteryText = createPhevRangeAndBatteryText(isKmSelected ? range.getBatteryKm() : range.getBatteryMiles(), (range.isChargeLevelValid()) ? range.getBatteryLevel() : null, distanceUnit);
            view.setPHEVRangeAndBattery(rangeAndBatteryText);
        } else {
            final CharSequence totalRangeText = createPhevRangeAndBatteryText(null, null, distanceUnit);
            view.setPHEVRangeAndBattery(totalRangeText);
        }

        // Set charge level - not valid charge level keeps previous value.
        if ((range != null) && (range.isChargeLevelValid())) {
            view.setVehicleImageChargeLevel(range.getValidChargeLevel());
        }

        // Set fuel level
        if ((range != null) && (range.getFuelLevelPercent() != null) && (range.isFuelLevelValid())) {
            final CharSequence phevFuelLevelText = createFuelLevelText(range.getFuelLevelPercent());
            view.setFuelLevel(phevFuelLevelText);
        } else {
            final CharSequence phevFuelLevelText = createFuelLevelText(null);
            view.setFuelLevel(phevFuelLevelText);
        }
    }

    /**
     * Joins the rate's own formatted value and its unit label, resolved from the rate's unit
     * resource id, with one space.
     */
    private String formatChargeRate(final ChargeRate chargeRate)
    {
        final String chargingRateUnit = resourceProvider.getString(chargeRate.getUnitId());

        return chargeRate.getFormattedValue() + " " + StringFormattingKt.format(chargingRateUnit);
    }

    /**
     * Builds a fuel percentage such as "20 %": the number plus a trailing space in one span, and
     * "%" in a second span.
     */
    private CharSequence createFuelLevelText(@Nullable final String fuelLevelPercent)
    {
        final SpannableStringBuilder fuelLevelTextBuilder = new SpannableStringBuilder();
        if (fuelLevelPercent == null) {
            fuelLevelTextBuilder.append(resourceProvider.getString(R.string.mdash) + " ", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailUnknown), SPAN_EXCLUSIVE_EXCLUSIVE)
                                .append("%", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Integer.parseInt throws NumberFormatException for text that is not a whole number;
            // the value is only used to pick styles.
            int fuelLevel = Integer.parseInt(fuelLevelPercent);

            // At 20 or below, both spans switch to the low-fuel styles, so "20" renders as low and
            // "21" as normal.
            fuelLevelTextBuilder.append(fuelLevelPercent + " ", resourceProvider.buildTextAppearanceSpan((fuelLevel <= 20) ? R.style.ChargeDetailFuelLow : R.style.ChargeDetailEvValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                .append("%", resourceProvider.buildTextAppearanceSpan((fuelLevel <= 20) ? R.style.ChargeDetailFuelLowUnits : R.style.ChargeDetailFuelUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return fuelLevelTextBuilder;
    }

    /**
     * Formats a PHEV electric range and charge level as part of one text element, eg: '17 km, 72 %'
     * Values are styled depending on their validity.
     * @param rangeAmount value for EV range - metric or imperial
     * @param batteryLevelPercent value for battery level percent
     * @param measurementUnit current measurement unit from the user preferences
     * @return formatted EV range and charge level
     */
    private CharSequence createPhevRangeAndBatteryText(@Nullable final Integer rangeAmount, @Nullable final Integer batteryLevelPercent, @NonNull final Distance measurementUnit)
    {
        final SpannableStringBuilder rangeAndBatteryTextBuilder = new SpannableStringBuilder();

        // Always uses the singular unit label, whatever the amount.
        final String measurementUnitLabel = resourceProvider.getString(measurementUnit.getSingularDistanceUnitId());
        // When both values are missing, the whole text uses the unknown styles. Otherwise each
        // half is decided on its own: for example, a range of 17 km with no battery percent gives
        // "17 km, " in value styles followed by a dash and " %" in unknown styles.
        if ((rangeAmount == null) && (batteryLevelPercent == null)) {
            rangeAndBatteryTextBuilder.append(resourceProvider.getString(R.string.mdash), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                      .append(" " + measurementUnitLabel + ", ", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE)
                                      .append(resourceProvider.getString(R.string.mdash), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                      .append(" %", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            if (rangeAmount != null) {
                rangeAndBatteryTextBuilder.append(String.valueOf(rangeAmount), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                          .append(" " + measurementUnitLabel + ", ", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                rangeAndBatteryTextBuilder.append(resourceProvider.getString(R.string.mdash), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                          .append(" " + measurementUnitLabel + ", ", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (batteryLevelPercent != null) {
                rangeAndBatteryTextBuilder.append(String.valueOf(batteryLevelPercent), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                          .append(" %", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                rangeAndBatteryTextBuilder.append(resourceProvider.getString(R.string.mdash), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                          .append(" %", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return rangeAndBatteryTextBuilder;
    }

    /**
     * Formats a BEV range, eg: '--- km'
     * Values are styled depending on their validity.
     * @param rangeAmount value for BEV range
     * @param measurementUnit current measurement unit from the user preferences
     * @return formatted BEV range
     */
    private CharSequence createBevRangeText(@Nullable final String rangeAmount, @NonNull final Distance measurementUnit)
    {
        final SpannableStringBuilder bevRangeTextBuilder = new SpannableStringBuilder();

        final String measurementUnitLabel = resourceProvider.getString(measurementUnit.getSingularDistanceUnitId());

        // A null amount means the range was missing or invalid; the unit label is still shown, but
        // in the unknown-units style.
        if (rangeAmount == null) {
            bevRangeTextBuilder.append(resourceProvider.getString(R.string.mdash), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                               .append(" " + measurementUnitLabel, resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            bevRangeTextBuilder.append(rangeAmount, resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                               .append(" " + measurementUnitLabel, resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return bevRangeTextBuilder;
    }

    /**
     * Formats a battery charge level, eg: '--- %'
     * Values are styled depending on their validity.
     * @param batteryLevelPercent value for battery level percent
     * @return formatted battery charge level
     */
    private CharSequence createBatteryLevelText(@Nullable final Integer batteryLevelPercent)
    {
        final SpannableStringBuilder batteryLevelTextBuilder = new SpannableStringBuilder();

        // Null gives the dash placeholder; any other value, including 0, is printed as the number
        // followed by " %".
        if (batteryLevelPercent == null) {
            batteryLevelTextBuilder.append(resourceProvider.getString(R.string.mdash), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                   .append(" %", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            batteryLevelTextBuilder.append(String.valueOf(batteryLevelPercent), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeValue), SPAN_EXCLUSIVE_EXCLUSIVE)
                                   .append(" %", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailRangeUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return batteryLevelTextBuilder;
    }

    /**
     * Formats a total range, eg: '--- miles'
     * Values are styled depending on their validity.
     * @param rangeAmount value for total range - metric or imperial
     * @param measurementUnit current measurement unit from the user preferences
     * @return formatted total range
     */
    private CharSequence createTotalRangeText(@Nullable final Integer rangeAmount, @NonNull final Distance measurementUnit)
    {
        final SpannableStringBuilder totalRangeTextBuilder = new SpannableStringBuilder();

        // Unknown total range uses text appearance styles. A known value uses only absolute size
        // spans: the number and its trailing space at font_21, the unit label at font_18. For
        // example, 230 renders "230 " large and then the unit slightly smaller. The unit label has
        // no leading space because the space already follows the number or dash.
        if (rangeAmount == null) {
            totalRangeTextBuilder.append(resourceProvider.getString(R.string.mdash) + " ", resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailUnknown), SPAN_EXCLUSIVE_EXCLUSIVE)
                                 .append(resourceProvider.getString(measurementUnit.getSingularDistanceUnitId()), resourceProvider.buildTextAppearanceSpan(R.style.ChargeDetailUnknownUnits), SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            totalRangeTextBuilder.append(rangeAmount + " ", new AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(R.dimen.font_21)), SPAN_EXCLUSIVE_EXCLUSIVE)
                                 .append(resourceProvider.getString(measurementUnit.getSingularDistanceUnitId()), new AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(R.dimen.font_18)), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return totalRangeTextBuilder;
    }

    /**
     * Wraps the whole message in a single ChargeStatusChargeSoon span.
     */
    private CharSequence createChargeSoonStatusText(String chargeSoonStatusText)
    {
        return new SpannableStringBuilder().append(chargeSoonStatusText, resourceProvider.buildTextAppearanceSpan(R.style.ChargeStatusChargeSoon), SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Wraps the whole message in a single ChargeStatusUnknown span.
     */
    private CharSequence createUnknownChargeStatusText(String unknownChargeStatusText)
    {
        return new SpannableStringBuilder().append(unknownChargeStatusText, resourceProvider.buildTextAppearanceSpan(R.style.ChargeStatusUnknown), SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the charging subtitle from two optional parts: the time to full from TimeUtils, which
     * may be null, and a rate that is used only when present and valid. The result can hold both
     * parts, either one, or nothing.
     */
    private CharSequence createTimeRemainingAndRateText(final Integer timeRemainingInMinutes, final ChargeRate chargeRate)
    {
        String timeRemainingText = TimeUtils.formatTimeToFullyCharged(resourceProvider, timeRemainingInMinutes);

        String chargingRateText = null;
        if ((chargeRate != null) && (chargeRate.isValid()))
        {
            chargingRateText = formatChargeRate(chargeRate);
        }

        final SpannableStringBuilder timeAndRateBuilder = new SpannableStringBuilder();

        if (timeRemainingText != null)
        {
            String timeRemainingSuffix = resourceProvider.getString(R.string.charge_details_subtitle_time_remaining);

            timeAndRateBuilder.append(timeRemainingText, resourceProvider.buildTextAppearanceSpan(R.style.ChargeStatusBold), SPAN_EXCLUSIVE_EXCLUSIVE)
                              .append(" " + timeRemainingSuffix, resourceProvider.buildTextAppearanceSpan(R.style.ChargeStatusNormal), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The ", " separator is added only when both parts are present.
        if (chargingRateText != null && timeRemainingText != null) {
            timeAndRateBuilder.append(", ", resourceProvider.buildTextAppearanceSpan(R.style.ChargeStatusNormal), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (chargingRateText != null)
        {
            // When the rate follows a time, the prefix is lowercased so it reads mid-sentence. The
            // %1$s placeholder is unaffected by lowercasing, so the index found below still
            // matches.
            String chargingRatePrefix = resourceProvider.getString(R.string.charge_details_subtitle_charging_rate_h);
            if (timeRemainingText != null) {
                chargingRatePrefix = chargingRatePrefix.toLowerCase();
            }
            // The bold span starts where the placeholder will land: the current builder length
            // plus the placeholder's index in the format string. For example, with 20 characters
            // already in the builder and the placeholder at index 3, the span runs from 23 to the
            // end, covering the inserted rate text and anything after it. This relies on the
            // format string containing %1$s with no other specifier before it.
            final int placeholdersStart = timeAndRateBuilder.length() + chargingRatePrefix.indexOf("%1$s");

            timeAndRateBuilder.append(String.format(chargingRatePrefix, chargingRateText))
                              .setSpan(resourceProvider.buildTextAppearanceSpan(R.style.ChargeStatusBold), placeholdersStart, timeAndRateBuilder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return timeAndRateBuilder;
    }

    // Combined state used for rendering and for skipping unchanged emissions

    private class RangeDetailState
    {
        /**
         * Fields are read directly by renderState and isSameRangeDetailState. Being a non-static
         * inner class, each state also holds a reference to this presenter.
         */
        final VehicleType vehicleType;
        final VehicleModel vehicleModel;
        ChargeRate chargeRate;
        final VehicleStatus vehicleStatus;
        final UserInfo userInfo;
        final RawChargeRateUnit chargeRateUnit;
        final Boolean preconditioning;

        /**
         * Stores the values exactly as combineLatest delivered them, with no null checks.
         */
        RangeDetailState(final VehicleType vehicleType, final VehicleModel vehicleModel, final VehicleStatus vehicleStatus,
                         final UserInfo userInfo, final RawChargeRateUnit chargeRateUnit, final ChargeRate chargeRate, final Boolean preconditioning)
        {
            this.vehicleType = vehicleType;
            this.vehicleModel = vehicleModel;
            this.chargeRate = chargeRate;
            this.vehicleStatus = vehicleStatus;
            this.userInfo = userInfo;
            this.chargeRateUnit = chargeRateUnit;
            this.preconditioning = preconditioning;
        }
    }

    /**
     * Implemented by the screen. This presenter calls it only from the ui scheduler, and
     * resetViews comes before the section and status calls of each render.
     */
    public interface View extends SVTPresenter.View
    {
        void setTimeRemainingAndChargeRate(@NonNull CharSequence textWithMultipleSpans);
        void setConnectionUnknownStatus();
        void setConnectedStatus();
        void setWaitingToCharge();
        void setChargingCompleteStatus();
        void setInitialisingStatus();
        void setPreconditioningStatus();
        void setChargingPausedStatus();
        void setChargingFaultStatus();
        void setChargingStatus();
        /**
         * Called only with a valid charge level; when the level is invalid it is not called, so
         * the previous level stays.
         */
        void setVehicleImageChargeLevel(@NonNull Integer batteryLevel);
        void setShadow(@NonNull VehicleModel vehicleModel);
        void setCar(@DrawableRes int carImageResource, @DrawableRes int carMaskImageResource);
        void showPhev();
        void hidePhev();
        void showBev();
        void hideBev();
        void setBEVRange(@NonNull final CharSequence stringSpannableStringBuilder);
        void setBEVChargeLevel(@NonNull final CharSequence bevChargeLevelText);
        void setPHEVRangeAndBattery(@NonNull final CharSequence phevEVRange);
        void setFuelLevel(@NonNull final CharSequence fuelLevel);
        void setTotalRange(@NonNull final CharSequence totalRangeText);
        void setConnectedUnknownStatus(@NonNull final CharSequence statusText);
        void setLowBatteryStatus(@NonNull CharSequence chargingSoon);
        void setLowFuelStatus(@NonNull CharSequence chargingSoon);
        void setLowFuelAndBatteryStatus(@NonNull CharSequence chargingSoon);
        void setGoDriveStatus();
        void setUnknownStatus();
        void setNotConnectedIcon();
        void setConnectedIcon();
        void setChargingIcon();
        void resetViews();
        /**
         * Receives every emission of the schedules feature toggle.
         */
        void setSchedulesViewVisibility(boolean x);
    }
}
