/*
 * Wraps a view tree built from the no_vehicles_more_view layout, with a NoVehiclesMoreView root,
 * in an object whose fields reach six link views, a nested scroll container, six separators, a
 * placeholder and a nested binding for an included layout. Both inflate methods create the tree
 * and hand it to bind. bind resolves fifteen ids in order and either returns a binding with every
 * field set or throws naming the first id it could not find. The included layout is found as a
 * plain View and passed to VersionInformationViewBinding.bind, so its children are reached through
 * that nested binding.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.novehicles.NoVehiclesMoreView;
import com.prireto.jaguar.feature.more.MoreLinkView;

/**
 * More view when the user has no vehicles
 */
public final class NoVehiclesMoreViewBinding implements ViewBinding {
  /**
   * Private reference to the root, typed as NoVehiclesMoreView for getRoot.
   */
  @NonNull
  private final NoVehiclesMoreView rootView;

  /**
   *  Link for accessing My Account
   */
  @NonNull
  public final MoreLinkView noVehicleMoreAccountView;

  /**
   *  Link for managing App Settings
   */
  @NonNull
  public final MoreLinkView noVehicleMoreAppSettingView;

  /**
   *  Link for App functionality feedback
   */
  @NonNull
  public final MoreLinkView noVehicleMoreOpenFeedbackView;

  /**
   *  Link for viewing Licences
   */
  @NonNull
  public final MoreLinkView noVehicleMoreOpenLicencesView;

  /**
   *  Link for viewing Privacy Policy
   */
  @NonNull
  public final MoreLinkView noVehicleMorePrivacyView;

  /**
   * Main scrollable container
   */
  @NonNull
  public final NestedScrollView noVehicleMoreScrollView;

  /**
   *  Link for viewing Terms and Conditions
   */
  @NonNull
  public final MoreLinkView noVehicleMoreTermsAndConditionsView;

  /**
   *  Included layout showing the app version number
   */
  @NonNull
  public final VersionInformationViewBinding noVehicleMoreVersionNumberView;

  /**
   * Plain View, as are the other five separators, so any view class with the matching separator_
   * id is accepted.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  /**
   * Looked up last in bind, so its absence is reported only when all fourteen earlier lookups
   * succeed.
   */
  @NonNull
  public final View whitePlaceholder;

  /**
   * Receives the nested binding rather than the included root view, so that field exposes the
   * included layout's own fields.
   */
  private NoVehiclesMoreViewBinding(@NonNull NoVehiclesMoreView rootView,
      @NonNull MoreLinkView noVehicleMoreAccountView,
      @NonNull MoreLinkView noVehicleMoreAppSettingView,
      @NonNull MoreLinkView noVehicleMoreOpenFeedbackView,
      @NonNull MoreLinkView noVehicleMoreOpenLicencesView,
      @NonNull MoreLinkView noVehicleMorePrivacyView, @NonNull NestedScrollView noVehicleMoreScrollView,
      @NonNull MoreLinkView noVehicleMoreTermsAndConditionsView,
      @NonNull VersionInformationViewBinding noVehicleMoreVersionNumberView,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull View separator6,
      @NonNull View whitePlaceholder) {
    this.rootView = rootView;
    this.noVehicleMoreAccountView = noVehicleMoreAccountView;
    this.noVehicleMoreAppSettingView = noVehicleMoreAppSettingView;
    this.noVehicleMoreOpenFeedbackView = noVehicleMoreOpenFeedbackView;
    this.noVehicleMoreOpenLicencesView = noVehicleMoreOpenLicencesView;
    this.noVehicleMorePrivacyView = noVehicleMorePrivacyView;
    this.noVehicleMoreScrollView = noVehicleMoreScrollView;
    this.noVehicleMoreTermsAndConditionsView = noVehicleMoreTermsAndConditionsView;
    this.noVehicleMoreVersionNumberView = noVehicleMoreVersionNumberView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.whitePlaceholder = whitePlaceholder;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NoVehiclesMoreView type.
   */
  @Override
  @NonNull
  public NoVehiclesMoreView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * left without parent layout params.
   */
  @NonNull
  public static NoVehiclesMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static NoVehiclesMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only informs layout params, and addView
    // below does the attach.
    View root = inflater.inflate(R.layout.no_vehicles_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-id failure in bind happens after the root was already added to parent.
    return bind(root);
  }

  /**
   * The argument must be a NoVehiclesMoreView; this is checked only by the final cast, after every
   * lookup has passed.
   */
  @NonNull
  public static NoVehiclesMoreViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it on the failing view; for example, a
    // missing separator_3 stops the search there, and separator_4 through white_placeholder are
    // never looked up.
    missingId: {
      id = R.id.noVehicle_more_accountView;
      // findChildViewById looks only below rootView, and its result is cast to MoreLinkView on
      // assignment, so a view of another class under this id throws ClassCastException instead.
      MoreLinkView noVehicleMoreAccountView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMoreAccountView == null) {
        break missingId;
      }

      id = R.id.noVehicle_more_appSettingView;
      MoreLinkView noVehicleMoreAppSettingView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMoreAppSettingView == null) {
        break missingId;
      }

      id = R.id.noVehicle_more_openFeedbackView;
      MoreLinkView noVehicleMoreOpenFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMoreOpenFeedbackView == null) {
        break missingId;
      }

      id = R.id.noVehicle_more_openLicencesView;
      MoreLinkView noVehicleMoreOpenLicencesView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMoreOpenLicencesView == null) {
        break missingId;
      }

      id = R.id.noVehicle_more_privacyView;
      MoreLinkView noVehicleMorePrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMorePrivacyView == null) {
        break missingId;
      }

      id = R.id.noVehicle_more_scrollView;
      NestedScrollView noVehicleMoreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMoreScrollView == null) {
        break missingId;
      }

      id = R.id.noVehicle_more_termsAndConditionsView;
      MoreLinkView noVehicleMoreTermsAndConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMoreTermsAndConditionsView == null) {
        break missingId;
      }

      id = R.id.noVehicle_more_versionNumberView;
      // Kept as a plain View because typing the included root is left to the nested binding.
      View noVehicleMoreVersionNumberView = ViewBindings.findChildViewById(rootView, id);
      if (noVehicleMoreVersionNumberView == null) {
        break missingId;
      }
      // The nested bind gets the include's root, not rootView, so its lookups stay inside the
      // included layout; an exception from it does not pass through the missingId report below,
      // and it occurs before the separators are checked.
      VersionInformationViewBinding binding_noVehicleMoreVersionNumberView = VersionInformationViewBinding.bind(noVehicleMoreVersionNumberView);

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator_5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator_6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.white_placeholder;
      View whitePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (whitePlaceholder == null) {
        break missingId;
      }

      // The only cast of rootView, so a root of another class fails here with ClassCastException.
      return new NoVehiclesMoreViewBinding((NoVehiclesMoreView) rootView, noVehicleMoreAccountView,
          noVehicleMoreAppSettingView, noVehicleMoreOpenFeedbackView,
          noVehicleMoreOpenLicencesView, noVehicleMorePrivacyView, noVehicleMoreScrollView,
          noVehicleMoreTermsAndConditionsView, binding_noVehicleMoreVersionNumberView, separator1,
          separator2, separator3, separator4, separator5, separator6, whitePlaceholder);
    }
    // Reached only via a break; getResourceName expands the numeric id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
