/*
 * Binds the views of the send_to_car_settings layout to typed fields so callers can reach them
 * without repeated lookups. Callers get an instance either from inflate, which inflates the layout
 * and then delegates to bind, or from bind on a view tree that is already inflated. bind looks up
 * each required view by id under the root and wraps the toolbar child in its own
 * ToolbarViewBinding. It then hands everything to the private constructor, and any missing view
 * aborts with a NullPointerException naming that view's resource. Every field is final and set
 * once in the constructor.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.JlrSwitchCompat;

/**
 * All fields are non-null once constructed, because bind returns an instance only after every
 * lookup has succeeded.
 */
public final class SendToCarSettingsBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind passes the same object in as
   * sendToCarSettingsRoot, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, built by ToolbarViewBinding.bind on the view found
   * under this id, so the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarViewBinding senToCarSettingsToolbar;

  @NonNull
  public final LinearLayout sendToCarSettingsContentContainer;

  @NonNull
  public final LinearLayout sendToCarSettingsMapSettingsContainer;

  @NonNull
  public final RadioGroup sendToCarSettingsMapStyleSelectorRadioGroup;

  @NonNull
  public final RadioButton sendToCarSettingsNormalMapRadioButton;

  /**
   * Not a separate child view: bind assigns the root view itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sendToCarSettingsRoot;

  @NonNull
  public final ImageView sendToCarSettingsRouteOptionsChevron;

  @NonNull
  public final LinearLayout sendToCarSettingsRouteOptionsContainer;

  @NonNull
  public final TextView sendToCarSettingsRouteOptionsSubtitle;

  @NonNull
  public final RadioButton sendToCarSettingsRouteTypeBalancedRadioButton;

  @NonNull
  public final ImageButton sendToCarSettingsRouteTypeDropDownButton;

  @NonNull
  public final LinearLayout sendToCarSettingsRouteTypeDropDownContainer;

  @NonNull
  public final ProgressBar sendToCarSettingsRouteTypeDropDownProgress;

  @NonNull
  public final TextView sendToCarSettingsRouteTypeDropDownTitle;

  @NonNull
  public final RadioButton sendToCarSettingsRouteTypeFastestRadioButton;

  @NonNull
  public final RadioGroup sendToCarSettingsRouteTypeRadioGroup;

  @NonNull
  public final RadioButton sendToCarSettingsRouteTypeShortestRadioButton;

  @NonNull
  public final ViewFlipper sendToCarSettingsRouteTypeViewFlipper;

  @NonNull
  public final RadioButton sendToCarSettingsSatelliteMapRadioButton;

  @NonNull
  public final ScrollView sendToCarSettingsScrollView;

  @NonNull
  public final JlrSwitchCompat sendToCarSettingsTrafficEnabledSwitch;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and checks nothing itself.
   */
  private SendToCarSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarViewBinding senToCarSettingsToolbar,
      @NonNull LinearLayout sendToCarSettingsContentContainer,
      @NonNull LinearLayout sendToCarSettingsMapSettingsContainer,
      @NonNull RadioGroup sendToCarSettingsMapStyleSelectorRadioGroup,
      @NonNull RadioButton sendToCarSettingsNormalMapRadioButton,
      @NonNull LinearLayout sendToCarSettingsRoot,
      @NonNull ImageView sendToCarSettingsRouteOptionsChevron,
      @NonNull LinearLayout sendToCarSettingsRouteOptionsContainer,
      @NonNull TextView sendToCarSettingsRouteOptionsSubtitle,
      @NonNull RadioButton sendToCarSettingsRouteTypeBalancedRadioButton,
      @NonNull ImageButton sendToCarSettingsRouteTypeDropDownButton,
      @NonNull LinearLayout sendToCarSettingsRouteTypeDropDownContainer,
      @NonNull ProgressBar sendToCarSettingsRouteTypeDropDownProgress,
      @NonNull TextView sendToCarSettingsRouteTypeDropDownTitle,
      @NonNull RadioButton sendToCarSettingsRouteTypeFastestRadioButton,
      @NonNull RadioGroup sendToCarSettingsRouteTypeRadioGroup,
      @NonNull RadioButton sendToCarSettingsRouteTypeShortestRadioButton,
      @NonNull ViewFlipper sendToCarSettingsRouteTypeViewFlipper,
      @NonNull RadioButton sendToCarSettingsSatelliteMapRadioButton,
      @NonNull ScrollView sendToCarSettingsScrollView,
      @NonNull JlrSwitchCompat sendToCarSettingsTrafficEnabledSwitch) {
    this.rootView = rootView;
    this.senToCarSettingsToolbar = senToCarSettingsToolbar;
    this.sendToCarSettingsContentContainer = sendToCarSettingsContentContainer;
    this.sendToCarSettingsMapSettingsContainer = sendToCarSettingsMapSettingsContainer;
    this.sendToCarSettingsMapStyleSelectorRadioGroup = sendToCarSettingsMapStyleSelectorRadioGroup;
    this.sendToCarSettingsNormalMapRadioButton = sendToCarSettingsNormalMapRadioButton;
    this.sendToCarSettingsRoot = sendToCarSettingsRoot;
    this.sendToCarSettingsRouteOptionsChevron = sendToCarSettingsRouteOptionsChevron;
    this.sendToCarSettingsRouteOptionsContainer = sendToCarSettingsRouteOptionsContainer;
    this.sendToCarSettingsRouteOptionsSubtitle = sendToCarSettingsRouteOptionsSubtitle;
    this.sendToCarSettingsRouteTypeBalancedRadioButton = sendToCarSettingsRouteTypeBalancedRadioButton;
    this.sendToCarSettingsRouteTypeDropDownButton = sendToCarSettingsRouteTypeDropDownButton;
    this.sendToCarSettingsRouteTypeDropDownContainer = sendToCarSettingsRouteTypeDropDownContainer;
    this.sendToCarSettingsRouteTypeDropDownProgress = sendToCarSettingsRouteTypeDropDownProgress;
    this.sendToCarSettingsRouteTypeDropDownTitle = sendToCarSettingsRouteTypeDropDownTitle;
    this.sendToCarSettingsRouteTypeFastestRadioButton = sendToCarSettingsRouteTypeFastestRadioButton;
    this.sendToCarSettingsRouteTypeRadioGroup = sendToCarSettingsRouteTypeRadioGroup;
    this.sendToCarSettingsRouteTypeShortestRadioButton = sendToCarSettingsRouteTypeShortestRadioButton;
    this.sendToCarSettingsRouteTypeViewFlipper = sendToCarSettingsRouteTypeViewFlipper;
    this.sendToCarSettingsSatelliteMapRadioButton = sendToCarSettingsSatelliteMapRadioButton;
    this.sendToCarSettingsScrollView = sendToCarSettingsScrollView;
    this.sendToCarSettingsTrafficEnabledSwitch = sendToCarSettingsTrafficEnabledSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type declared by the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static SendToCarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params have nothing to resolve against, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the parent supplies
    // layout params but the inflater returns the inflated root instead of the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.send_to_car_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so lookups are made on the inflated root in either
    // case.
    return bind(root);
  }

  @NonNull
  public static SendToCarSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Labeled block: each step stores its id before the lookup, so when a break leaves the block,
    // id holds the first view that was missing and no later lookups run. For example, if the map
    // style radio group is absent, id stays at sendToCarSettings_mapStyleSelector_radioGroup and
    // the exception names that resource.
    missingId: {
      id = R.id.sen_to_car_settings_toolbar;
      // Looked up as a plain View because it is the root of an included layout; its typed binding
      // is made from it on the next line.
      View senToCarSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (senToCarSettingsToolbar == null) {
        break missingId;
      }
      // ToolbarViewBinding.bind may throw for views missing inside the toolbar, before any of the
      // later lookups here run.
      ToolbarViewBinding binding_senToCarSettingsToolbar = ToolbarViewBinding.bind(senToCarSettingsToolbar);

      id = R.id.sendToCarSettings_content_container;
      // findChildViewById returns the type the variable asks for, so a view found under this id
      // but of another class fails with ClassCastException rather than producing null.
      LinearLayout sendToCarSettingsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsContentContainer == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_mapSettings_container;
      LinearLayout sendToCarSettingsMapSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsMapSettingsContainer == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_mapStyleSelector_radioGroup;
      RadioGroup sendToCarSettingsMapStyleSelectorRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsMapStyleSelectorRadioGroup == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_normalMap_radioButton;
      RadioButton sendToCarSettingsNormalMapRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsNormalMapRadioButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView; a root that is not a LinearLayout fails here with ClassCastException, not the
      // missing-view error.
      LinearLayout sendToCarSettingsRoot = (LinearLayout) rootView;

      id = R.id.sendToCarSettings_routeOptions_chevron;
      ImageView sendToCarSettingsRouteOptionsChevron = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteOptionsChevron == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeOptions_container;
      LinearLayout sendToCarSettingsRouteOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteOptionsContainer == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeOptions_subtitle;
      TextView sendToCarSettingsRouteOptionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeType_balanced_radioButton;
      RadioButton sendToCarSettingsRouteTypeBalancedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeBalancedRadioButton == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeTypeDropDown_button;
      ImageButton sendToCarSettingsRouteTypeDropDownButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeDropDownButton == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeTypeDropDown_container;
      LinearLayout sendToCarSettingsRouteTypeDropDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeDropDownContainer == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeTypeDropDown_progress;
      ProgressBar sendToCarSettingsRouteTypeDropDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeDropDownProgress == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeTypeDropDown_title;
      TextView sendToCarSettingsRouteTypeDropDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeDropDownTitle == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeType_fastest_radioButton;
      RadioButton sendToCarSettingsRouteTypeFastestRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeFastestRadioButton == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeType_radioGroup;
      RadioGroup sendToCarSettingsRouteTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeType_shortest_radioButton;
      RadioButton sendToCarSettingsRouteTypeShortestRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeShortestRadioButton == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_routeType_viewFlipper;
      ViewFlipper sendToCarSettingsRouteTypeViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsRouteTypeViewFlipper == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_satelliteMap_radioButton;
      RadioButton sendToCarSettingsSatelliteMapRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsSatelliteMapRadioButton == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_scrollView;
      ScrollView sendToCarSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.sendToCarSettings_trafficEnabled_switch;
      // This is the last lookup, so reaching the return below means every required view was found.
      JlrSwitchCompat sendToCarSettingsTrafficEnabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarSettingsTrafficEnabledSwitch == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sendToCarSettingsRoot, which is why
      // both fields hold the same view.
      return new SendToCarSettingsBinding((LinearLayout) rootView, binding_senToCarSettingsToolbar,
          sendToCarSettingsContentContainer, sendToCarSettingsMapSettingsContainer,
          sendToCarSettingsMapStyleSelectorRadioGroup, sendToCarSettingsNormalMapRadioButton,
          sendToCarSettingsRoot, sendToCarSettingsRouteOptionsChevron,
          sendToCarSettingsRouteOptionsContainer, sendToCarSettingsRouteOptionsSubtitle,
          sendToCarSettingsRouteTypeBalancedRadioButton, sendToCarSettingsRouteTypeDropDownButton,
          sendToCarSettingsRouteTypeDropDownContainer, sendToCarSettingsRouteTypeDropDownProgress,
          sendToCarSettingsRouteTypeDropDownTitle, sendToCarSettingsRouteTypeFastestRadioButton,
          sendToCarSettingsRouteTypeRadioGroup, sendToCarSettingsRouteTypeShortestRadioButton,
          sendToCarSettingsRouteTypeViewFlipper, sendToCarSettingsSatelliteMapRadioButton,
          sendToCarSettingsScrollView, sendToCarSettingsTrafficEnabledSwitch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
