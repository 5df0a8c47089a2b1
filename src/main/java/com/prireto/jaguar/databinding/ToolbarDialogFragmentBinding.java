/*
 * Binds the toolbar_dialog_fragment layout, whose root is a Toolbar holding a close ImageButton
 * and a title TextView. The inflate overloads create the view unattached, optionally add it to
 * parent, and hand it to bind. bind checks both children in order and throws on the first one that
 * is missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ToolbarDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView toolbarTextViewTitle;

  private ToolbarDialogFragmentBinding(@NonNull Toolbar rootView, @NonNull ImageButton btnClose,
      @NonNull TextView toolbarTextViewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.toolbarTextViewTitle = toolbarTextViewTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the add happens below. parent must therefore be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDialogFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each search. If btn_close is missing, the message names btn_close even when
    // the title is missing too.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.toolbar_textView_title;
      TextView toolbarTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextViewTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a Toolbar fails here with
      // ClassCastException, after both children were already found.
      return new ToolbarDialogFragmentBinding((Toolbar) rootView, btnClose, toolbarTextViewTitle);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
