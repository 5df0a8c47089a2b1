/*
 * Binds a toolbar layout that is inflated straight into a caller's parent rather than under a root
 * of its own. inflate adds the layout's views to that parent and binds the parent itself. bind
 * then finds the toolbar and its title and subtitle text views by ID, and throws on the first one
 * that is absent.
 */
package com.prireto.core.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.core.style.R;

public final class ViewJlrToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar jlrToolbar;

  @NonNull
  public final AppCompatTextView jlrToolbarSubtitle;

  @NonNull
  public final AppCompatTextView jlrToolbarTitle;

  private ViewJlrToolbarBinding(@NonNull View rootView, @NonNull Toolbar jlrToolbar,
      @NonNull AppCompatTextView jlrToolbarSubtitle,
      @NonNull AppCompatTextView jlrToolbarTitle) {
    this.rootView = rootView;
    this.jlrToolbar = jlrToolbar;
    this.jlrToolbarSubtitle = jlrToolbarSubtitle;
    this.jlrToolbarTitle = jlrToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJlrToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag and a non-null parent, the inflated views are attached to the parent at
    // once, so the parent, not the inflated view, is handed to bind.
    inflater.inflate(R.layout.view_jlr_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewJlrToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so breaking out of this block on the first null
    // leaves id naming the missing view for the message below.
    missingId: {
      id = R.id.jlrToolbar;
      Toolbar jlrToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jlrToolbar == null) {
        break missingId;
      }

      id = R.id.jlrToolbarSubtitle;
      AppCompatTextView jlrToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (jlrToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.jlrToolbarTitle;
      AppCompatTextView jlrToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (jlrToolbarTitle == null) {
        break missingId;
      }

      return new ViewJlrToolbarBinding(rootView, jlrToolbar, jlrToolbarSubtitle, jlrToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
