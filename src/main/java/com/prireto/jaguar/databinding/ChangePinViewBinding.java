/*
 * Binds the PIN entry layout, whose root is the custom ChangePinView. It exposes ten digit
 * buttons, a delete image, header and error texts, a LottieAnimatorView, separators and the
 * container groups. inflate creates the hierarchy and passes it to bind. bind resolves twenty
 * children by id in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id. ChangePinActivityBinding.bind uses this bind twice, once
 * for changePin_primary and once for changePin_secondary, so each of those views gets its own
 * instance with its own fields.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.pin.changepin.ChangePinView;
import com.prireto.jaguar.widget.lottierunner.LottieAnimatorView;

public final class ChangePinViewBinding implements ViewBinding {
  @NonNull
  private final ChangePinView rootView;

  /**
   * pinButton0 to pinButton9 come from ids pin_button_0 to pin_button_9, and the digit in each
   * field name matches the digit in its id.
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
   * pinPinView and pinViewGroupPinView are two distinct LinearLayouts, bound from the ids
   * pin_pinView and pin_viewGroup_pinView.
   */
  @NonNull
  public final LinearLayout pinPinView;

  @NonNull
  public final TextView pinTextViewErrorMessage;

  @NonNull
  public final TextView pinTextViewHeader;

  /**
   * Must be a LottieAnimatorView in the layout. A view of another class under pin_view_animation
   * fails the typed lookup in bind.
   */
  @NonNull
  public final LottieAnimatorView pinViewAnimation;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id. pinViewTopSeparator
   * works the same way.
   */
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

  private ChangePinViewBinding(@NonNull ChangePinView rootView, @NonNull Button pinButton0,
      @NonNull Button pinButton1, @NonNull Button pinButton2, @NonNull Button pinButton3,
      @NonNull Button pinButton4, @NonNull Button pinButton5, @NonNull Button pinButton6,
      @NonNull Button pinButton7, @NonNull Button pinButton8, @NonNull Button pinButton9,
      @NonNull ImageView pinImageViewDelete, @NonNull LinearLayout pinPinView,
      @NonNull TextView pinTextViewErrorMessage, @NonNull TextView pinTextViewHeader,
      @NonNull LottieAnimatorView pinViewAnimation, @NonNull View pinViewBottomSeparator,
      @NonNull RelativeLayout pinViewGroupContainer,
      @NonNull ConstraintLayout pinViewGroupKeyboard,
      @NonNull LinearLayout pinViewGroupPinView, @NonNull View pinViewTopSeparator) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public ChangePinView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, then attaches by hand.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.change_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty lookups run top to bottom, and the first null stops the rest. For example, if
    // both pin_button_3 and pin_imageView_delete are missing, the exception names only
    // pin_button_3.
    missingId: {
      id = R.id.pin_button_0;
      // The result is cast to Button at this assignment, so a view of an unrelated class under
      // pin_button_0 throws ClassCastException instead of breaking.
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
      // Requires the view under pin_view_animation to be a LottieAnimatorView, because the generic
      // result is cast to that class here.
      LottieAnimatorView pinViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pinViewAnimation == null) {
        break missingId;
      }

      id = R.id.pin_view_bottomSeparator;
      // A plain View type accepts any class, so this lookup can only fail by the id being absent.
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

      // The root is cast to ChangePinView only after every child is found. A root of another class
      // throws ClassCastException here.
      return new ChangePinViewBinding((ChangePinView) rootView, pinButton0, pinButton1, pinButton2,
          pinButton3, pinButton4, pinButton5, pinButton6, pinButton7, pinButton8, pinButton9,
          pinImageViewDelete, pinPinView, pinTextViewErrorMessage, pinTextViewHeader,
          pinViewAnimation, pinViewBottomSeparator, pinViewGroupContainer, pinViewGroupKeyboard,
          pinViewGroupPinView, pinViewTopSeparator);
    }
    // Runs only after a break. It maps the remembered id to its resource name, e.g.
    // com.prireto.jaguar:id/pin_view_topSeparator, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
