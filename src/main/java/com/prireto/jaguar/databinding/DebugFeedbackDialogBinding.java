/*
 * Binds the debug feedback dialog layout: a content area with title and description inputs, a body
 * text, a share button, and an included progress view that gets a binding of its own. The layout
 * is inflated either standalone or under a parent, and every path ends in bind. bind resolves all
 * eight children by id in a fixed order and throws, naming the first one missing. The root must be
 * a FrameLayout. Each input is reachable both as its TextInputLayout and as its TextInputEditText,
 * which are separate views found by separate ids.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;

public final class DebugFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout feedbackDialogContentView;

  @NonNull
  public final TextInputEditText feedbackDialogEditTextDescription;

  @NonNull
  public final TextInputEditText feedbackDialogEditTextTitle;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, and the progress
   * view's own children are reached through it.
   */
  @NonNull
  public final ViewProgressBinding feedbackDialogProgressView;

  @NonNull
  public final Button feedbackDialogShareButton;

  @NonNull
  public final TextInputLayout feedbackDialogTextInputLayoutDescription;

  @NonNull
  public final TextInputLayout feedbackDialogTextInputLayoutTitle;

  @NonNull
  public final TextView feedbackDialogTextViewBody;

  private DebugFeedbackDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout feedbackDialogContentView,
      @NonNull TextInputEditText feedbackDialogEditTextDescription,
      @NonNull TextInputEditText feedbackDialogEditTextTitle,
      @NonNull ViewProgressBinding feedbackDialogProgressView,
      @NonNull Button feedbackDialogShareButton,
      @NonNull TextInputLayout feedbackDialogTextInputLayoutDescription,
      @NonNull TextInputLayout feedbackDialogTextInputLayoutTitle,
      @NonNull TextView feedbackDialogTextViewBody) {
    this.rootView = rootView;
    this.feedbackDialogContentView = feedbackDialogContentView;
    this.feedbackDialogEditTextDescription = feedbackDialogEditTextDescription;
    this.feedbackDialogEditTextTitle = feedbackDialogEditTextTitle;
    this.feedbackDialogProgressView = feedbackDialogProgressView;
    this.feedbackDialogShareButton = feedbackDialogShareButton;
    this.feedbackDialogTextInputLayoutDescription = feedbackDialogTextInputLayoutDescription;
    this.feedbackDialogTextInputLayoutTitle = feedbackDialogTextInputLayoutTitle;
    this.feedbackDialogTextViewBody = feedbackDialogTextViewBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching, so root is the layout's own FrameLayout and addView
    // below attaches it exactly once. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.debug_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFeedbackDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, if the content view and both edit texts exist but the progress view does not,
      // id is R.id.feedback_dialog_progressView when the block is left, and no later view is
      // checked.
      id = R.id.feedback_dialog_contentView;
      LinearLayout feedbackDialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogContentView == null) {
        break missingId;
      }

      id = R.id.feedback_dialog_editText_description;
      TextInputEditText feedbackDialogEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogEditTextDescription == null) {
        break missingId;
      }

      id = R.id.feedback_dialog_editText_title;
      TextInputEditText feedbackDialogEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogEditTextTitle == null) {
        break missingId;
      }

      id = R.id.feedback_dialog_progressView;
      // Looked up as a plain View because it is wrapped by ViewProgressBinding.bind below rather
      // than stored directly.
      View feedbackDialogProgressView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogProgressView == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and before the remaining lookups, so any
      // exception it raises surfaces before later missing ids are checked.
      ViewProgressBinding binding_feedbackDialogProgressView = ViewProgressBinding.bind(feedbackDialogProgressView);

      id = R.id.feedback_dialog_shareButton;
      Button feedbackDialogShareButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogShareButton == null) {
        break missingId;
      }

      id = R.id.feedback_dialog_textInputLayout_description;
      TextInputLayout feedbackDialogTextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogTextInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.feedback_dialog_textInputLayout_title;
      TextInputLayout feedbackDialogTextInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogTextInputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.feedback_dialog_textView_body;
      TextView feedbackDialogTextViewBody = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialogTextViewBody == null) {
        break missingId;
      }

      // The cast fixes the root type, so a root that is not a FrameLayout throws
      // ClassCastException after all lookups succeed.
      return new DebugFeedbackDialogBinding((FrameLayout) rootView, feedbackDialogContentView,
          feedbackDialogEditTextDescription, feedbackDialogEditTextTitle,
          binding_feedbackDialogProgressView, feedbackDialogShareButton,
          feedbackDialogTextInputLayoutDescription, feedbackDialogTextInputLayoutTitle,
          feedbackDialogTextViewBody);
    }
    // Turns the id held when the block was left into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
