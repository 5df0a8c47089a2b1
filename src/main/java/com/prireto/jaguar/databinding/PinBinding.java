/*
 * Binds the pin layout, whose root is the app's PinView, to typed references. These cover a
 * ten-button digit keypad, a delete image, header and error texts, a Lottie animation view,
 * containers and separators, and a nested biometrics helper binding. inflate builds the tree and
 * passes its root to bind, which resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first required one that is absent. Three children, guideline,
 * spaceEnd and spaceStart, are optional: bind stores null for them instead of failing, so callers
 * must null-check those fields.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.jaguar.widget.lottierunner.LottieAnimatorView;

public final class PinBinding implements ViewBinding {
  /**
   * Typed as PinView rather than a generic layout, so getRoot hands callers the custom view
   * directly; bind casts the root to that type.
   */
  @NonNull
  private final PinView rootView;

  /**
   * Nullable because bind never checks this lookup, so the field is null whenever the inflated
   * layout has no view with this id.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Nested binding for an included view. Its own bind resolves that view's children and can fail
   * with its own missing-id message.
   */
  @NonNull
  public final BiometricsHelperViewBinding pinBiometricsHelper;

  /**
   * Each digit from 0 through 9 has its own required field. The buttons are checked in ascending
   * order, and a missing button id stops bind at that digit.
   */
  @NonNull
  public final Button pinButton0;

  @NonNull
  public final Button pinButton1;

  @NonNull
  public final Button pinButton2;

  @NonNull
  public final Button pinButton3;

  @NonNull
  public final Button pinButton4;

  @NonNull
  public final Button pinButton5;

  @NonNull
  public final Button pinButton6;

  @NonNull
  public final Button pinButton7;

  @NonNull
  public final Button pinButton8;

  @NonNull
  public final Button pinButton9;

  @NonNull
  public final ImageView pinImageViewDelete;

  /**
   * pinPinView and pinViewGroupPinView are two separate required LinearLayouts with distinct ids,
   * pin_pinView and pin_viewGroup_pinView.
   */
  @NonNull
  public final LinearLayout pinPinView;

  @NonNull
  public final TextView pinTextViewErrorMessage;

  @NonNull
  public final TextView pinTextViewHeader;

  @NonNull
  public final LottieAnimatorView pinViewAnimation;

  @NonNull
  public final View pinViewBottomSeparator;

  @NonNull
  public final RelativeLayout pinViewGroupContainer;

  @NonNull
  public final ConstraintLayout pinViewGroupKeyboard;

  @NonNull
  public final LinearLayout pinViewGroupPinView;

  @NonNull
  public final View pinViewTopSeparator;

  /**
   * Nullable like guideline, so this field and spaceStart may be null in any instance.
   */
  @Nullable
  public final Space spaceEnd;

  @Nullable
  public final Space spaceStart;

  private PinBinding(@NonNull PinView rootView, @Nullable Guideline guideline,
      @NonNull BiometricsHelperViewBinding pinBiometricsHelper, @NonNull Button pinButton0,
      @NonNull Button pinButton1, @NonNull Button pinButton2, @NonNull Button pinButton3,
      @NonNull Button pinButton4, @NonNull Button pinButton5, @NonNull Button pinButton6,
      @NonNull Button pinButton7, @NonNull Button pinButton8, @NonNull Button pinButton9,
      @NonNull ImageView pinImageViewDelete, @NonNull LinearLayout pinPinView,
      @NonNull TextView pinTextViewErrorMessage, @NonNull TextView pinTextViewHeader,
      @NonNull LottieAnimatorView pinViewAnimation, @NonNull View pinViewBottomSeparator,
      @NonNull RelativeLayout pinViewGroupContainer, @NonNull ConstraintLayout pinViewGroupKeyboard,
      @NonNull LinearLayout pinViewGroupPinView, @NonNull View pinViewTopSeparator,
      @Nullable Space spaceEnd, @Nullable Space spaceStart) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pinBiometricsHelper = pinBiometricsHelper;
    this.pinButton0 = pinButton0;
    this.pinButton1 = pinButton1;
    this.pinButton2 = pinButton2;
    this.pinButton3 = pinButton3;
    this.pinButton4 = pinButton4;
    this.pinButton5 = pinButton5;
    this.pinButton6 = pinButton6;
    this.pinButton7 = pinButton7;
    this.pinButton8 = pinButton8;
    this.pinButton9 = pinButton9;
    this.pinImageViewDelete = pinImageViewDelete;
    this.pinPinView = pinPinView;
    this.pinTextViewErrorMessage = pinTextViewErrorMessage;
    this.pinTextViewHeader = pinTextViewHeader;
    this.pinViewAnimation = pinViewAnimation;
    this.pinViewBottomSeparator = pinViewBottomSeparator;
    this.pinViewGroupContainer = pinViewGroupContainer;
    this.pinViewGroupKeyboard = pinViewGroupKeyboard;
    this.pinViewGroupPinView = pinViewGroupPinView;
    this.pinViewTopSeparator = pinViewTopSeparator;
    this.spaceEnd = spaceEnd;
    this.spaceStart = spaceStart;
  }

  @Override
  @NonNull
  public PinView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout params only and attaching is a separate step. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookups assign id too, but no break follows them, so id only matters for the
      // required steps that come after. A null guideline simply flows into the constructor.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pin_biometricsHelper;
      View pinBiometricsHelper = ViewBindings.findChildViewById(rootView, id);
      if (pinBiometricsHelper == null) {
        break missingId;
      }
      // Bound as soon as its container is found, so a failure inside the biometrics helper's own
      // bind is thrown before any keypad button is checked.
      BiometricsHelperViewBinding binding_pinBiometricsHelper = BiometricsHelperViewBinding.bind(pinBiometricsHelper);

      // Example: if pin_button_3 is absent, buttons 0 to 2 bind, id is left at R.id.pin_button_3,
      // and the throw below reports that name.
      id = R.id.pin_button_0;
      Button pinButton0 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton0 == null) {
        break missingId;
      }

      id = R.id.pin_button_1;
      Button pinButton1 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton1 == null) {
        break missingId;
      }

      id = R.id.pin_button_2;
      Button pinButton2 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton2 == null) {
        break missingId;
      }

      id = R.id.pin_button_3;
      Button pinButton3 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton3 == null) {
        break missingId;
      }

      id = R.id.pin_button_4;
      Button pinButton4 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton4 == null) {
        break missingId;
      }

      id = R.id.pin_button_5;
      Button pinButton5 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton5 == null) {
        break missingId;
      }

      id = R.id.pin_button_6;
      Button pinButton6 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton6 == null) {
        break missingId;
      }

      id = R.id.pin_button_7;
      Button pinButton7 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton7 == null) {
        break missingId;
      }

      id = R.id.pin_button_8;
      Button pinButton8 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton8 == null) {
        break missingId;
      }

      id = R.id.pin_button_9;
      Button pinButton9 = ViewBindings.findChildViewById(rootView, id);
      if (pinButton9 == null) {
        break missingId;
      }

      id = R.id.pin_imageView_delete;
      ImageView pinImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (pinImageViewDelete == null) {
        break missingId;
      }

      id = R.id.pin_pinView;
      LinearLayout pinPinView = ViewBindings.findChildViewById(rootView, id);
      if (pinPinView == null) {
        break missingId;
      }

      id = R.id.pin_textView_errorMessage;
      TextView pinTextViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinTextViewErrorMessage == null) {
        break missingId;
      }

      id = R.id.pin_textView_header;
      TextView pinTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (pinTextViewHeader == null) {
        break missingId;
      }

      id = R.id.pin_view_animation;
      // Typed as the app's LottieAnimatorView, so the layout must declare that class under
      // pin_view_animation or this assignment throws ClassCastException.
      LottieAnimatorView pinViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pinViewAnimation == null) {
        break missingId;
      }

      id = R.id.pin_view_bottomSeparator;
      View pinViewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pinViewBottomSeparator == null) {
        break missingId;
      }

      id = R.id.pin_viewGroup_container;
      RelativeLayout pinViewGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinViewGroupContainer == null) {
        break missingId;
      }

      id = R.id.pin_viewGroup_keyboard;
      ConstraintLayout pinViewGroupKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (pinViewGroupKeyboard == null) {
        break missingId;
      }

      id = R.id.pin_viewGroup_pinView;
      LinearLayout pinViewGroupPinView = ViewBindings.findChildViewById(rootView, id);
      if (pinViewGroupPinView == null) {
        break missingId;
      }

      id = R.id.pin_view_topSeparator;
      View pinViewTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pinViewTopSeparator == null) {
        break missingId;
      }

      // After the last required check, these two lookups cannot break out. A layout lacking them
      // still returns a binding, with null spaces.
      id = R.id.space_end;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.space_start;
      Space spaceStart = ViewBindings.findChildViewById(rootView, id);

      // The root is cast to PinView here, so binding a root of another class throws
      // ClassCastException, but only after all lookups have run.
      return new PinBinding((PinView) rootView, guideline, binding_pinBiometricsHelper, pinButton0,
          pinButton1, pinButton2, pinButton3, pinButton4, pinButton5, pinButton6, pinButton7,
          pinButton8, pinButton9, pinImageViewDelete, pinPinView, pinTextViewErrorMessage,
          pinTextViewHeader, pinViewAnimation, pinViewBottomSeparator, pinViewGroupContainer,
          pinViewGroupKeyboard, pinViewGroupPinView, pinViewTopSeparator, spaceEnd, spaceStart);
    }
    // Reached only via a break. The message carries the full resource name from getResourceName,
    // for example a package prefix followed by :id/pin_view_animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
