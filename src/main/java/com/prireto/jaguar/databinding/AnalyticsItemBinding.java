/*
 * Binds the views of the analytics_item layout, whose contents are inflated straight into a
 * caller-supplied parent rather than under a root of their own. The parent then acts as the
 * binding root, and bind looks up the switch and two text views by id beneath it, throwing on the
 * first one missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JlrSwitchCompat;

import java.util.Objects;

public final class AnalyticsItemBinding implements ViewBinding {
  /**
   * Typed only as View because bind accepts any root and makes no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final JlrSwitchCompat analyticsSwitch;

  @NonNull
  public final TextView analyticsTextViewSubtitle;

  @NonNull
  public final TextView analyticsTextViewTitle;

  private AnalyticsItemBinding(@NonNull View rootView, @NonNull JlrSwitchCompat analyticsSwitch,
      @NonNull TextView analyticsTextViewSubtitle, @NonNull TextView analyticsTextViewTitle) {
    this.rootView = rootView;
    this.analyticsSwitch = analyticsSwitch;
    this.analyticsTextViewSubtitle = analyticsTextViewSubtitle;
    this.analyticsTextViewTitle = analyticsTextViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached into the parent and the parent becomes the root, so a null parent
    // would leave nothing to inflate into or bind against.
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null root with no attach flag makes LayoutInflater add the inflated views to
    // the parent immediately.
    inflater.inflate(R.layout.analytics_item, parent);
    // Binds the parent, not the inflate result, so the lookups below search everything under the
    // parent, including views it already held.
    return bind(parent);
  }

  @NonNull
  public static AnalyticsItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Labeled block: id keeps the value of the lookup that failed, which names the view in the
    // exception below.
    missingId: {
      id = R.id.analytics_switch;
      JlrSwitchCompat analyticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (analyticsSwitch == null) {
        break missingId;
      }

      id = R.id.analytics_textView_subtitle;
      TextView analyticsTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (analyticsTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.analytics_textView_title;
      TextView analyticsTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (analyticsTextViewTitle == null) {
        break missingId;
      }

      return new AnalyticsItemBinding(rootView, analyticsSwitch, analyticsTextViewSubtitle,
          analyticsTextViewTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
