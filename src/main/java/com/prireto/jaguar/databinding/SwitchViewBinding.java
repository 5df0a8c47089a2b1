/*
 * Wraps the switch_view layout, which is inflated straight into a caller-supplied parent, and
 * holds typed references to a LinearLayout, a progress bar, a JlrSwitchCompat switch and two
 * TextViews. inflate adds the layout's views to the parent and then passes the parent to bind, so
 * the binding's root is that parent rather than a newly created view. bind looks up each required
 * child by id in a fixed order. It builds the binding only when all five are found, and otherwise
 * throws.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JlrSwitchCompat;

import java.util.Objects;

public final class SwitchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout switchViewLayout;

  @NonNull
  public final ProgressBar switchViewProgressBar;

  @NonNull
  public final JlrSwitchCompat switchViewSwitch;

  @NonNull
  public final TextView switchViewTextViewSubtitle;

  @NonNull
  public final TextView switchViewTextViewTitle;

  private SwitchViewBinding(@NonNull View rootView, @NonNull LinearLayout switchViewLayout,
      @NonNull ProgressBar switchViewProgressBar, @NonNull JlrSwitchCompat switchViewSwitch,
      @NonNull TextView switchViewTextViewSubtitle, @NonNull TextView switchViewTextViewTitle) {
    this.rootView = rootView;
    this.switchViewLayout = switchViewLayout;
    this.switchViewProgressBar = switchViewProgressBar;
    this.switchViewSwitch = switchViewSwitch;
    this.switchViewTextViewSubtitle = switchViewTextViewSubtitle;
    this.switchViewTextViewTitle = switchViewTextViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No attach flag and no null default are offered here: the layout is always added to this
    // parent, so a null parent is rejected at once with a NullPointerException naming "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. The
    // returned view is not kept because the children are found through parent afterwards.
    inflater.inflate(R.layout.switch_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first absent view in
    // this order. For example, if both the switch and the title are missing, the error names
    // switchView_switch.
    missingId: {
      id = R.id.switch_view_layout;
      LinearLayout switchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchViewLayout == null) {
        break missingId;
      }

      id = R.id.switchView_progressBar;
      ProgressBar switchViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (switchViewProgressBar == null) {
        break missingId;
      }

      id = R.id.switchView_switch;
      JlrSwitchCompat switchViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchViewSwitch == null) {
        break missingId;
      }

      id = R.id.switchView_textView_subtitle;
      TextView switchViewTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (switchViewTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.switchView_textView_title;
      TextView switchViewTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchViewTextViewTitle == null) {
        break missingId;
      }

      return new SwitchViewBinding(rootView, switchViewLayout, switchViewProgressBar,
          switchViewSwitch, switchViewTextViewSubtitle, switchViewTextViewTitle);
    }
    // Turns the missing id into its resource name for the error message. The failure surfaces as a
    // NullPointerException, not as a resource error.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
