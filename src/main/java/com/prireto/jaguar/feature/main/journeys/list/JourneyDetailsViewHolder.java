/*
 * Shows one journey in the list and relays the user's taps and swipes to a
 * JourneyDetailsEventCallback. The constructor binds the layout and injects a LocaleProvider
 * through the Dagger component. bind stores the item, fills in distance, dates and locations, then
 * wires the swipe layout and applies the item's swipe state. The swipe layout reports back through
 * the PositionListener methods, which forward each event with this holder or the current item to
 * the callback.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.JourneyItemBinding;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;
import com.prireto.jaguar.utils.LocaleProvider;
import com.prireto.jaguar.widget.SwipeToDeleteLayout;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class JourneyDetailsViewHolder extends JourneyViewHolder<JourneyDetailsItem> implements View.OnClickListener, SwipeToDeleteLayout.PositionListener {
    /**
     * Assigned by injection in the constructor; getLocale reads it whenever dates are bound.
     */
    @Inject
    public LocaleProvider localeProvider;
    private final JourneyDetailsEventCallback eventCallback;
    JourneyItemBinding binding;
    /**
     * The item from the last bind call; click and delete events send this value, so it stays null
     * until bind has run.
     */
    private JourneyDetailsItem item;

    JourneyDetailsViewHolder(View itemView, JourneyDetailsEventCallback eventCallback) {
        super(itemView);
        this.eventCallback = eventCallback;
        binding = JourneyItemBinding.bind(itemView);

        // The cast requires the application object to be a JLRApplication; injecting here sets
        // localeProvider before bind can use it.
        JLRApplication application = (JLRApplication) itemView.getContext().getApplicationContext();
        DaggerJourneyDetailsViewHolderComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .build()
                .inject(this);
    }

    private Locale getLocale() {
        return localeProvider.getLocale();
    }

    private void bindDates() {
        // The item formats its own start and end times with the injected locale.
        binding.detailsLayout.journeyViewItemTextViewStartDate.setText(item.getStartTime(getLocale()));
        binding.detailsLayout.journeyViewItemTextViewEndDate.setText(item.getEndTime(getLocale()));
    }

    private void bindLocations() {
        setLocationText(binding.detailsLayout.journeyViewItemTextViewLocationStart, item.getStartLocationDescription());
        setLocationText(binding.detailsLayout.journeyViewItemTextViewLocationEnd, item.getEndLocationDescription());
    }

    private void bindDistance() {
        String distanceValue = item.getDistanceValue();
        Double distance = null;

        if (distanceValue != null) {
            try {
                // Parses with the device's default locale, so the decimal separator it expects
                // follows that locale. Parsing stops at the first character it cannot read, so in
                // an English locale "12.3 km" yields 12.3.
                Number number = NumberFormat.getInstance(Locale.getDefault()).parse(distanceValue);
                if (number != null) {
                    distance = number.doubleValue();
                }
            } catch (ParseException e) {
                // An unparsable value is logged and leaves distance null, so the raw string is
                // still shown in the else branch below.
                Timber.e(e);
            }
        }

        // A missing or negative distance is shown as "-"
        if (distanceValue == null || (distance != null && distance < 0)) {
            // For example, "-2.5" parses to -2.5, so the text becomes "-" and the unit view is
            // hidden.
            binding.detailsLayout.journeyViewItemTextViewDistance.setText("-");
            binding.detailsLayout.journeyViewItemTextViewDistanceUnit.setVisibility(View.GONE);
        } else {
            // This branch covers every non-null value that is not negative, including one that
            // failed to parse; the unit is shown beside it.
            binding.detailsLayout.journeyViewItemTextViewDistance.setText(distanceValue);
            binding.detailsLayout.journeyViewItemTextViewDistanceUnit.setVisibility(View.VISIBLE);
            binding.detailsLayout.journeyViewItemTextViewDistanceUnit.setText(item.getDistanceUnit());
        }
    }

    private void setLocationText(TextView textView, String locationText) {
        if (TextUtils.isEmpty(locationText)) {
            // A null or empty description falls back to the unknown-location string resource.
            textView.setText(R.string.journey_list_unknown_location);
        } else {
            textView.setText(locationText);
        }
    }

    private void updateSwipeState(@NonNull JourneyDetailsItem.SwipeState state) {
        // The deleting progress view is visible only in the DELETING state and hidden in every
        // other state.
        binding.journeyItemParentLayout.displayDeletingProgressVew(state == JourneyDetailsItem.SwipeState.DELETING);

        // In DELETING the layout's swipe state is left unchanged. In any other state the item's
        // state is applied when the callback allows swiping, and the state is reset to NONE when
        // it does not.
        if (state != JourneyDetailsItem.SwipeState.DELETING) {
            if (eventCallback.isSwipingEnabled()) {
                binding.journeyItemParentLayout.setSwipeState(state);
            } else {
                binding.journeyItemParentLayout.setSwipeState(JourneyDetailsItem.SwipeState.NONE);
            }


        }
    }

    @Override
    public void onClick(View view) {
        eventCallback.journeyItemSelected(this.item);
    }

    @Override
    public void onSwipe(boolean swipeComplete) {
        // Every progress report is forwarded with this holder, so the callback can tell which row
        // is moving.
        eventCallback.onSwipeProgress(this, swipeComplete);
    }

    @Override
    public void onSwipeStateUpdated(boolean isOpen, @NonNull JourneyDetailsItem.SwipeState state) {
        // Only an open layout counts as a completed swipe; closing reports nothing.
        if (isOpen) {
            eventCallback.onSwipeComplete(this, state);
        }
    }

    @Override
    public void onViewClicked(@NonNull View view) {
        // A click on the details area selects the item and a click on the delete icon asks for
        // deletion; clicks on any other view are ignored.
        if (view == binding.detailsLayout.getRoot()) {
            eventCallback.journeyItemSelected(this.item);
        } else if (view == binding.journeyItemDeleteIcon) {
            eventCallback.onDeleteIconPressed(this.item);
        }
    }

    @Override
    public void bind(JourneyDetailsItem item) {
        binding.journeyItemParentLayout.setPositionListener(this);
        this.item = item;

        // item must be assigned before these binders run, because each one reads it.
        bindDistance();
        bindDates();
        bindLocations();
        // The swipe layout receives its swipeable view, delete icon and progress view on every
        // bind.
        binding.journeyItemParentLayout.setSwipeableView(binding.detailsLayout.getRoot());
        binding.journeyItemParentLayout.setDeleteIcon(binding.journeyItemDeleteIcon);
        binding.journeyItemParentLayout.setDeletingProgressView(binding.journeyItemDeletingProgressLayout);

        // Swiping is turned off while the item is being deleted, and whenever the callback
        // disables it.
        boolean isSwipingEnabled = item.getSwipeState() != JourneyDetailsItem.SwipeState.DELETING &&
                eventCallback.isSwipingEnabled();

        binding.journeyItemParentLayout.setSwipingEnabled(isSwipingEnabled);
        // Besides the swipe state, this also shows or hides the deleting progress view.
        updateSwipeState(item.getSwipeState());

        binding.journeyItemParentLayout.setPositionListener(this);
    }

    /**
     * Receives every user event from a row. The holder calls it from its click and swipe listener
     * methods, and queries isSwipingEnabled during bind and when it applies the swipe state.
     */
    public interface JourneyDetailsEventCallback {
        /**
         * Called when a swipe is completed.
         *
         * @param holder the holder on which the swipe takes place.
         * @param state  the current swipe state of the {@code item}.
         */
        void onSwipeComplete(@NonNull JourneyDetailsViewHolder holder, @NonNull JourneyDetailsItem.SwipeState state);

        /**
         * Called while a swipe is in progress.
         */
        void onSwipeProgress(@NonNull JourneyDetailsViewHolder holder, boolean swipeComplete);

        /**
         * Called when the delete icon is pressed. Should start the deletion process of the journey.
         *
         * @param item the item to delete.
         */
        void onDeleteIconPressed(@NonNull JourneyDetailsItem item);

        /**
         * Called when a journey item is selected.
         */
        void journeyItemSelected(@NonNull JourneyDetailsItem item);

        /**
         * Whether swiping is enabled for the journey items.
         */
        boolean isSwipingEnabled();
    }
}
