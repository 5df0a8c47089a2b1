/*
 * Binds a layout whose root is itself the only bound view, a TextView, so no child lookup takes
 * place and getRoot and the public field return the same object.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;

public final class DepartureTimersSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView departureTimersSectionHeader;

  private DepartureTimersSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView departureTimersSectionHeader) {
    this.rootView = rootView;
    this.departureTimersSectionHeader = departureTimersSectionHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartureTimersSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureTimersSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is set, the view is added by
    // hand below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.departure_timers_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureTimersSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same rootView reference is cast twice, once for the field and once for the root; a root
    // of any other view type fails with ClassCastException.
    TextView departureTimersSectionHeader = (TextView) rootView;

    return new DepartureTimersSectionHeaderBinding((TextView) rootView,
        departureTimersSectionHeader);
  }
}
