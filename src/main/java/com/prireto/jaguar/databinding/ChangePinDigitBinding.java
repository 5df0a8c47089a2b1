/*
 * Wraps the change_pin_digit layout, which exposes no child views, so the binding holds only its
 * root. inflate builds the view and hands it to bind, which only checks that the root is non-null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;

public final class ChangePinDigitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChangePinDigitBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params. Calling with attachToParent true and
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.change_pin_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinDigitBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because this layout has no named children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangePinDigitBinding(rootView);
  }
}
