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
import com.prireto.jaguar.feature.main.journeys.details.JourneyDetailsPropertyView;

/**
 * Binding for R.layout.journey_details_bottom_sheet, the sheet of journey figures under the map.
 */
public final class JourneyDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView journeyDetailsChevronImageView;

  @NonNull
  public final View journeyDetailsDragView;

  @NonNull
  public final View journeyDetailsEfficiency;

  @NonNull
  public final View journeyDetailsEnergyConsumption;

  @NonNull
  public final View journeyDetailsEnergyRegeneration;

  @NonNull
  public final View journeyDetailsEvDistance;

  @NonNull
  public final JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewDistance;

  @NonNull
  public final JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewDuration;

  @NonNull
  public final JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEfficiency;

  @NonNull
  public final JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEnergyConsumption;

  @NonNull
  public final JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration;

  @NonNull
  public final JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEvDistance;

  @NonNull
  public final JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewSpeed;

  @NonNull
  public final TextView journeyDetailsTextViewEndDate;

  @NonNull
  public final TextView journeyDetailsTextViewLocationEnd;

  @NonNull
  public final TextView journeyDetailsTextViewLocationStart;

  @NonNull
  public final TextView journeyDetailsTextViewStartDate;

  private JourneyDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView journeyDetailsChevronImageView,
      @NonNull View journeyDetailsDragView,
      @NonNull View journeyDetailsEfficiency,
      @NonNull View journeyDetailsEnergyConsumption,
      @NonNull View journeyDetailsEnergyRegeneration,
      @NonNull View journeyDetailsEvDistance,
      @NonNull JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewDistance,
      @NonNull JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewDuration,
      @NonNull JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEfficiency,
      @NonNull JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEnergyConsumption,
      @NonNull JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration,
      @NonNull JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEvDistance,
      @NonNull JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewSpeed,
      @NonNull TextView journeyDetailsTextViewEndDate,
      @NonNull TextView journeyDetailsTextViewLocationEnd,
      @NonNull TextView journeyDetailsTextViewLocationStart,
      @NonNull TextView journeyDetailsTextViewStartDate) {
    this.rootView = rootView;
    this.journeyDetailsChevronImageView = journeyDetailsChevronImageView;
    this.journeyDetailsDragView = journeyDetailsDragView;
    this.journeyDetailsEfficiency = journeyDetailsEfficiency;
    this.journeyDetailsEnergyConsumption = journeyDetailsEnergyConsumption;
    this.journeyDetailsEnergyRegeneration = journeyDetailsEnergyRegeneration;
    this.journeyDetailsEvDistance = journeyDetailsEvDistance;
    this.journeyDetailsJourneyDetailsPropertyViewDistance = journeyDetailsJourneyDetailsPropertyViewDistance;
    this.journeyDetailsJourneyDetailsPropertyViewDuration = journeyDetailsJourneyDetailsPropertyViewDuration;
    this.journeyDetailsJourneyDetailsPropertyViewEfficiency = journeyDetailsJourneyDetailsPropertyViewEfficiency;
    this.journeyDetailsJourneyDetailsPropertyViewEnergyConsumption = journeyDetailsJourneyDetailsPropertyViewEnergyConsumption;
    this.journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration = journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration;
    this.journeyDetailsJourneyDetailsPropertyViewEvDistance = journeyDetailsJourneyDetailsPropertyViewEvDistance;
    this.journeyDetailsJourneyDetailsPropertyViewSpeed = journeyDetailsJourneyDetailsPropertyViewSpeed;
    this.journeyDetailsTextViewEndDate = journeyDetailsTextViewEndDate;
    this.journeyDetailsTextViewLocationEnd = journeyDetailsTextViewLocationEnd;
    this.journeyDetailsTextViewLocationStart = journeyDetailsTextViewLocationStart;
    this.journeyDetailsTextViewStartDate = journeyDetailsTextViewStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // The lookups stop at the first miss, so the exception names the first missing id.
    int id;
    missingId: {
      id = R.id.journeyDetails_chevron_imageView;
      ImageView journeyDetailsChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsChevronImageView == null) {
        break missingId;
      }

      id = R.id.journeyDetails_drag_view;
      View journeyDetailsDragView = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsDragView == null) {
        break missingId;
      }

      id = R.id.journeyDetails_efficiency;
      View journeyDetailsEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsEfficiency == null) {
        break missingId;
      }

      id = R.id.journeyDetails_energy_consumption;
      View journeyDetailsEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.journeyDetails_energy_regeneration;
      View journeyDetailsEnergyRegeneration = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsEnergyRegeneration == null) {
        break missingId;
      }

      id = R.id.journeyDetails_ev_distance;
      View journeyDetailsEvDistance = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsEvDistance == null) {
        break missingId;
      }

      id = R.id.journeyDetails_journeyDetailsPropertyView_distance;
      JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewDistance = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsJourneyDetailsPropertyViewDistance == null) {
        break missingId;
      }

      id = R.id.journeyDetails_journeyDetailsPropertyView_duration;
      JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsJourneyDetailsPropertyViewDuration == null) {
        break missingId;
      }

      id = R.id.journeyDetails_journeyDetailsPropertyView_efficiency;
      JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsJourneyDetailsPropertyViewEfficiency == null) {
        break missingId;
      }

      id = R.id.journeyDetails_journeyDetailsPropertyView_energy_consumption;
      JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsJourneyDetailsPropertyViewEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.journeyDetails_journeyDetailsPropertyView_energy_regeneration;
      JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration == null) {
        break missingId;
      }

      id = R.id.journeyDetails_journeyDetailsPropertyView_ev_distance;
      JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewEvDistance = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsJourneyDetailsPropertyViewEvDistance == null) {
        break missingId;
      }

      id = R.id.journeyDetails_journeyDetailsPropertyView_speed;
      JourneyDetailsPropertyView journeyDetailsJourneyDetailsPropertyViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsJourneyDetailsPropertyViewSpeed == null) {
        break missingId;
      }

      id = R.id.journeyDetails_textView_endDate;
      TextView journeyDetailsTextViewEndDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsTextViewEndDate == null) {
        break missingId;
      }

      id = R.id.journeyDetails_textView_locationEnd;
      TextView journeyDetailsTextViewLocationEnd = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsTextViewLocationEnd == null) {
        break missingId;
      }

      id = R.id.journeyDetails_textView_locationStart;
      TextView journeyDetailsTextViewLocationStart = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsTextViewLocationStart == null) {
        break missingId;
      }

      id = R.id.journeyDetails_textView_startDate;
      TextView journeyDetailsTextViewStartDate = ViewBindings.findChildViewById(rootView, id);
      if (journeyDetailsTextViewStartDate == null) {
        break missingId;
      }

      return new JourneyDetailsBottomSheetBinding((ConstraintLayout) rootView, journeyDetailsChevronImageView, journeyDetailsDragView, journeyDetailsEfficiency, journeyDetailsEnergyConsumption, journeyDetailsEnergyRegeneration, journeyDetailsEvDistance, journeyDetailsJourneyDetailsPropertyViewDistance, journeyDetailsJourneyDetailsPropertyViewDuration, journeyDetailsJourneyDetailsPropertyViewEfficiency, journeyDetailsJourneyDetailsPropertyViewEnergyConsumption, journeyDetailsJourneyDetailsPropertyViewEnergyRegeneration, journeyDetailsJourneyDetailsPropertyViewEvDistance, journeyDetailsJourneyDetailsPropertyViewSpeed, journeyDetailsTextViewEndDate, journeyDetailsTextViewLocationEnd, journeyDetailsTextViewLocationStart, journeyDetailsTextViewStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
