/*
 * Wraps the section header layout, whose root is itself a single TextView, so there are no
 * children to look up. bind casts the root and stores it twice, once as the root and once as the
 * title field, so both refer to the same view. The inflate overloads build the view and then
 * delegate to bind.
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

/**
 * <p>A view binding class for the charge_period_section_header.xml layout file.</p>
 */
public final class ChargePeriodSectionHeaderBinding implements ViewBinding {
  /**
   * The same object as schedulesSectionTitle; getRoot returns it.
   */
  @NonNull
  private final TextView rootView;

  /**
   * <p>The root view itself.</p>
   */
  @NonNull
  public final TextView schedulesSectionTitle;

  private ChargePeriodSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView schedulesSectionTitle) {
    this.rootView = rootView;
    this.schedulesSectionTitle = schedulesSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargePeriodSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargePeriodSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the TextView root itself is returned; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.charge_period_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargePeriodSectionHeaderBinding bind(@NonNull View rootView) {
    // The only check in this bind: with no child lookups, a null root is the single case it
    // rejects by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView schedulesSectionTitle = (TextView) rootView;

    return new ChargePeriodSectionHeaderBinding((TextView) rootView, schedulesSectionTitle);
  }
}
