/*
 * Header row showing the day that a group of journeys belongs to. The constructor injects a
 * JlrDateTimeFormatter through Dagger, onFinishInflate binds the child views, and setDate turns a
 * timestamp into the header text. setDate therefore needs inflation to have finished.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.JourneyItemHeaderBinding;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class JourneyHeaderView extends FrameLayout {
    @Inject
    JlrDateTimeFormatter jlrDateTimeFormatter;

    private JourneyItemHeaderBinding binding;

    public JourneyHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast requires the application object to be a JLRApplication.
        final JLRApplication application = (JLRApplication) getContext().getApplicationContext();

        DaggerJourneyHeaderViewComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here and not in the constructor, because the layout's child views exist
        // only after inflation finishes.
        binding = JourneyItemHeaderBinding.bind(this);
    }

    public void setDate(long journeyDayTimestamp) {
        //a zero timestamp is shown as 'today'
        if (journeyDayTimestamp == 0) {
            binding.journeyTextViewHeader.setText(getContext().getString(R.string.time_ago_today));
            return;
        }
        // Joda uses the default time zone here, and the time is truncated to midnight, so 14:30 on
        // a given day becomes 00:00 of that day and later comparisons are by day.
        final DateTime sessionStartedDate = new DateTime(journeyDayTimestamp).withMillisOfDay(0);
        //If the journey day is in the future, show today in the header instead
        final DateTime currentTime = new DateTime(DateTime.now(), sessionStartedDate.getZone()).withMillisOfDay(0);
        if (currentTime.isBefore(sessionStartedDate)) {
            binding.journeyTextViewHeader.setText(getContext().getString(R.string.time_ago_today));
            return;
        }
        binding.journeyTextViewHeader.setText(jlrDateTimeFormatter.relativeFullDate(sessionStartedDate));
    }
}
