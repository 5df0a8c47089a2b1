/*
 * Gives typed access to the journey_list_disabled_header layout, a ConstraintLayout root with two
 * ImageViews and one TextView. It can be inflated on its own, or its bind can be applied to a view
 * that already exists, which is how JourneysBinding attaches it to the header included in the
 * journeys screen. bind checks the chevron, then the journey icon, then the text, and stops at the
 * first one that is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class JourneyListDisabledHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icChevron;

  @NonNull
  public final ImageView icJourneyIcon;

  @NonNull
  public final TextView journeyDisableText;

  private JourneyListDisabledHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icChevron, @NonNull ImageView icJourneyIcon,
      @NonNull TextView journeyDisableText) {
    this.rootView = rootView;
    this.icChevron = icChevron;
    this.icJourneyIcon = icJourneyIcon;
    this.journeyDisableText = journeyDisableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyListDisabledHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyListDisabledHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is this layout's root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.journey_list_disabled_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyListDisabledHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because the lookups run in this order, a view missing both the chevron and the text reports
    // only ic_chevron.
    missingId: {
      id = R.id.ic_chevron;
      ImageView icChevron = ViewBindings.findChildViewById(rootView, id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.ic_journey_icon;
      ImageView icJourneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (icJourneyIcon == null) {
        break missingId;
      }

      id = R.id.journey_disable_text;
      TextView journeyDisableText = ViewBindings.findChildViewById(rootView, id);
      if (journeyDisableText == null) {
        break missingId;
      }

      return new JourneyListDisabledHeaderBinding((ConstraintLayout) rootView, icChevron,
          icJourneyIcon, journeyDisableText);
    }
    // getResourceName turns the saved id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
