/*
 * Binds the success step of the PIN change: a ConstraintLayout holding an OK button, two
 * ImageViews and a TextView. inflate builds the hierarchy and passes it to bind. bind looks up the
 * four children in a fixed order and creates the binding only when all are present; otherwise it
 * throws with the first missing id. ChangePinActivityBinding.bind applies this bind to the view
 * under changePin_success.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ChangePinSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePinButtonOk;

  @NonNull
  public final ImageView changePinSuccessIc;

  @NonNull
  public final ImageView changePinSuccessImage;

  /**
   * Looked up under the plain id R.id.textView rather than a changePin-prefixed one. The search
   * covers only views below this root, so the same id in other layouts does not clash.
   */
  @NonNull
  public final TextView textView;

  private ChangePinSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePinButtonOk, @NonNull ImageView changePinSuccessIc,
      @NonNull ImageView changePinSuccessImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.changePinButtonOk = changePinButtonOk;
    this.changePinSuccessIc = changePinSuccessIc;
    this.changePinSuccessImage = changePinSuccessImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. A null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.change_pin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each lookup, a break here always carries the id that was just
    // found missing.
    missingId: {
      id = R.id.changePin_button_ok;
      Button changePinButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (changePinButtonOk == null) {
        break missingId;
      }

      id = R.id.changePin_success_ic;
      ImageView changePinSuccessIc = ViewBindings.findChildViewById(rootView, id);
      if (changePinSuccessIc == null) {
        break missingId;
      }

      id = R.id.changePin_success_image;
      ImageView changePinSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (changePinSuccessImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root class would
      // raise ClassCastException.
      return new ChangePinSuccessBinding((ConstraintLayout) rootView, changePinButtonOk,
          changePinSuccessIc, changePinSuccessImage, textView);
    }
    // Only reached via break. For example, if changePin_success_ic is absent, the message ends
    // with com.prireto.jaguar:id/changePin_success_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
