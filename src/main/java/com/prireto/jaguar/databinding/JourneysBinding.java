/*
 * Binds the journeys screen layout, whose root is a JourneysView. Its RecyclerView,
 * SwipeRefreshLayout and filter view are exposed directly, and its included sections are exposed
 * as their own binding objects. bind looks up each child in a fixed order. For an included section
 * it first finds the container view and then hands it to that section's bind, so the nested
 * binding is built from the same tree. A missing direct child aborts the whole bind with an
 * exception, so no partly built JourneysBinding is returned.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.journeys.JourneysView;
import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView;

public final class JourneysBinding implements ViewBinding {
  @NonNull
  private final JourneysView rootView;

  /**
   * Nested binding for the included disabled-header layout; its views are reached as
   * journeysDisabledHeader.icChevron and so on, not as fields of this class.
   */
  @NonNull
  public final JourneyListDisabledHeaderBinding journeysDisabledHeader;

  @NonNull
  public final JourneysFilterView journeysFilterView;

  @NonNull
  public final AlertBinding journeysLayoutAlert;

  @NonNull
  public final RemoteProactiveCommunicationBinding journeysLayoutProactiveCommunication;

  @NonNull
  public final RecyclerView journeysRecyclerView;

  @NonNull
  public final SwipeRefreshLayout journeysSwipeContainer;

  @NonNull
  public final ProgressBinding journeysViewGroupProgress;

  private JourneysBinding(@NonNull JourneysView rootView,
      @NonNull JourneyListDisabledHeaderBinding journeysDisabledHeader,
      @NonNull JourneysFilterView journeysFilterView, @NonNull AlertBinding journeysLayoutAlert,
      @NonNull RemoteProactiveCommunicationBinding journeysLayoutProactiveCommunication,
      @NonNull RecyclerView journeysRecyclerView,
      @NonNull SwipeRefreshLayout journeysSwipeContainer,
      @NonNull ProgressBinding journeysViewGroupProgress) {
    this.rootView = rootView;
    this.journeysDisabledHeader = journeysDisabledHeader;
    this.journeysFilterView = journeysFilterView;
    this.journeysLayoutAlert = journeysLayoutAlert;
    this.journeysLayoutProactiveCommunication = journeysLayoutProactiveCommunication;
    this.journeysRecyclerView = journeysRecyclerView;
    this.journeysSwipeContainer = journeysSwipeContainer;
    this.journeysViewGroupProgress = journeysViewGroupProgress;
  }

  @Override
  @NonNull
  public JourneysView getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind receives the JourneysView root rather than the parent.
    View root = inflater.inflate(R.layout.journeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.journeys_disabled_header;
      // Included layouts are first found as a plain View, since only their nested binding knows
      // the concrete types inside.
      View journeysDisabledHeader = ViewBindings.findChildViewById(rootView, id);
      if (journeysDisabledHeader == null) {
        break missingId;
      }
      // Binding the header right away means a child missing inside it throws from
      // JourneyListDisabledHeaderBinding.bind, naming that inner id, before the filter view or
      // later siblings are checked.
      JourneyListDisabledHeaderBinding binding_journeysDisabledHeader = JourneyListDisabledHeaderBinding.bind(journeysDisabledHeader);

      id = R.id.journeys_filter_view;
      JourneysFilterView journeysFilterView = ViewBindings.findChildViewById(rootView, id);
      if (journeysFilterView == null) {
        break missingId;
      }

      id = R.id.journeys_layout_alert;
      View journeysLayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (journeysLayoutAlert == null) {
        break missingId;
      }
      AlertBinding binding_journeysLayoutAlert = AlertBinding.bind(journeysLayoutAlert);

      id = R.id.journeys_layout_proactiveCommunication;
      View journeysLayoutProactiveCommunication = ViewBindings.findChildViewById(rootView, id);
      if (journeysLayoutProactiveCommunication == null) {
        break missingId;
      }
      RemoteProactiveCommunicationBinding binding_journeysLayoutProactiveCommunication = RemoteProactiveCommunicationBinding.bind(journeysLayoutProactiveCommunication);

      id = R.id.journeys_recyclerView;
      RecyclerView journeysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (journeysRecyclerView == null) {
        break missingId;
      }

      id = R.id.journeys_swipe_container;
      SwipeRefreshLayout journeysSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (journeysSwipeContainer == null) {
        break missingId;
      }

      id = R.id.journeys_viewGroup_progress;
      View journeysViewGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (journeysViewGroupProgress == null) {
        break missingId;
      }
      // From here every looked-up view is non-null; the root is still cast to JourneysView without
      // a check in the constructor call below.
      ProgressBinding binding_journeysViewGroupProgress = ProgressBinding.bind(journeysViewGroupProgress);

      return new JourneysBinding((JourneysView) rootView, binding_journeysDisabledHeader,
          journeysFilterView, binding_journeysLayoutAlert,
          binding_journeysLayoutProactiveCommunication, journeysRecyclerView, journeysSwipeContainer,
          binding_journeysViewGroupProgress);
    }
    // Reached only when a direct child of the journeys root is absent; id then holds that child's
    // id, for example journeys_recyclerView if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
