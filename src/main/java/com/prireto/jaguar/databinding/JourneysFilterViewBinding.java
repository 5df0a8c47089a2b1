/*
 * Binds the journeys_filter_view layout under a FrameLayout root, exposing two ConstraintLayout
 * groups, four ImageView controls and a date TextView. inflate delegates to bind, which finds all
 * seven views by id in order. bind throws a NullPointerException naming the first one that is
 * absent, so a returned instance has every field set.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class JourneysFilterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout journeysFilterViewRoot;

  /**
   * Both groups must exist in the layout for bind to succeed; this class holds them but does not
   * set their visibility.
   */
  @NonNull
  public final ConstraintLayout journeysFilterViewActiveFilter;

  @NonNull
  public final ConstraintLayout journeysFilterViewAddFilter;

  /**
   * Bound as ImageViews; click handling is attached by whoever holds the binding.
   */
  @NonNull
  public final ImageView journeysFilterViewButtonFilter;

  @NonNull
  public final ImageView journeysFilterViewButtonShareAll;

  @NonNull
  public final ImageView journeysFilterViewButtonShareFiltered;

  @NonNull
  public final TextView journeysFilterViewTextViewFilterDates;

  @NonNull
  public final ImageView journeysFiterViewButtonRemoveFilter;

  private JourneysFilterViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout journeysFilterViewActiveFilter,
      @NonNull ConstraintLayout journeysFilterViewAddFilter,
      @NonNull ImageView journeysFilterViewButtonFilter,
      @NonNull ImageView journeysFilterViewButtonShareAll,
      @NonNull ImageView journeysFilterViewButtonShareFiltered,
      @NonNull TextView journeysFilterViewTextViewFilterDates,
      @NonNull ImageView journeysFiterViewButtonRemoveFilter) {
    this.journeysFilterViewRoot = rootView;
    this.journeysFilterViewActiveFilter = journeysFilterViewActiveFilter;
    this.journeysFilterViewAddFilter = journeysFilterViewAddFilter;
    this.journeysFilterViewButtonFilter = journeysFilterViewButtonFilter;
    this.journeysFilterViewButtonShareAll = journeysFilterViewButtonShareAll;
    this.journeysFilterViewButtonShareFiltered = journeysFilterViewButtonShareFiltered;
    this.journeysFilterViewTextViewFilterDates = journeysFilterViewTextViewFilterDates;
    this.journeysFiterViewButtonRemoveFilter = journeysFiterViewButtonRemoveFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return journeysFilterViewRoot;
  }

  @NonNull
  public static JourneysFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneysFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params fit it, but without attaching. addView below
    // attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.journeys_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because the constructor call casts it after every lookup has
   * succeeded.
   */
  @NonNull
  public static JourneysFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the order below. A null result at any step breaks out with id still set to
    // that step's id, skipping the return. If journeysFilterView_addFilter and
    // journeysFiterView_button_removeFilter were both absent, the message would name
    // journeysFilterView_addFilter.
    missingId: {
      id = R.id.journeysFilterView_activeFilter;
      ConstraintLayout journeysFilterViewActiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterViewActiveFilter == null) {
        break missingId;
      }

      id = R.id.journeysFilterView_addFilter;
      ConstraintLayout journeysFilterViewAddFilter = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterViewAddFilter == null) {
        break missingId;
      }

      id = R.id.journeysFilterView_button_filter;
      ImageView journeysFilterViewButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterViewButtonFilter == null) {
        break missingId;
      }

      id = R.id.journeysFilterView_button_shareAll;
      ImageView journeysFilterViewButtonShareAll = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterViewButtonShareAll == null) {
        break missingId;
      }

      id = R.id.journeysFilterView_button_shareFiltered;
      ImageView journeysFilterViewButtonShareFiltered = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterViewButtonShareFiltered == null) {
        break missingId;
      }

      id = R.id.journeysFilterView_textView_filterDates;
      TextView journeysFilterViewTextViewFilterDates = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterViewTextViewFilterDates == null) {
        break missingId;
      }

      id = R.id.journeysFiterView_button_removeFilter;
      ImageView journeysFiterViewButtonRemoveFilter = ViewBindings.findChildViewById(rootView, id);
      if (journeysFiterViewButtonRemoveFilter == null) {
        break missingId;
      }

      // All seven views were found, so the constructor receives no nulls.
      return new JourneysFilterViewBinding((FrameLayout) rootView, journeysFilterViewActiveFilter,
          journeysFilterViewAddFilter, journeysFilterViewButtonFilter,
          journeysFilterViewButtonShareAll, journeysFilterViewButtonShareFiltered,
          journeysFilterViewTextViewFilterDates, journeysFiterViewButtonRemoveFilter);
    }
    // Runs only after a break; getResourceName converts the failing id to package:type/entry text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
