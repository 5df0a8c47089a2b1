/*
 * Binds the communication_preferences_success layout: a ConstraintLayout root with an OK button,
 * two images and a text view. Both inflate overloads build the layout and pass its root to bind.
 * bind finds the four children in order and either returns the holder or throws a
 * NullPointerException naming the first absent ID.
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

public final class CommunicationPreferencesSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commPrefButtonOk;

  @NonNull
  public final ImageView commPrefSuccessIc;

  @NonNull
  public final ImageView commPrefSuccessImage;

  /**
   * The field name follows the layout's generic textView ID.
   */
  @NonNull
  public final TextView textView;

  private CommunicationPreferencesSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commPrefButtonOk, @NonNull ImageView commPrefSuccessIc,
      @NonNull ImageView commPrefSuccessImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.commPrefButtonOk = commPrefButtonOk;
    this.commPrefSuccessIc = commPrefSuccessIc;
    this.commPrefSuccessImage = commPrefSuccessImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationPreferencesSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout unattached and without parent layout params; the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunicationPreferencesSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to it, but attaching is left to
    // the attachToParent check; with a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.communication_preferences_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunicationPreferencesSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so if both the OK button and the text
    // view were absent, only commPref_button_ok would be reported.
    missingId: {
      id = R.id.commPref_button_ok;
      Button commPrefButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (commPrefButtonOk == null) {
        break missingId;
      }

      id = R.id.commPref_success_ic;
      ImageView commPrefSuccessIc = ViewBindings.findChildViewById(rootView, id);
      if (commPrefSuccessIc == null) {
        break missingId;
      }

      id = R.id.commPref_success_image;
      ImageView commPrefSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (commPrefSuccessImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other class throws
      // ClassCastException.
      return new CommunicationPreferencesSuccessBinding((ConstraintLayout) rootView, commPrefButtonOk,
          commPrefSuccessIc, commPrefSuccessImage, textView);
    }
    // id still holds the failed lookup's ID here, because no assignment follows a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
