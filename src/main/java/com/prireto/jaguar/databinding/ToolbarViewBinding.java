/*
 * Binds the toolbar_view layout: a LinearLayout root wrapping a JLRToolbar and a title TextView.
 * Apart from its own inflate path, UnitPreferenceActivityBinding calls this bind on an included
 * toolbar. Any view given to bind must therefore be a LinearLayout that contains both ids.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JLRToolbar;

public final class ToolbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JLRToolbar toolbar;

  @NonNull
  public final TextView toolbarTextViewTitle;

  private ToolbarViewBinding(@NonNull LinearLayout rootView, @NonNull JLRToolbar toolbar,
      @NonNull TextView toolbarTextViewTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTextViewTitle = toolbarTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params based on
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The toolbar is looked up before the title, so a view missing both reports toolbar.
    missingId: {
      id = R.id.toolbar;
      JLRToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_textView_title;
      TextView toolbarTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextViewTitle == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root. A root of any other type throws ClassCastException
      // here.
      return new ToolbarViewBinding((LinearLayout) rootView, toolbar, toolbarTextViewTitle);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
