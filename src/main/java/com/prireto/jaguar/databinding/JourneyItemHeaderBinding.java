/*
 * Wraps the journey_item_header layout, whose root is a JourneyHeaderView, together with its
 * single header TextView. inflate creates the tree and bind resolves the one child, throwing a
 * NullPointerException naming journey_textView_header if it is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.journeys.list.JourneyHeaderView;

public final class JourneyItemHeaderBinding implements ViewBinding {
  @NonNull
  private final JourneyHeaderView rootView;

  @NonNull
  public final TextView journeyTextViewHeader;

  private JourneyItemHeaderBinding(@NonNull JourneyHeaderView rootView,
      @NonNull TextView journeyTextViewHeader) {
    this.rootView = rootView;
    this.journeyTextViewHeader = journeyTextViewHeader;
  }

  @Override
  @NonNull
  public JourneyHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated JourneyHeaderView itself because attachToRoot stays false. Attaching,
    // when requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.journey_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.journey_textView_header;
      TextView journeyTextViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (journeyTextViewHeader == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a JourneyHeaderView; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new JourneyItemHeaderBinding((JourneyHeaderView) rootView, journeyTextViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
