/*
 * Binds the feedback layout. Its FrameLayout root holds title and description text inputs with
 * their TextInputLayouts, a scroll view, body, links and reference-id texts, a reference-id
 * container, and two included layouts for progress and the toolbar. inflate builds the tree and
 * hands its root to bind. bind looks up eleven views by id in a fixed order and wraps the two
 * included ones with ViewProgressBinding.bind and ToolbarViewBinding.bind. The constructor stores
 * everything once in public final fields. The first absent id ends bind with a
 * NullPointerException naming it.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;

public final class FeedbackBinding implements ViewBinding {
  /**
   * FrameLayout root of the inflated layout, returned by getRoot. bind casts whatever view it is
   * given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText feedbackEditTextDescription;

  @NonNull
  public final TextInputEditText feedbackEditTextTitle;

  @NonNull
  public final LinearLayout feedbackLinearLayoutReferenceIdContainer;

  /**
   * Holds the binding built from the included progress view, not the raw view. The include's
   * children are reached through ViewProgressBinding rather than through lookups in this class.
   */
  @NonNull
  public final ViewProgressBinding feedbackProgress;

  @NonNull
  public final ScrollView feedbackScrollView;

  @NonNull
  public final TextInputLayout feedbackTextInputLayoutDescription;

  @NonNull
  public final TextInputLayout feedbackTextInputLayoutTitle;

  @NonNull
  public final TextView feedbackTextViewBody;

  @NonNull
  public final TextView feedbackTextViewLinks;

  @NonNull
  public final TextView feedbackTextViewReferenceId;

  /**
   * Binding wrapped around the included toolbar view, built the same way as feedbackProgress.
   */
  @NonNull
  public final ToolbarViewBinding feedbackToolbar;

  private FeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText feedbackEditTextDescription,
      @NonNull TextInputEditText feedbackEditTextTitle,
      @NonNull LinearLayout feedbackLinearLayoutReferenceIdContainer,
      @NonNull ViewProgressBinding feedbackProgress, @NonNull ScrollView feedbackScrollView,
      @NonNull TextInputLayout feedbackTextInputLayoutDescription,
      @NonNull TextInputLayout feedbackTextInputLayoutTitle, @NonNull TextView feedbackTextViewBody,
      @NonNull TextView feedbackTextViewLinks, @NonNull TextView feedbackTextViewReferenceId,
      @NonNull ToolbarViewBinding feedbackToolbar) {
    this.rootView = rootView;
    this.feedbackEditTextDescription = feedbackEditTextDescription;
    this.feedbackEditTextTitle = feedbackEditTextTitle;
    this.feedbackLinearLayoutReferenceIdContainer = feedbackLinearLayoutReferenceIdContainer;
    this.feedbackProgress = feedbackProgress;
    this.feedbackScrollView = feedbackScrollView;
    this.feedbackTextInputLayoutDescription = feedbackTextInputLayoutDescription;
    this.feedbackTextInputLayoutTitle = feedbackTextInputLayoutTitle;
    this.feedbackTextViewBody = feedbackTextViewBody;
    this.feedbackTextViewLinks = feedbackTextViewLinks;
    this.feedbackTextViewReferenceId = feedbackTextViewReferenceId;
    this.feedbackToolbar = feedbackToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are not applied
    // until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so inflate returns the feedback root itself, which bind requires.
    // parent still provides layout parameters. The add on the next line runs only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.feedback_editText_description;
      TextInputEditText feedbackEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditTextDescription == null) {
        break missingId;
      }

      id = R.id.feedback_editText_title;
      TextInputEditText feedbackEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditTextTitle == null) {
        break missingId;
      }

      id = R.id.feedback_linearLayout_reference_id_container;
      LinearLayout feedbackLinearLayoutReferenceIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayoutReferenceIdContainer == null) {
        break missingId;
      }

      id = R.id.feedback_progress;
      // Looked up as a plain View because this id marks an include. The null check comes before
      // wrapping, so a missing include is reported under feedback_progress.
      View feedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgress == null) {
        break missingId;
      }
      // The wrapper is built inside the labeled block. If a later lookup fails, the wrapper is
      // dropped and no FeedbackBinding is made. For example, with feedback_progress present but
      // feedback_scrollView absent, id is feedback_scrollView at the break, and the error names
      // it.
      ViewProgressBinding binding_feedbackProgress = ViewProgressBinding.bind(feedbackProgress);

      id = R.id.feedback_scrollView;
      ScrollView feedbackScrollView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScrollView == null) {
        break missingId;
      }

      id = R.id.feedback_textInputLayout_description;
      TextInputLayout feedbackTextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.feedback_textInputLayout_title;
      TextInputLayout feedbackTextInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.feedback_textView_body;
      TextView feedbackTextViewBody = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextViewBody == null) {
        break missingId;
      }

      id = R.id.feedback_textView_links;
      TextView feedbackTextViewLinks = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextViewLinks == null) {
        break missingId;
      }

      id = R.id.feedback_textView_reference_id;
      TextView feedbackTextViewReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextViewReferenceId == null) {
        break missingId;
      }

      id = R.id.feedback_toolbar;
      // The toolbar include is handled like the progress include: it is found as a View, checked
      // for null, then wrapped.
      View feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_feedbackToolbar = ToolbarViewBinding.bind(feedbackToolbar);

      // Reached only after all eleven lookups succeed. The cast to FrameLayout throws
      // ClassCastException if bind was given a root of another type.
      return new FeedbackBinding((FrameLayout) rootView, feedbackEditTextDescription,
          feedbackEditTextTitle, feedbackLinearLayoutReferenceIdContainer, binding_feedbackProgress,
          feedbackScrollView, feedbackTextInputLayoutDescription, feedbackTextInputLayoutTitle,
          feedbackTextViewBody, feedbackTextViewLinks, feedbackTextViewReferenceId,
          binding_feedbackToolbar);
    }
    // id still holds the lookup that returned null. getResourceName turns it into the
    // package-qualified name, such as the form package:id/feedback_toolbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
