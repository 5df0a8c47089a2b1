/*
 * Binds the remote_function_header layout, rooted at a RemoteFunctionHeaderView, to five required
 * TextViews. The inflate overloads only build the view tree and hand it to bind. bind looks the
 * five up in a fixed order and either returns a holder with all of them or throws naming the first
 * one missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionHeaderView;

public final class RemoteFunctionHeaderBinding implements ViewBinding {
  @NonNull
  private final RemoteFunctionHeaderView rootView;

  @NonNull
  public final TextView remoteFunctionTextViewBlockedPrompt;

  @NonNull
  public final TextView remoteFunctionTextViewDescription;

  @NonNull
  public final TextView remoteFunctionTextViewError;

  @NonNull
  public final TextView remoteFunctionTextViewPrompt;

  @NonNull
  public final TextView remoteFunctionTextViewStillWorking;

  private RemoteFunctionHeaderBinding(@NonNull RemoteFunctionHeaderView rootView,
      @NonNull TextView remoteFunctionTextViewBlockedPrompt,
      @NonNull TextView remoteFunctionTextViewDescription,
      @NonNull TextView remoteFunctionTextViewError, @NonNull TextView remoteFunctionTextViewPrompt,
      @NonNull TextView remoteFunctionTextViewStillWorking) {
    this.rootView = rootView;
    this.remoteFunctionTextViewBlockedPrompt = remoteFunctionTextViewBlockedPrompt;
    this.remoteFunctionTextViewDescription = remoteFunctionTextViewDescription;
    this.remoteFunctionTextViewError = remoteFunctionTextViewError;
    this.remoteFunctionTextViewPrompt = remoteFunctionTextViewPrompt;
    this.remoteFunctionTextViewStillWorking = remoteFunctionTextViewStillWorking;
  }

  @Override
  @NonNull
  public RemoteFunctionHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteFunctionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteFunctionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.remote_function_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteFunctionHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; when a lookup returns null, break leaves the block with this
    // value intact for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest;
      // e.g. if both blocked_prompt and error are missing, the message names
      // remoteFunction_textView_blocked_prompt.
      id = R.id.remoteFunction_textView_blocked_prompt;
      TextView remoteFunctionTextViewBlockedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewBlockedPrompt == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_description;
      TextView remoteFunctionTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewDescription == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_error;
      TextView remoteFunctionTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewError == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_prompt;
      TextView remoteFunctionTextViewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewPrompt == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_stillWorking;
      TextView remoteFunctionTextViewStillWorking = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewStillWorking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RemoteFunctionHeaderView, even
      // when all five TextViews were found.
      return new RemoteFunctionHeaderBinding((RemoteFunctionHeaderView) rootView,
          remoteFunctionTextViewBlockedPrompt, remoteFunctionTextViewDescription,
          remoteFunctionTextViewError, remoteFunctionTextViewPrompt,
          remoteFunctionTextViewStillWorking);
    }
    // getResourceName turns the numeric id into a package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
