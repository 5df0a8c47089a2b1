/*
 * Binds the remote_proactive_communication layout, rooted at a ProactiveCommunicationInfoView, to
 * its alert container, dismiss button, icon and two text views. The EV climate, lock and seat
 * bindings embed it by calling bind on an included view, so the same lookup rules apply whether it
 * is inflated alone or nested. bind either finds all five children or throws naming the first one
 * missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationInfoView;

public final class RemoteProactiveCommunicationBinding implements ViewBinding {
  @NonNull
  private final ProactiveCommunicationInfoView rootView;

  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final Button proactiveCommunicationButtonDismiss;

  @NonNull
  public final ImageView proactiveCommunicationImageviewIcon;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ProactiveCommunicationInfoView proactiveCommunicationInfo;

  @NonNull
  public final TextView proactiveCommunicationTextViewDescription;

  @NonNull
  public final TextView proactiveCommunicationTextViewTitle;

  private RemoteProactiveCommunicationBinding(@NonNull ProactiveCommunicationInfoView rootView,
      @NonNull LinearLayout alertContainer,
      @NonNull Button proactiveCommunicationButtonDismiss,
      @NonNull ImageView proactiveCommunicationImageviewIcon,
      @NonNull ProactiveCommunicationInfoView proactiveCommunicationInfo,
      @NonNull TextView proactiveCommunicationTextViewDescription,
      @NonNull TextView proactiveCommunicationTextViewTitle) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.proactiveCommunicationButtonDismiss = proactiveCommunicationButtonDismiss;
    this.proactiveCommunicationImageviewIcon = proactiveCommunicationImageviewIcon;
    this.proactiveCommunicationInfo = proactiveCommunicationInfo;
    this.proactiveCommunicationTextViewDescription = proactiveCommunicationTextViewDescription;
    this.proactiveCommunicationTextViewTitle = proactiveCommunicationTextViewTitle;
  }

  @Override
  @NonNull
  public ProactiveCommunicationInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteProactiveCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteProactiveCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.remote_proactive_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteProactiveCommunicationBinding bind(@NonNull View rootView) {
    // Set before every lookup; break exits the labelled block with the id of the view that was not
    // found.
    int id;
    missingId: {
      // Checked in a fixed order: container, dismiss button, icon, description, title. The first
      // absent view ends the search, so later missing views go unreported.
      id = R.id.alert_container;
      LinearLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.proactiveCommunication_button_dismiss;
      // A view with this id that is not a Button makes this assignment throw ClassCastException.
      Button proactiveCommunicationButtonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (proactiveCommunicationButtonDismiss == null) {
        break missingId;
      }

      id = R.id.proactiveCommunication_imageview_icon;
      ImageView proactiveCommunicationImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (proactiveCommunicationImageviewIcon == null) {
        break missingId;
      }

      // The root is cast between lookups but has no id to check, so it cannot trigger the
      // missing-view error.
      ProactiveCommunicationInfoView proactiveCommunicationInfo = (ProactiveCommunicationInfoView) rootView;

      id = R.id.proactiveCommunication_textView_description;
      TextView proactiveCommunicationTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (proactiveCommunicationTextViewDescription == null) {
        break missingId;
      }

      id = R.id.proactiveCommunication_textView_title;
      TextView proactiveCommunicationTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (proactiveCommunicationTextViewTitle == null) {
        break missingId;
      }

      // Every field is final and set only here, so the holder cannot be rebound; a new view tree
      // needs a new bind call.
      return new RemoteProactiveCommunicationBinding((ProactiveCommunicationInfoView) rootView,
          alertContainer, proactiveCommunicationButtonDismiss, proactiveCommunicationImageviewIcon,
          proactiveCommunicationInfo, proactiveCommunicationTextViewDescription,
          proactiveCommunicationTextViewTitle);
    }
    // Example: with the title view absent, id holds proactiveCommunication_textView_title and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
