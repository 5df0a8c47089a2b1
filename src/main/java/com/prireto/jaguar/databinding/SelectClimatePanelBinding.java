/*
 * Gives typed access to the select_climate_panel layout, whose root is the custom
 * SelectClimatePanelView. bind looks up the recycler view, panel container and transparent view by
 * id, casts the root, and throws naming the first id not found.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectClimatePanelView;

public final class SelectClimatePanelBinding implements ViewBinding {
  /**
   * Typed as SelectClimatePanelView, so getRoot hands callers the custom view with no cast.
   */
  @NonNull
  private final SelectClimatePanelView rootView;

  @NonNull
  public final RecyclerView climatePanelRecyclerView;

  @NonNull
  public final LinearLayout panelContainer;

  /**
   * Held as a plain View; bind checks only that something with the transparent_view id exists, so
   * any view type satisfies it.
   */
  @NonNull
  public final View transparentView;

  private SelectClimatePanelBinding(@NonNull SelectClimatePanelView rootView,
      @NonNull RecyclerView climatePanelRecyclerView, @NonNull LinearLayout panelContainer,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.climatePanelRecyclerView = climatePanelRecyclerView;
    this.panelContainer = panelContainer;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public SelectClimatePanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClimatePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectClimatePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the panel root that bind needs; addView attaches
    // it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_climate_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClimatePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.climate_panel_recycler_view;
      RecyclerView climatePanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (climatePanelRecyclerView == null) {
        break missingId;
      }

      id = R.id.panel_container;
      LinearLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a SelectClimatePanelView; a root of any other type
      // passed to bind throws ClassCastException.
      return new SelectClimatePanelBinding((SelectClimatePanelView) rootView,
          climatePanelRecyclerView, panelContainer, transparentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with the message naming the id left in id by the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
