/*
 * Shows the vehicle's parked address and a weather summary, and links these widgets to
 * VehiclePositionAndWeatherPresenter. The presenter drives the widgets through the View interface
 * methods. Events go back through two PublishSubjects and an RxView click stream: acquired
 * positions, address text reshaped to fit the TextView's line limit, and taps on the address. The
 * view binding exists only after onFinishInflate, so every method that touches a widget needs
 * inflation to have finished. showVehiclePosition registers a global layout listener that
 * re-measures the address after each layout, and onViewDetached removes it.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding3.view.RxView;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.base.ConstraintLayoutViewController;
import com.prireto.jaguar.databinding.MainVehiclePositionBinding;
import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

public class VehiclePositionAndWeatherView extends ConstraintLayoutViewController implements VehiclePositionAndWeatherPresenter.View {

    /**
     * Subscribers receive only the positions pushed after they subscribe; the last one is not
     * replayed.
     */
    private final PublishSubject<VehiclePosition> positionSubject = PublishSubject.create();
    /**
     * Carries the address text rewritten by fitAddressToLines and is exposed through
     * onPositionAddressPostProcessed.
     */
    private final PublishSubject<String> addressSubject = PublishSubject.create();

    /**
     * Set by the Dagger component in the constructor, so it is present before any lifecycle
     * callback runs.
     */
    @Inject
    VehiclePositionAndWeatherPresenter presenter;
    /**
     * Holds the one registered listener so it can be replaced or removed later; it is null until
     * showVehiclePosition runs.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private MainVehiclePositionBinding binding;

    public VehiclePositionAndWeatherView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DaggerVehiclePositionAndWeatherComponent.builder()
                .applicationComponent(JLRApplication.from(context).getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Emits a replacement address in only two cases and otherwise emits nothing. It returns early
     * until the TextView has a Layout, which exists only after measurement.
     */
    private void fitAddressToLines(TextView view) {
        if (view.getLayout() == null) {
            return;
        }
        int firstLineEnd = view.getLayout().getLineEnd(0);
        int maxLines = view.getMaxLines();
        int lineCount = view.getLineCount();

        int lastCharacterPosition = 0;
        int visibleLines = maxLines;

        // visibleLines is the index of the last line kept: maxLines - 1 when the text overflows,
        // otherwise the last real line. lastCharacterPosition is the end offset of that line.
        if (lineCount > 1) {
            visibleLines = lineCount > maxLines ? maxLines - 1 : lineCount - 1;
            lastCharacterPosition = view.getLayout().getLineEnd(visibleLines);
        }

        if (lineCount > maxLines) { // over full length
            int cutOffPosition = lastCharacterPosition >= 6 ? lastCharacterPosition - 6 : lastCharacterPosition;
            String text = view.getText().subSequence(0, cutOffPosition) + "...  ";

            addressSubject.onNext(text);
        } else if (lineCount > 1 && (lastCharacterPosition - firstLineEnd <= 1)) { // one character in second line
            String sub = view.getText().subSequence(0, lastCharacterPosition - 1).toString();
            String toFormat = sub.trim();
            StringBuilder sb = new StringBuilder(toFormat);
            // With no space, lastIndexOf returns -1, so the newline is inserted at index 0.
            int breakLine = sb.lastIndexOf(" ");

            String text = sb.insert(breakLine + 1, "\n").toString() + "  ";
            addressSubject.onNext(text);
        }
    }

    /**
     * Each call replaces the previous listener, so only one is registered and onViewDetached
     * removes it.
     */
    private void addLayoutListener(@NonNull TextView target) {
        if (layoutListener != null) {
            target.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        // The lambda captures target, so it re-fits that same TextView on every global layout pass
        // until it is removed.
        layoutListener = () -> fitAddressToLines(target);
        target.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Controls the address and the weather row together; false uses INVISIBLE, so both keep their
     * layout space.
     */
    private void setPositionVisibility(boolean visibility) {
        setWeatherVisibility(visibility);
        binding.vehiclePositionTextViewPosition
                .setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    private void setWeatherVisibility(boolean visibility) {
        binding.llWeather.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    @Override
    public void hideVehiclePosition() {
        // Here the not-located label is hidden as well, whereas showVehiclePositionUnknown shows
        // it.
        binding.vehiclePositionTextViewNotLocated.setVisibility(GONE);
        setPositionVisibility(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every widget access goes through binding, so methods that use it rely on this having
        // run.
        this.binding = MainVehiclePositionBinding.bind(this);
    }

    @NonNull
    @Override
    public Observable<Unit> onLocationClicked() {
        // Returns a click stream bound to the address TextView that emits only while subscribed.
        return RxView.clicks(binding.vehiclePositionTextViewPosition);
    }

    @NonNull
    @Override
    public Observable<String> onPositionAddressPostProcessed() {
        return addressSubject;
    }

    @Override
    public void onPositionAddressReady(@NonNull SpannableString address) {
        // Sets the text without registering a listener; a listener already added by
        // showVehiclePosition keeps running on later layouts.
        binding.vehiclePositionTextViewPosition.setText(address);
    }

    @NonNull
    @Override
    public Observable<VehiclePosition> onPositionUpdated() {
        return positionSubject;
    }

    @Override
    public void onVehiclePositionAcquired(@NonNull VehiclePosition position) {
        binding.vehiclePositionTextViewPosition.setClickable(true);
        // Subscribers to onPositionUpdated receive the position before the widgets become visible.
        positionSubject.onNext(position);
        binding.vehiclePositionTextViewNotLocated.setVisibility(GONE);
        setPositionVisibility(true);
    }

    @Override
    public void onViewAttached() {
        presenter.onViewAttached(this);
    }

    @Override
    public void onViewDetached() {
        presenter.onViewDetached();
        // Removes the listener from the observer of the same TextView it was added to.
        binding.vehiclePositionTextViewPosition.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onViewWillHide() {
        presenter.onViewWillHide();
    }

    @Override
    public void onViewWillShow() {
        presenter.onViewWillShow(this);
    }

    @Override
    public void onWeatherUpdateError() {
        setWeatherVisibility(false);
    }

    @Override
    public void onWeatherUpdated(@DrawableRes int icon, @NonNull String daySummary) {
        binding.weatherIcon.setImageResource(icon);
        binding.weatherText.setText(daySummary);
        // The icon and text are set before the row becomes visible.
        setWeatherVisibility(true);
    }

    @Override
    public void showVehiclePosition(@NonNull SpannableString address) {

        // Stored as a Spannable buffer so the spans in address are kept.
        binding.vehiclePositionTextViewPosition.setText(address, TextView.BufferType.SPANNABLE);

        // Fitting happens on the next layout pass, after the new text has been measured.
        addLayoutListener(binding.vehiclePositionTextViewPosition);
    }

    @Override
    public void showVehiclePositionOnMap(@NonNull String anonymousId,
                                         @NonNull String address,
                                         double lat,
                                         double lng,
                                         @NonNull MapProviders mapProvider) {
        getContext().startActivity(ParkedLocationActivity.getStartIntent(getContext(), mapProvider));
    }

    @Override
    public void showVehiclePositionUnknown() {
        // Disabling clicks goes with showing the not-located label.
        binding.vehiclePositionTextViewPosition.setClickable(false);
        binding.vehiclePositionTextViewNotLocated.setVisibility(VISIBLE);
        setPositionVisibility(false);
    }

    @Override
    public void updateVehicleParkedTime(@NonNull String parkedTime) {
    }
}
