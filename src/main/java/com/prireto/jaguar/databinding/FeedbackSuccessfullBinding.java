/*
 * Binds the feedback_successfull layout. Its ConstraintLayout root holds body, reference-id and
 * title texts, a done button, and two images. inflate creates the tree from the resource, adds it
 * to a parent when asked, and passes the root to bind. bind resolves six children by id in a fixed
 * order and stores them with the root in final fields, so callers reach each view directly. If any
 * of the six ids is missing, bind throws a NullPointerException naming the first one not found,
 * and no binding object is created.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class FeedbackSuccessfullBinding implements ViewBinding {
  /**
   * ConstraintLayout root of the inflated layout, exposed by getRoot. bind casts its argument to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackSuccessfullBody;

  @NonNull
  public final Button feedbackSuccessfullDone;

  @NonNull
  public final ImageView feedbackSuccessfullIcon;

  @NonNull
  public final TextView feedbackSuccessfullRefId;

  @NonNull
  public final TextView feedbackSuccessfullTitle;

  /**
   * Bound from the generic imageView id and kept apart from feedbackSuccessfullIcon, which comes
   * from feedback_successfull_icon. bind requires both.
   */
  @NonNull
  public final ImageView imageView;

  private FeedbackSuccessfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackSuccessfullBody, @NonNull Button feedbackSuccessfullDone,
      @NonNull ImageView feedbackSuccessfullIcon, @NonNull TextView feedbackSuccessfullRefId,
      @NonNull TextView feedbackSuccessfullTitle, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.feedbackSuccessfullBody = feedbackSuccessfullBody;
    this.feedbackSuccessfullDone = feedbackSuccessfullDone;
    this.feedbackSuccessfullIcon = feedbackSuccessfullIcon;
    this.feedbackSuccessfullRefId = feedbackSuccessfullRefId;
    this.feedbackSuccessfullTitle = feedbackSuccessfullTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_ attributes stay unapplied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than the parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feedback_successfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSuccessfullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.feedback_successfull_body;
      TextView feedbackSuccessfullBody = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessfullBody == null) {
        break missingId;
      }

      id = R.id.feedback_successfull_done;
      // findChildViewById is generic, so if the layout declared a different class for this id, the
      // assignment throws ClassCastException instead of reaching the null check.
      Button feedbackSuccessfullDone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessfullDone == null) {
        break missingId;
      }

      id = R.id.feedback_successfull_icon;
      ImageView feedbackSuccessfullIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessfullIcon == null) {
        break missingId;
      }

      id = R.id.feedback_successfull_ref_id;
      TextView feedbackSuccessfullRefId = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessfullRefId == null) {
        break missingId;
      }

      id = R.id.feedback_successfull_title;
      TextView feedbackSuccessfullTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSuccessfullTitle == null) {
        break missingId;
      }

      // This is the last lookup. If only imageView is absent, the five earlier views are found but
      // discarded, and the error names imageView's id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Runs only when all six views were found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FeedbackSuccessfullBinding((ConstraintLayout) rootView, feedbackSuccessfullBody,
          feedbackSuccessfullDone, feedbackSuccessfullIcon, feedbackSuccessfullRefId,
          feedbackSuccessfullTitle, imageView);
    }
    // Turns the id of the failed lookup into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
