/*
 * Builds a settings row from an inflated layout holding a title, a subtitle, a switch and a
 * progress bar, and reports each switch change through an RxJava stream. The constructor only
 * inflates the layout and reads attributes. onFinishInflate then binds the children, fills the
 * texts and attaches the check listener, so setEnabled, setProgress and switchToggle depend on
 * binding and must run after inflation has finished. Each check change briefly disables the switch
 * and pushes the new state to the shared subject.
 */
package com.prireto.jaguar.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.base.LinearLayoutViewController;
import com.prireto.jaguar.databinding.SwitchViewBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public abstract class SwitchView extends LinearLayoutViewController {

    private final String title;
    private final String subtitle;
    private SwitchViewBinding binding;
    /**
     * PublishSubject hands each value only to observers subscribed at that moment, so a state
     * change made before anyone subscribes is not replayed.
     */
    private final PublishSubject<Boolean> statusSubject = PublishSubject.create();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.switch_view, this);
        // The child views are bound only in onFinishInflate, so keep the attribute values in fields until then
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchView, 0, 0);
        try {
            title = typedArray.getString(2);
            subtitle = typedArray.getString(1);
        } finally {
            typedArray.recycle();
        }

        Resources resources = getResources();
        // The row fills the parent's width and takes a fixed height from the grid_37x dimension,
        // set here in code.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.grid_37x)
        );
        setLayoutParams(layoutParams);

        // Appearing and changing children still animate, but a child leaving the layout, such as
        // the switch made GONE by setProgress, vanishes at once.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        setLayoutTransition(layoutTransition);
    }

    /**
     * Emits the new checked state each time the switch changes.
     *
     * @return Observable that emits true when checked and false when unchecked
     */
    public Observable<Boolean> onSwitchStatusChanged() {
        return statusSubject;
    }

    /**
     * Re-enables the switch; onCheckChanged disables it and calls this after a 300 ms delay.
     */
    private static void enableButton(CompoundButton buttonView) {
        buttonView.setEnabled(true);
    }

    private void onCheckChanged(CompoundButton button, boolean checked) {
        // The switch is disabled for 300 ms after every change, so rapid taps can't emit a burst
        // of toggles; the posted runnable turns it back on. The listener also runs for
        // programmatic changes such as switchToggle, so those are emitted too.
        button.setEnabled(false);
        button.postDelayed(() -> enableButton(button), 300);
        statusSubject.onNext(checked);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding = SwitchViewBinding.bind(this);
        binding.switchViewTextViewTitle.setText(title);
        binding.switchViewTextViewSubtitle.setText(subtitle);
        binding.switchViewSwitch.setOnCheckedChangeListener(this::onCheckChanged);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling or disabling the row also sets the switch, and both texts take the matching
        // enabled or disabled colour.
        binding.switchViewSwitch.setEnabled(enabled);
        if (enabled) {
            binding.switchViewTextViewTitle.setTextColor(getContext().getColor(R.color.text_enabled_color));
            binding.switchViewTextViewSubtitle.setTextColor(getContext().getColor(R.color.text_enabled_color));
        } else {
            binding.switchViewTextViewTitle.setTextColor(getContext().getColor(R.color.text_disabled_color));
            binding.switchViewTextViewSubtitle.setTextColor(getContext().getColor(R.color.text_disabled_color));
        }
    }

    /**
     * @param statusTextStringResId - StringRes for new status text
     */
    public void setProgress(@StringRes int statusTextStringResId) {
        // Puts the row into a busy state: the progress bar replaces the switch and the subtitle
        // shows the given status text in the subtitle colour. Nothing in this class shows the
        // switch again afterwards.
        setBackgroundColor(getContext().getColor(R.color.vehicle_settings_row_background));
        binding.switchViewProgressBar.setVisibility(View.VISIBLE);
        binding.switchViewSwitch.setVisibility(View.GONE);
        binding.switchViewTextViewSubtitle.setText(statusTextStringResId);
        binding.switchViewTextViewSubtitle.setTextColor(getContext().getColor(R.color.vehicle_settings_subtitle_color));
    }

    public void switchToggle(boolean animate) {
        // Always checks the switch and never unchecks it. If the switch was unchecked, the change
        // listener fires and true is emitted.
        binding.switchViewSwitch.setChecked(true, animate);
    }
}
