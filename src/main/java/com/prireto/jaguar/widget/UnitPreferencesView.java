/*
 * Shows a header and a single-choice radio group whose buttons are added at runtime, each
 * identified by an integer or an enum's ordinal, and publishes the id of every newly checked
 * button. addItem inflates a button, gives it an id derived from the value and records it in
 * radioButtons. setChecked and updateItem find buttons again through the same derivation. A
 * listener on the radio group feeds checkedSubject, and setChecked can detach it to make a change
 * without emitting.
 */
package com.prireto.jaguar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.prireto.jaguar.R;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class UnitPreferencesView extends LinearLayout {

    @NonNull
    final LayoutInflater inflater;
    @NonNull
    RadioGroup radioGroup;
    /**
     * Maps each button id to its button; it is used to reject duplicates and to find buttons for
     * setChecked and updateItem.
     */
    SparseArray<RadioButton> radioButtons = new SparseArray<>();
    /**
     * BehaviorSubject replays the last checked id to each new subscriber, so a late observer still
     * sees the current selection.
     */
    BehaviorSubject<Integer> checkedSubject = BehaviorSubject.create();

    public UnitPreferencesView(Context context) {
        this(context, null);
    }

    public UnitPreferencesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnitPreferencesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public UnitPreferencesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflater = LayoutInflater.from(context);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnitPreferencesView, 0, 0);
        String header = array.getString(0);
        array.recycle();

        setOrientation(VERTICAL);

        inflater.inflate(R.layout.unit_preferences_view, this, true);

        TextView headerView = findViewById(R.id.unitPreferencesView_header);
        headerView.setText(header);

        radioGroup = findViewById(R.id.unitPreferencesView_radioGroup);
        // The listener is attached during construction, so user selections are emitted from the
        // start.
        addCheckListener();
    }

    private void onRadioChecked(RadioGroup group, int checkedId) {
        checkedSubject.onNext(checkedId);
    }

    public void addItem(Enum<?> value, @NonNull String label) {
        addItem(value.ordinal(), label);
    }

    public void addItem(int value, @NonNull String label) {
        AppCompatRadioButton radioButton = (AppCompatRadioButton) inflater.inflate(
                R.layout.unit_preferences_item, radioGroup, false);

        // Only the low 24 bits of the value become the view id, so an enum ordinal maps to itself
        // (ordinal 2 gives id 2) and the emitted checked id equals the ordinal. Two values that
        // are equal in those bits collide, and the second addItem throws.
        int id = value & 0xffffff;
        RadioButton prevRadioButton = radioButtons.get(id);
        if (prevRadioButton != null) {
            throw new RuntimeException("View with id " + id + " is already added");
        }

        radioButton.setText(label);
        radioButton.setId(id);
        radioButtons.append(id, radioButton);
        radioGroup.addView(radioButton);
    }

    public <T extends Enum> void addItems(List<RadioItem<T>> items) {
        for (RadioItem<T> item : items) {
            // Enum items are keyed by their ordinal, the same key that setChecked(Enum) and
            // updateItem(Enum) use.
            addItem(item.value, item.label);
        }
    }

    @NonNull
    public Observable<Integer> onCheckedItemChanged() {
        return checkedSubject;
    }

    public void setChecked(Enum<?> value) {
        setChecked(value.ordinal());
    }

    public void setChecked(int value) {
        setChecked(value, true);
    }

    public void setChecked(Enum<?> value, boolean animate) {
        setChecked(value.ordinal(), animate);
    }

    public void setChecked(int value, boolean animate) {
        int id = value & 0xffffff;
        RadioButton radioButton = radioButtons.get(id);
        // Values that were never added are ignored silently.
        if (radioButton == null) return;

        // Without notification the listener is detached while checking
        if (!animate) {
            removeCheckListener();
        }
        // With animate false, the check happens while the listener is detached and the listener is
        // reattached afterwards, so checkedSubject keeps its previous value. With animate true,
        // the new id is emitted.
        radioGroup.check(id);
        if (!animate) {
            addCheckListener();
        }
    }

    public void updateItem(Enum<?> value, @NonNull String newLabel) {
        updateItem(value.ordinal(), newLabel);
    }

    public void updateItem(int value, @NonNull String newLabel) {
        int id = value & 0xffffff;
        RadioButton radioButton = radioButtons.get(id);
        // Unknown values are ignored, as in setChecked.
        if (radioButton == null) {
            return;
        }
        radioButton.setText(newLabel);
    }

    private void removeCheckListener() {
        radioGroup.setOnCheckedChangeListener(null);
    }

    private void addCheckListener() {
        radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
    }

    /**
     * Pairs an enum constant with its label for addItems; instances are made only through create.
     */
    public static class RadioItem<T extends Enum> {

        final T value;
        final String label;

        private RadioItem(@NonNull T value, @NonNull String label) {
            this.value = value;
            this.label = label;
        }

        public static <T extends Enum> RadioItem<T> create(@NonNull T value, @NonNull String label) {
            return new RadioItem<>(value, label);
        }
    }

}
