/*
 * Relative layout that inflates the map error screen and lets callers set its icon, title and
 * message. It also moves a constraint guideline between the centre and a style-dependent position.
 * The style attribute fixes that position once at construction. centerGuideline and slideGuideline
 * then switch the guideline between 0.5 and that value.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireto.jaguar.R;
import com.prireto.jaguar.databinding.MapErrorBinding;

public class MapErrorView extends RelativeLayout {

  private final float slidePercent;

  private MapErrorBinding binding;

  /**
   * Code-created instances have no attributes, so they get the style 0 value of 0.23 and keep the
   * layout's own icon and texts.
   */
  public MapErrorView(Context context) {
    super(context);
    binding = MapErrorBinding.inflate(LayoutInflater.from(context), this);
    slidePercent = 0.23f;
  }

  public MapErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    binding = MapErrorBinding.inflate(LayoutInflater.from(context), this);

    // The TypedArray is recycled in finally even if a setter below throws.
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
        R.styleable.MapErrorView, 0, 0);

    try {
      int style = typedArray.getInt(R.styleable.MapErrorView_mapErrorStyle, 0);

      // Style 0 gives 0.23, style 1 gives 0.39 and any other value gives 0.33. A missing attribute
      // reads as 0.
      switch (style) {
        case 0:
          slidePercent = 0.23f;
          break;
        case 1:
          slidePercent = 0.39f;
          break;
        default:
          slidePercent = 0.33f;
          break;
      }

      binding.journeyMapErrorIconImageView.setImageResource(typedArray
          .getResourceId(R.styleable.MapErrorView_mapErrorIcon, R.drawable.ic_map_no_journey));

      binding.journeyMapErrorTitleTextView
          .setText(typedArray.getString(R.styleable.MapErrorView_mapErrorTitle));

      binding.journeyMapErrorTextTextView
          .setText(typedArray.getString(R.styleable.MapErrorView_mapErrorText));

      setBackgroundResource(typedArray.getResourceId(R.styleable.MapErrorView_mapErrorBackground,
          R.color.map_background_transparent_90));

      // getLayoutTransition returns null unless the errorContent layout has a transition set, so
      // this line depends on the layout enabling one.
      binding.errorContent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

    } finally {
      typedArray.recycle();
    }
  }

  public void centerGuideline() {
    ConstraintLayout.LayoutParams layoutParams =
        (ConstraintLayout.LayoutParams) binding.journeyMapGuidelineExpanded.getLayoutParams();
    layoutParams.guidePercent = 0.5f;
    binding.journeyMapGuidelineExpanded.setLayoutParams(layoutParams);
  }

  public void setIcon(@DrawableRes int iconSrc) {
    binding.journeyMapErrorIconImageView.setImageResource(iconSrc);
  }

  public void setMessage(String errorMessage) {
    binding.journeyMapErrorTextTextView.setText(errorMessage);
  }

  public void setTitle(String error) {
    binding.journeyMapErrorTitleTextView.setText(error);
  }

  public void slideGuideline() {
    ConstraintLayout.LayoutParams layoutParams
        = (ConstraintLayout.LayoutParams) binding.journeyMapGuidelineExpanded.getLayoutParams();
    layoutParams.guidePercent = slidePercent;
    binding.journeyMapGuidelineExpanded.setLayoutParams(layoutParams);
  }
}
