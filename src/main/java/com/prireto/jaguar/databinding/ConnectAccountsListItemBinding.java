/*
 * Wraps one inflated connect-accounts list row in an object whose final fields point straight at
 * its views, so callers read them without repeated lookups. Both inflate overloads inflate
 * R.layout.connect_accounts_list_item and hand the result to bind. bind finds each required child
 * by id and either returns a new binding or throws on the first view it cannot find. The root must
 * be a SwipeToDeleteLayout; it is exposed through getRoot and again as
 * connectAccountListItemParentLayout.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.SwipeToDeleteLayout;

public final class ConnectAccountsListItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is the same object as
   * connectAccountListItemParentLayout.
   */
  @NonNull
  private final SwipeToDeleteLayout rootView;

  @NonNull
  public final AppCompatImageView connectAccountConnectedCheck;

  @NonNull
  public final AppCompatImageView connectAccountIcon;

  @NonNull
  public final AppCompatImageView connectAccountLink;

  @NonNull
  public final AppCompatImageView connectAccountListItemDeleteIcon;

  @NonNull
  public final Guideline connectAccountListItemGuideline;

  @NonNull
  public final ConstraintLayout connectAccountListItemLayout;

  /**
   * Not filled by a child lookup: bind casts the root view into it, so this field and rootView
   * always refer to one object.
   */
  @NonNull
  public final SwipeToDeleteLayout connectAccountListItemParentLayout;

  @NonNull
  public final ProgressBar connectAccountListItemProgress;

  @NonNull
  public final LinearLayout connectAccountListItemProgressLayout;

  @NonNull
  public final TextView connectAccountTextViewCategory;

  @NonNull
  public final TextView connectAccountTextViewTitle;

  /**
   * Private, so every instance comes from bind, and only after all required views have been found
   * non-null.
   */
  private ConnectAccountsListItemBinding(@NonNull SwipeToDeleteLayout rootView,
      @NonNull AppCompatImageView connectAccountConnectedCheck,
      @NonNull AppCompatImageView connectAccountIcon, @NonNull AppCompatImageView connectAccountLink,
      @NonNull AppCompatImageView connectAccountListItemDeleteIcon,
      @NonNull Guideline connectAccountListItemGuideline,
      @NonNull ConstraintLayout connectAccountListItemLayout,
      @NonNull SwipeToDeleteLayout connectAccountListItemParentLayout,
      @NonNull ProgressBar connectAccountListItemProgress,
      @NonNull LinearLayout connectAccountListItemProgressLayout,
      @NonNull TextView connectAccountTextViewCategory,
      @NonNull TextView connectAccountTextViewTitle) {
    this.rootView = rootView;
    this.connectAccountConnectedCheck = connectAccountConnectedCheck;
    this.connectAccountIcon = connectAccountIcon;
    this.connectAccountLink = connectAccountLink;
    this.connectAccountListItemDeleteIcon = connectAccountListItemDeleteIcon;
    this.connectAccountListItemGuideline = connectAccountListItemGuideline;
    this.connectAccountListItemLayout = connectAccountListItemLayout;
    this.connectAccountListItemParentLayout = connectAccountListItemParentLayout;
    this.connectAccountListItemProgress = connectAccountListItemProgress;
    this.connectAccountListItemProgressLayout = connectAccountListItemProgressLayout;
    this.connectAccountTextViewCategory = connectAccountTextViewCategory;
    this.connectAccountTextViewTitle = connectAccountTextViewTitle;
  }

  /**
   * Returns the SwipeToDeleteLayout type rather than a plain View, so callers get the swipe layout
   * without casting.
   */
  @Override
  @NonNull
  public SwipeToDeleteLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectAccountsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-supplied layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectAccountsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params while
    // inflate still returns the row itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.connect_accounts_list_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout and does no inflation of its own.
   */
  @NonNull
  public static ConnectAccountsListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still holding the id
    // that failed. For example, if connect_account_link is absent, id is left at
    // R.id.connect_account_link and the later lookups never run, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.connect_account_connected_check;
      AppCompatImageView connectAccountConnectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountConnectedCheck == null) {
        break missingId;
      }

      id = R.id.connect_account_icon;
      AppCompatImageView connectAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountIcon == null) {
        break missingId;
      }

      id = R.id.connect_account_link;
      AppCompatImageView connectAccountLink = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountLink == null) {
        break missingId;
      }

      id = R.id.connect_account_list_item_delete_icon;
      AppCompatImageView connectAccountListItemDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountListItemDeleteIcon == null) {
        break missingId;
      }

      id = R.id.connect_account_list_item_guideline;
      Guideline connectAccountListItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountListItemGuideline == null) {
        break missingId;
      }

      id = R.id.connect_account_list_item_layout;
      ConstraintLayout connectAccountListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountListItemLayout == null) {
        break missingId;
      }

      // The cast runs here, before the remaining lookups, so a root that is not a
      // SwipeToDeleteLayout throws ClassCastException even when later views are also missing.
      SwipeToDeleteLayout connectAccountListItemParentLayout = (SwipeToDeleteLayout) rootView;

      id = R.id.connect_account_list_item_progress;
      ProgressBar connectAccountListItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountListItemProgress == null) {
        break missingId;
      }

      id = R.id.connect_account_list_item_progress_layout;
      LinearLayout connectAccountListItemProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountListItemProgressLayout == null) {
        break missingId;
      }

      id = R.id.connect_account_textView_category;
      TextView connectAccountTextViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountTextViewCategory == null) {
        break missingId;
      }

      id = R.id.connect_account_textView_title;
      TextView connectAccountTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectAccountTextViewTitle == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned non-null views.
      return new ConnectAccountsListItemBinding((SwipeToDeleteLayout) rootView,
          connectAccountConnectedCheck, connectAccountIcon, connectAccountLink,
          connectAccountListItemDeleteIcon, connectAccountListItemGuideline,
          connectAccountListItemLayout, connectAccountListItemParentLayout,
          connectAccountListItemProgress, connectAccountListItemProgressLayout,
          connectAccountTextViewCategory, connectAccountTextViewTitle);
    }
    // Turns the numeric id into a readable name for the message, e.g.
    // "com.prireto.jaguar:id/connect_account_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers handling a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
