/*
 * Binds the journey_item_footer layout, a FrameLayout root holding three LinearLayout panels and a
 * ProgressBar, to typed fields. inflate builds the view tree and passes its root to bind, which
 * checks each child by id in turn and throws on the first one absent. The root is stored twice, as
 * rootView and as journeyFooterParent, so both fields refer to the same FrameLayout.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class JourneyItemFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout journeyFooterComplete;

  @NonNull
  public final LinearLayout journeyFooterError;

  @NonNull
  public final LinearLayout journeyFooterFilterComplete;

  @NonNull
  public final FrameLayout journeyFooterParent;

  @NonNull
  public final ProgressBar journeyFooterProgress;

  private JourneyItemFooterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout journeyFooterComplete, @NonNull LinearLayout journeyFooterError,
      @NonNull LinearLayout journeyFooterFilterComplete, @NonNull FrameLayout journeyFooterParent,
      @NonNull ProgressBar journeyFooterProgress) {
    this.rootView = rootView;
    this.journeyFooterComplete = journeyFooterComplete;
    this.journeyFooterError = journeyFooterError;
    this.journeyFooterFilterComplete = journeyFooterFilterComplete;
    this.journeyFooterParent = journeyFooterParent;
    this.journeyFooterProgress = journeyFooterProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the FrameLayout root itself. The
    // parent, when given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.journey_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the message after the block can name whichever panel
    // or progress bar was missing.
    missingId: {
      id = R.id.journeyFooter_complete;
      LinearLayout journeyFooterComplete = ViewBindings.findChildViewById(rootView, id);
      if (journeyFooterComplete == null) {
        break missingId;
      }

      id = R.id.journeyFooter_error;
      LinearLayout journeyFooterError = ViewBindings.findChildViewById(rootView, id);
      if (journeyFooterError == null) {
        break missingId;
      }

      id = R.id.journeyFooter_filterComplete;
      LinearLayout journeyFooterFilterComplete = ViewBindings.findChildViewById(rootView, id);
      if (journeyFooterFilterComplete == null) {
        break missingId;
      }

      // The root layout itself is the footer parent
      FrameLayout journeyFooterParent = (FrameLayout) rootView;

      id = R.id.journeyFooter_progress;
      ProgressBar journeyFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (journeyFooterProgress == null) {
        break missingId;
      }

      // The same cast is repeated for rootView. If the root is not a FrameLayout, the earlier cast
      // for journeyFooterParent has already thrown ClassCastException, after the three panels were
      // found but before the progress bar lookup.
      return new JourneyItemFooterBinding((FrameLayout) rootView, journeyFooterComplete,
          journeyFooterError, journeyFooterFilterComplete, journeyFooterParent,
          journeyFooterProgress);
    }
    // Only a missing child reaches this point, and the message carries the full resource name of
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
