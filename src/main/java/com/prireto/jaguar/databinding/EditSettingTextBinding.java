/*
 * Wraps an inflated ConstraintLayout that holds a text field, a clear icon, a warning text and an
 * included toolbar. bind checks these four ids in order. For the toolbar, it binds the found view
 * through ToolbarViewBinding, so the field holds a nested binding rather than a raw view. The
 * first missing id is reported by name in a NullPointerException.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class EditSettingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editSettingTextClear;

  @NonNull
  public final EditText editSettingTextText;

  /**
   * A nested binding rather than a View; the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarViewBinding editSettingTextToolbar;

  @NonNull
  public final TextView editSettingTextWarning;

  private EditSettingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editSettingTextClear, @NonNull EditText editSettingTextText,
      @NonNull ToolbarViewBinding editSettingTextToolbar,
      @NonNull TextView editSettingTextWarning) {
    this.rootView = rootView;
    this.editSettingTextClear = editSettingTextClear;
    this.editSettingTextText = editSettingTextText;
    this.editSettingTextToolbar = editSettingTextToolbar;
    this.editSettingTextWarning = editSettingTextWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_setting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSettingTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_setting_text_clear;
      ImageView editSettingTextClear = ViewBindings.findChildViewById(rootView, id);
      if (editSettingTextClear == null) {
        break missingId;
      }

      id = R.id.edit_setting_text_text;
      EditText editSettingTextText = ViewBindings.findChildViewById(rootView, id);
      if (editSettingTextText == null) {
        break missingId;
      }

      id = R.id.edit_setting_text_toolbar;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested bind call.
      View editSettingTextToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editSettingTextToolbar == null) {
        break missingId;
      }
      // This runs before the warning lookup. Any exception from ToolbarViewBinding.bind therefore
      // propagates directly rather than through the missing-id report, and the warning view is
      // never checked in that case.
      ToolbarViewBinding binding_editSettingTextToolbar = ToolbarViewBinding.bind(editSettingTextToolbar);

      id = R.id.edit_setting_text_warning;
      TextView editSettingTextWarning = ViewBindings.findChildViewById(rootView, id);
      if (editSettingTextWarning == null) {
        break missingId;
      }

      return new EditSettingTextBinding((ConstraintLayout) rootView, editSettingTextClear,
          editSettingTextText, binding_editSettingTextToolbar, editSettingTextWarning);
    }
    // id holds whichever of the four lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
