/*
 * Holds typed references to the views of the app_setting_activity layout so callers can reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id, wraps the toolbar container in its own
 * ToolbarViewBinding, and calls the private constructor only when every lookup succeeds. All
 * references are final and set once, so an instance keeps pointing at the tree it was bound to.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.more.analytics.AnalyticsView;
import com.prireto.jaguar.feature.more.appsetting.AppSettingLinkView;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintView;

public final class AppSettingActivityBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's root must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appSettingAccountCard;

  @NonNull
  public final AnalyticsView appSettingAnalyticsView;

  @NonNull
  public final AppSettingLinkView appSettingBatteryOptimisationView;

  @NonNull
  public final FingerprintView appSettingFingerprintView;

  @NonNull
  public final TextView appSettingLocationHintView;

  @NonNull
  public final AppSettingLinkView appSettingLocationView;

  @NonNull
  public final AppSettingLinkView appSettingNotificationView;

  @NonNull
  public final ScrollView appSettingScrollbar;

  @NonNull
  public final AppSettingLinkView appSettingStorageView;

  /**
   * Not a view but a nested binding built over the view with id toolbar_container, so toolbar
   * children are reached through it.
   */
  @NonNull
  public final ToolbarViewBinding toolbarContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AppSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appSettingAccountCard, @NonNull AnalyticsView appSettingAnalyticsView,
      @NonNull AppSettingLinkView appSettingBatteryOptimisationView,
      @NonNull FingerprintView appSettingFingerprintView,
      @NonNull TextView appSettingLocationHintView,
      @NonNull AppSettingLinkView appSettingLocationView,
      @NonNull AppSettingLinkView appSettingNotificationView,
      @NonNull ScrollView appSettingScrollbar,
      @NonNull AppSettingLinkView appSettingStorageView,
      @NonNull ToolbarViewBinding toolbarContainer) {
    this.rootView = rootView;
    this.appSettingAccountCard = appSettingAccountCard;
    this.appSettingAnalyticsView = appSettingAnalyticsView;
    this.appSettingBatteryOptimisationView = appSettingBatteryOptimisationView;
    this.appSettingFingerprintView = appSettingFingerprintView;
    this.appSettingLocationHintView = appSettingLocationHintView;
    this.appSettingLocationView = appSettingLocationView;
    this.appSettingNotificationView = appSettingNotificationView;
    this.appSettingScrollbar = appSettingScrollbar;
    this.appSettingStorageView = appSettingStorageView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static AppSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it directly.
   */
  @NonNull
  public static AppSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; a non-null parent still lets the
    // inflater build layout params for the root, and attaching is done below only if asked.
    View root = inflater.inflate(R.layout.app_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and reports only the first one missing; for example, if both
   * the scroll view and the storage view are absent, the message names app_setting_scrollbar.
   */
  @NonNull
  public static AppSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_setting_account_card;
      // findChildViewById has a generic return type, so the declared type is cast on assignment: a
      // view with this id but of another class throws ClassCastException instead of reaching the
      // null check.
      LinearLayout appSettingAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (appSettingAccountCard == null) {
        break missingId;
      }

      id = R.id.app_setting_analyticsView;
      AnalyticsView appSettingAnalyticsView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingAnalyticsView == null) {
        break missingId;
      }

      id = R.id.app_setting_batteryOptimisationView;
      AppSettingLinkView appSettingBatteryOptimisationView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingBatteryOptimisationView == null) {
        break missingId;
      }

      id = R.id.app_setting_fingerprintView;
      FingerprintView appSettingFingerprintView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingFingerprintView == null) {
        break missingId;
      }

      id = R.id.app_setting_locationHintView;
      TextView appSettingLocationHintView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingLocationHintView == null) {
        break missingId;
      }

      id = R.id.app_setting_locationView;
      AppSettingLinkView appSettingLocationView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingLocationView == null) {
        break missingId;
      }

      id = R.id.app_setting_notificationView;
      AppSettingLinkView appSettingNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingNotificationView == null) {
        break missingId;
      }

      id = R.id.app_setting_scrollbar;
      ScrollView appSettingScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (appSettingScrollbar == null) {
        break missingId;
      }

      id = R.id.app_setting_storageView;
      AppSettingLinkView appSettingStorageView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingStorageView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is made before the constructor runs, so a failure inside it stops bind
      // before any instance exists.
      ToolbarViewBinding binding_toolbarContainer = ToolbarViewBinding.bind(toolbarContainer);

      // Reached only when all ten lookups have succeeded, so every field of the new instance is
      // non-null.
      return new AppSettingActivityBinding((LinearLayout) rootView, appSettingAccountCard,
          appSettingAnalyticsView, appSettingBatteryOptimisationView, appSettingFingerprintView,
          appSettingLocationHintView, appSettingLocationView, appSettingNotificationView,
          appSettingScrollbar, appSettingStorageView, binding_toolbarContainer);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/name form,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time as a NullPointerException, not later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
