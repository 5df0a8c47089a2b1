/*
 * Binds the custom_mock_input_dialog layout, a ConstraintLayout root holding one EditText, so
 * callers reach the text field without their own id lookups. Both inflate overloads lead to bind,
 * which either finds the EditText or throws.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class CustomMockInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText customMockEditText;

  private CustomMockInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText customMockEditText) {
    this.rootView = rootView;
    this.customMockEditText = customMockEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMockInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static CustomMockInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_mock_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMockInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the labeled block has a single exit: a null lookup breaks to
    // the throw with id still set to R.id.customMock_EditText.
    missingId: {
      id = R.id.customMock_EditText;
      EditText customMockEditText = ViewBindings.findChildViewById(rootView, id);
      if (customMockEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new CustomMockInputDialogBinding((ConstraintLayout) rootView, customMockEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
