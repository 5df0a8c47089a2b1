/*
 * Binds the main_status_view layout to typed fields for an icon, three text views and a chevron.
 * This layout is always inflated into a caller-supplied parent, and that parent then serves as the
 * binding's root. bind looks up the five children by ID in a fixed order and throws, naming the
 * first one missing, if any lookup fails.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

import java.util.Objects;

public final class MainStatusViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which after inflate is the parent. No cast is made, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mainStatusImageViewIcon;

  @NonNull
  public final TextView mainStatusTextViewDescription;

  @NonNull
  public final TextView mainStatusTextViewSubDescription;

  @NonNull
  public final TextView mainStatusTextViewTitle;

  @NonNull
  public final ImageView mainStatusViewChevron;

  private MainStatusViewBinding(@NonNull View rootView,
      @NonNull ImageView mainStatusImageViewIcon,
      @NonNull TextView mainStatusTextViewDescription,
      @NonNull TextView mainStatusTextViewSubDescription,
      @NonNull TextView mainStatusTextViewTitle, @NonNull ImageView mainStatusViewChevron) {
    this.rootView = rootView;
    this.mainStatusImageViewIcon = mainStatusImageViewIcon;
    this.mainStatusTextViewDescription = mainStatusTextViewDescription;
    this.mainStatusTextViewSubDescription = mainStatusTextViewSubDescription;
    this.mainStatusTextViewTitle = mainStatusTextViewTitle;
    this.mainStatusViewChevron = mainStatusViewChevron;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it becomes the root. A null parent is rejected here, before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the new views are already in the
    // parent's tree when bind searches it.
    inflater.inflate(R.layout.main_status_view, parent);
    // The parent is bound rather than the inflated view, so the lookups cover the views just
    // attached to it.
    return bind(parent);
  }

  @NonNull
  public static MainStatusViewBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so the error path can report which view was absent.
    int id;
    // Lookups stop at the first null result. For example, a missing title leaves id at
    // mainStatus_textView_title, and the chevron is never looked up.
    missingId: {
      id = R.id.mainStatus_imageView_icon;
      ImageView mainStatusImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusImageViewIcon == null) {
        break missingId;
      }

      id = R.id.mainStatus_textView_description;
      TextView mainStatusTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusTextViewDescription == null) {
        break missingId;
      }

      id = R.id.mainStatus_textView_sub_description;
      TextView mainStatusTextViewSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusTextViewSubDescription == null) {
        break missingId;
      }

      id = R.id.mainStatus_textView_title;
      TextView mainStatusTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusTextViewTitle == null) {
        break missingId;
      }

      id = R.id.mainStatus_view_chevron;
      ImageView mainStatusViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusViewChevron == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new MainStatusViewBinding(rootView, mainStatusImageViewIcon,
          mainStatusTextViewDescription, mainStatusTextViewSubDescription, mainStatusTextViewTitle,
          mainStatusViewChevron);
    }
    // Resolves the last ID tried to its resource name, so the exception points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
