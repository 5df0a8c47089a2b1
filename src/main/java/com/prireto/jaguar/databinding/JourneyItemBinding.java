package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.SwipeToDeleteLayout;

/**
 * Binding for R.layout.journey_item: the journey row (included journey_item_details) inside a swipe-to-delete layout with its delete icon and deleting progress.
 */
public final class JourneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JourneyItemDetailsBinding detailsLayout;

  @NonNull
  public final ImageView journeyItemDeleteIcon;

  @NonNull
  public final View journeyItemDeletingProgressLayout;

  @NonNull
  public final SwipeToDeleteLayout journeyItemParentLayout;

  private JourneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull JourneyItemDetailsBinding detailsLayout,
      @NonNull ImageView journeyItemDeleteIcon,
      @NonNull View journeyItemDeletingProgressLayout,
      @NonNull SwipeToDeleteLayout journeyItemParentLayout) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.journeyItemDeleteIcon = journeyItemDeleteIcon;
    this.journeyItemDeletingProgressLayout = journeyItemDeletingProgressLayout;
    this.journeyItemParentLayout = journeyItemParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyItemBinding bind(@NonNull View rootView) {
    // The lookups stop at the first miss, so the exception names the first missing id.
    int id;
    missingId: {
      id = R.id.details_layout;
      View detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      JourneyItemDetailsBinding binding_detailsLayout = JourneyItemDetailsBinding.bind(detailsLayout);

      id = R.id.journey_item_delete_icon;
      ImageView journeyItemDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (journeyItemDeleteIcon == null) {
        break missingId;
      }

      id = R.id.journey_item_deleting_progress_layout;
      View journeyItemDeletingProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyItemDeletingProgressLayout == null) {
        break missingId;
      }

      id = R.id.journey_item_parent_layout;
      SwipeToDeleteLayout journeyItemParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyItemParentLayout == null) {
        break missingId;
      }

      return new JourneyItemBinding((ConstraintLayout) rootView, binding_detailsLayout, journeyItemDeleteIcon, journeyItemDeletingProgressLayout, journeyItemParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
