/*
 * Binds the fingerprint_dialog layout: a ConstraintLayout root with cancel, subtitle and title
 * texts and an icon. inflate builds the tree and passes its root to bind. bind finds the four
 * views by id in the order cancel, icon, subtitle, title, and keeps them with the root in final
 * fields. A missing view makes bind throw a NullPointerException naming the first absent id, so no
 * partially filled binding ever exists.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class FingerprintDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cancel control is a TextView in this layout, not a Button, so callers see it with
   * TextView's type.
   */
  @NonNull
  public final TextView fingerprintDialogCancel;

  @NonNull
  public final ImageView fingerprintDialogIcon;

  @NonNull
  public final TextView fingerprintDialogSubtitle;

  @NonNull
  public final TextView fingerprintDialogTitle;

  private FingerprintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fingerprintDialogCancel, @NonNull ImageView fingerprintDialogIcon,
      @NonNull TextView fingerprintDialogSubtitle, @NonNull TextView fingerprintDialogTitle) {
    this.rootView = rootView;
    this.fingerprintDialogCancel = fingerprintDialogCancel;
    this.fingerprintDialogIcon = fingerprintDialogIcon;
    this.fingerprintDialogSubtitle = fingerprintDialogSubtitle;
    this.fingerprintDialogTitle = fingerprintDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root itself for bind. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fingerprint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fingerprintDialog_cancel;
      // The generic lookup casts on assignment. A view of another class under this id throws
      // ClassCastException here rather than returning null.
      TextView fingerprintDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogCancel == null) {
        break missingId;
      }

      id = R.id.fingerprintDialog_icon;
      ImageView fingerprintDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogIcon == null) {
        break missingId;
      }

      id = R.id.fingerprintDialog_subtitle;
      TextView fingerprintDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.fingerprintDialog_title;
      TextView fingerprintDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDialogTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FingerprintDialogBinding((ConstraintLayout) rootView, fingerprintDialogCancel,
          fingerprintDialogIcon, fingerprintDialogSubtitle, fingerprintDialogTitle);
    }
    // Example: with cancel, icon and subtitle present and the title missing, id is
    // fingerprintDialog_title here, and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
