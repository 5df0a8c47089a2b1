/*
 * Custom layout that shows an hours-and-minutes pair and a title for an eco charge time, passing
 * each number through the injected JlrDateTimeFormatter. The constructor inflates
 * eco_charge_time_view into this view and fills the formatter from a DaggerSchedulesComponent
 * built on the application component. The view binding is only created later in onFinishInflate,
 * so the setters work only after the view's own inflation has finished.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.R;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.databinding.EcoChargeTimeViewBinding;
import com.prireto.jaguar.feature.schedules.domain.model.HourMinute;
import com.prireto.jaguar.feature.schedules.ui.di.DaggerSchedulesComponent;
import com.prireto.jaguar.utils.JlrDateTimeFormatter;

import javax.inject.Inject;

public class EcoChargeTimeView extends ConstraintLayout {
    /**
     * Null until onFinishInflate runs; displayDigits, setTime and setTitle all dereference it.
     */
    private EcoChargeTimeViewBinding binding;

    @Inject
    JlrDateTimeFormatter dateTimeFormatter;

    public EcoChargeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.eco_charge_time_view, this);

        DaggerSchedulesComponent.builder().applicationComponent(JLRApplication.from(context).getApplicationComponent()).build()
                .inject(this);
    }

    /**
     * Writes the same two text views as setTime, for callers that hold two separate ints rather
     * than a HourMinute.
     */
    protected void displayDigits(int hours, int mins) {
        binding.ecoChargeTimeHours.setText(dateTimeFormatter.formatDigits(hours));
        binding.ecoChargeTimeMinutes.setText(dateTimeFormatter.formatDigits(mins));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding = EcoChargeTimeViewBinding.bind(this);
    }

    protected void setTime(@NonNull HourMinute hourMin) {
        binding.ecoChargeTimeHours.setText(dateTimeFormatter.formatDigits(hourMin.getHour()));
        binding.ecoChargeTimeMinutes.setText(dateTimeFormatter.formatDigits(hourMin.getMinute()));
    }

    protected void setTitle(@StringRes int titleID) {
        binding.ecoChargeTimeTitle.setText(titleID);
    }

}
