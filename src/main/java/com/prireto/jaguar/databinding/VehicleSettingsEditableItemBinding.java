/*
 * Binds the children of the vehicle_settings_editable_item layout to typed final fields: a text
 * layout, a progress bar, subtitle and title text views, and a chevron image. inflate adds the
 * layout's contents directly to a parent supplied by the caller and then calls bind on that same
 * parent, so the parent becomes the binding's root. bind looks up each child by resource ID in a
 * fixed order. The private constructor runs only after all five lookups succeed, so every public
 * field on a returned binding is non-null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

import java.util.Objects;

/**
 * Generated binding class associated with the vehicle_settings_editable_item.xml layout file.
 */
public final class VehicleSettingsEditableItemBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent group, not a
   * view created from the layout.
   */
  @NonNull
  private final View root;

  /**
   * Found under the ID vehicleSettings_editable_item_text_layout. It is the first of the five
   * lookups in bind.
   */
  @NonNull
  public final LinearLayout vehicleSettingsEditableItemTextLayout;

  /**
   * Progress bar
   */
  @NonNull
  public final ProgressBar vehicleSettingsEditableProgressBar;

  /**
   * The text view for the subtitle
   */
  @NonNull
  public final TextView vehicleSettingsEditableTextViewSubtitle;

  /**
   * The text view for the title
   */
  @NonNull
  public final TextView vehicleSettingsEditableTextViewTitle;

  /**
   * The view for the chevron
   */
  @NonNull
  public final ImageView vehicleSettingsEditableViewChevron;

  private VehicleSettingsEditableItemBinding(@NonNull View root,
      @NonNull LinearLayout vehicleSettingsEditableItemTextLayout,
      @NonNull ProgressBar vehicleSettingsEditableProgressBar,
      @NonNull TextView vehicleSettingsEditableTextViewSubtitle,
      @NonNull TextView vehicleSettingsEditableTextViewTitle,
      @NonNull ImageView vehicleSettingsEditableViewChevron) {
    this.root = root;
    this.vehicleSettingsEditableItemTextLayout = vehicleSettingsEditableItemTextLayout;
    this.vehicleSettingsEditableProgressBar = vehicleSettingsEditableProgressBar;
    this.vehicleSettingsEditableTextViewSubtitle = vehicleSettingsEditableTextViewSubtitle;
    this.vehicleSettingsEditableTextViewTitle = vehicleSettingsEditableTextViewTitle;
    this.vehicleSettingsEditableViewChevron = vehicleSettingsEditableViewChevron;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Searches below rootView for each required ID. If a view exists under the ID but is a different
   * widget type, the typed assignment throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static VehicleSettingsEditableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing child can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the shared error path after it. Reaching the
    // return inside the block means all five views were found.
    missingId: {
      id = R.id.vehicleSettings_editable_item_text_layout;
      LinearLayout vehicleSettingsEditableItemTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsEditableItemTextLayout == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_editable_progressBar;
      ProgressBar vehicleSettingsEditableProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsEditableProgressBar == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_editable_textView_subtitle;
      TextView vehicleSettingsEditableTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsEditableTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_editable_textView_title;
      TextView vehicleSettingsEditableTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsEditableTextViewTitle == null) {
        break missingId;
      }

      id = R.id.vehicleSettings_editable_view_chevron;
      ImageView vehicleSettingsEditableViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettingsEditableViewChevron == null) {
        break missingId;
      }

      return new VehicleSettingsEditableItemBinding(rootView,
          vehicleSettingsEditableItemTextLayout, vehicleSettingsEditableProgressBar,
          vehicleSettingsEditableTextViewSubtitle, vehicleSettingsEditableTextViewTitle,
          vehicleSettingsEditableViewChevron);
    }
    // Lookups stop at the first null, so id still holds the ID that failed first. For example, if
    // both the title and the chevron are missing, only the title's resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VehicleSettingsEditableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked up front because it is both the inflation target and the view passed
    // to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind can find them under parent on the next line.
    inflater.inflate(R.layout.vehicle_settings_editable_item, parent);
    return VehicleSettingsEditableItemBinding.bind(parent);
  }
}
