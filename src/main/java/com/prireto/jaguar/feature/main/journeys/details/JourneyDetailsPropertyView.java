/*
 * Compound view for one journey property: an icon, a description and a value text. The icon and
 * description come from XML attributes at inflation. The value is set later through setValue
 * overloads, which take plain text, one value with a unit string resource, or parallel arrays of
 * values and units. The arrays are drawn as one styled string with separate text sizes for values
 * and units.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.JourneyDetailsPropertyViewBinding;

import timber.log.Timber;

public class JourneyDetailsPropertyView extends ConstraintLayout {

  private final Resources resources;
  /**
   * Field initializers run after the super constructor returns, so getContext is available here;
   * the layout is inflated and attached to this view.
   */
  private final JourneyDetailsPropertyViewBinding binding = JourneyDetailsPropertyViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

  public JourneyDetailsPropertyView(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    // Runs before resources is assigned, which is fine only because applyAttributes does not use
    // it.
    applyAttributes(attrs);
    resources = context.getResources();
  }

  private void applyAttributes(@Nullable final AttributeSet attrs) {
    // Without attributes, as when the view is built from code, the description and icon keep the
    // layout's defaults.
    if (attrs == null) {
      return;
    }

    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.JourneyDetailsPropertyView);
    // index 0: description text, index 1: icon resource
    binding.journeyDetailsPropertyViewTextViewDescription.setText(a.getString(R.styleable.JourneyDetailsPropertyView_propertyDescription));
    // Falls back to ic_energy_consumption when propertyIcon is not set.
    binding.journeyDetailsPropertyViewIconImageView.setImageResource(a.getResourceId(R.styleable.JourneyDetailsPropertyView_propertyIcon, R.drawable.ic_energy_consumption));
    a.recycle();
  }

  public void setValue(String value) {
    binding.journeyDetailsPropertyViewTextViewValue.setText(value);
  }

  /**
   * A null value shows "-"; a failure while building the text is logged and leaves the previous
   * value in place.
   */
  public void setValue(@Nullable String value, @StringRes int res) {
    if (value != null) {
      try {
        setValue(new String[]{value}, new String[]{resources.getString(res)});
      } catch (Exception e) {
        Timber.d(e);
      }
    } else {
      setValue("-");
    }
  }

  /**
   * Example: values {"2", "15"} with units {"h", "min"} give "2 h 15 min". Each number uses the
   * value size, each " unit" the units size, and the single space between pairs gets no size span.
   * Empty arrays give empty text.
   */
  public void setValue(String[] values, String[] units) throws Exception {
    if (values.length != units.length) {
      throw new Exception("value and units must match");
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();

    for (int i = 0; i < values.length; ++i) {
      builder.append(values[i], new AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.journey_detail_property_value)), 0)
          .append(" " + units[i], new AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.journey_detail_property_units)), 0);
      if (i < values.length - 1) {
        builder.append(" ");
      }
    }
    // Colors the whole text with the view's current text color.
    builder.setSpan(new ForegroundColorSpan(binding.journeyDetailsPropertyViewTextViewValue.getCurrentTextColor()), 0, builder.length(), 0);
    binding.journeyDetailsPropertyViewTextViewValue.setText(builder);
  }
}
