/*
 * Binds the recommended update bar, a RelativeLayout root holding one required TextView for the
 * update action. bind finds that text view and throws a NullPointerException naming its id if it
 * is absent. It then uses the root twice, both as rootView and as recommendedUpdateView.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class RecommendUpdateBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appUpdateAction;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() point to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout recommendedUpdateView;

  private RecommendUpdateBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appUpdateAction, @NonNull RelativeLayout recommendedUpdateView) {
    this.rootView = rootView;
    this.appUpdateAction = appUpdateAction;
    this.recommendedUpdateView = recommendedUpdateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendUpdateBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendUpdateBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_update_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendUpdateBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_update_action;
      // Must be present for bind to succeed; if it is absent, control leaves the labeled block
      // with id still set to app_update_action, which the message then reports.
      TextView appUpdateAction = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it runs only
      // after the text view has been found.
      RelativeLayout recommendedUpdateView = (RelativeLayout) rootView;

      return new RecommendUpdateBarViewBinding((RelativeLayout) rootView, appUpdateAction,
          recommendedUpdateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
