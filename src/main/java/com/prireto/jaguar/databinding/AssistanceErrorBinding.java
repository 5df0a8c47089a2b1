/*
 * Binds the assistance_error layout, a FrameLayout root with four text views. bind looks them up
 * by id, assistance_no_numbers_description first and assistance_no_numbers_title last, so the
 * thrown message names whichever is missing earliest in that order. AssistanceActivityBinding.bind
 * calls this class for its assistance_error_view, so that view must be a FrameLayout carrying
 * these four ids.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class AssistanceErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView assistanceNoNumbersDescription;

  @NonNull
  public final TextView assistanceNoNumbersNoteDescription;

  @NonNull
  public final TextView assistanceNoNumbersNoteTitle;

  @NonNull
  public final TextView assistanceNoNumbersTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private AssistanceErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView assistanceNoNumbersDescription,
      @NonNull TextView assistanceNoNumbersNoteDescription,
      @NonNull TextView assistanceNoNumbersNoteTitle,
      @NonNull TextView assistanceNoNumbersTitle) {
    this.rootView = rootView;
    this.assistanceNoNumbersDescription = assistanceNoNumbersDescription;
    this.assistanceNoNumbersNoteDescription = assistanceNoNumbersNoteDescription;
    this.assistanceNoNumbersNoteTitle = assistanceNoNumbersNoteTitle;
    this.assistanceNoNumbersTitle = assistanceNoNumbersTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.assistance_error, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.assistance_no_numbers_description;
      // Each lookup is typed as TextView, so a view of another class with this id throws
      // ClassCastException here.
      TextView assistanceNoNumbersDescription = ViewBindings.findChildViewById(rootView, id);
      if (assistanceNoNumbersDescription == null) {
        break missingId;
      }

      id = R.id.assistance_no_numbers_note_description;
      TextView assistanceNoNumbersNoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (assistanceNoNumbersNoteDescription == null) {
        break missingId;
      }

      id = R.id.assistance_no_numbers_note_title;
      TextView assistanceNoNumbersNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceNoNumbersNoteTitle == null) {
        break missingId;
      }

      id = R.id.assistance_no_numbers_title;
      TextView assistanceNoNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceNoNumbersTitle == null) {
        break missingId;
      }

      // Reached only after all four text views are found.
      return new AssistanceErrorBinding((FrameLayout) rootView, assistanceNoNumbersDescription,
          assistanceNoNumbersNoteDescription, assistanceNoNumbersNoteTitle,
          assistanceNoNumbersTitle);
    }
    // Example: with only assistance_no_numbers_title absent, the three earlier checks pass and id
    // still holds that title's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
