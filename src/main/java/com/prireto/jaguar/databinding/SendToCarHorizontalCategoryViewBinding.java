/*
 * Binds the send_to_car_horizontal_category_view layout, whose root must be a
 * HorizontalScrollView, to its single LinearLayout container. inflate inflates the layout and
 * passes it to bind, and bind throws with the id's resource name if the container is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarHorizontalCategoryViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout categoryScrollViewContainer;

  /**
   * Both references stay fixed for the life of the binding; only bind calls this constructor, and
   * only after the lookup succeeds.
   */
  private SendToCarHorizontalCategoryViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout categoryScrollViewContainer) {
    this.rootView = rootView;
    this.categoryScrollViewContainer = categoryScrollViewContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarHorizontalCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attachToParent true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static SendToCarHorizontalCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_to_car_horizontal_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarHorizontalCategoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so when the throw is reached, id always names this container.
      id = R.id.categoryScrollView_container;
      LinearLayout categoryScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrollViewContainer == null) {
        break missingId;
      }

      // The root is cast here, after the lookup, so a root that is not a HorizontalScrollView
      // throws ClassCastException.
      return new SendToCarHorizontalCategoryViewBinding((HorizontalScrollView) rootView,
          categoryScrollViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
