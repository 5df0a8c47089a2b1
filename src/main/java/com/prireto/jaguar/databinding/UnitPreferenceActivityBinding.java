/*
 * Binds the unit_preference_activity layout: a FrameLayout root holding six UnitPreferencesView
 * rows and three included layouts. Inflation creates the root unattached, optionally adds it to a
 * parent, and then calls bind. bind searches each id in a fixed order. For each included layout,
 * it finds the include's root view and passes it to the matching binding's bind, so that nested
 * binding is built before the later lookups run. Any missing id stops the walk and throws with
 * that id's resource name.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.widget.UnitPreferencesView;

public final class UnitPreferenceActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view. Its fields reach the toolbar and the title inside the
   * included toolbar_view layout.
   */
  @NonNull
  public final ToolbarViewBinding unitPreferenceToolbar;

  @NonNull
  public final UnitPreferencesView unitPreferencesChargeRateView;

  @NonNull
  public final UnitPreferencesView unitPreferencesDistanceView;

  @NonNull
  public final UnitPreferencesView unitPreferencesEnergyConsumptionView;

  @NonNull
  public final UnitPreferencesView unitPreferencesEnergyRegeneratedView;

  @NonNull
  public final UnitPreferencesView unitPreferencesFueleView;

  /**
   * A nested binding built by ViewProgressBinding.bind from the included progress view.
   */
  @NonNull
  public final ViewProgressBinding unitPreferencesProgressView;

  /**
   * A nested binding built by UnitPreferencesSuccessBinding.bind from the included success view.
   */
  @NonNull
  public final UnitPreferencesSuccessBinding unitPreferencesSuccessView;

  @NonNull
  public final UnitPreferencesView unitPreferencesTemperatureView;

  private UnitPreferenceActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarViewBinding unitPreferenceToolbar,
      @NonNull UnitPreferencesView unitPreferencesChargeRateView,
      @NonNull UnitPreferencesView unitPreferencesDistanceView,
      @NonNull UnitPreferencesView unitPreferencesEnergyConsumptionView,
      @NonNull UnitPreferencesView unitPreferencesEnergyRegeneratedView,
      @NonNull UnitPreferencesView unitPreferencesFueleView,
      @NonNull ViewProgressBinding unitPreferencesProgressView,
      @NonNull UnitPreferencesSuccessBinding unitPreferencesSuccessView,
      @NonNull UnitPreferencesView unitPreferencesTemperatureView) {
    this.rootView = rootView;
    this.unitPreferenceToolbar = unitPreferenceToolbar;
    this.unitPreferencesChargeRateView = unitPreferencesChargeRateView;
    this.unitPreferencesDistanceView = unitPreferencesDistanceView;
    this.unitPreferencesEnergyConsumptionView = unitPreferencesEnergyConsumptionView;
    this.unitPreferencesEnergyRegeneratedView = unitPreferencesEnergyRegeneratedView;
    this.unitPreferencesFueleView = unitPreferencesFueleView;
    this.unitPreferencesProgressView = unitPreferencesProgressView;
    this.unitPreferencesSuccessView = unitPreferencesSuccessView;
    this.unitPreferencesTemperatureView = unitPreferencesTemperatureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. Setting attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.unit_preference_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPreferenceActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in declaration order and each one sets id first, so the error names the earliest
    // missing view. For example, if both unitPreferences_fueleView and
    // unitPreferences_temperatureView are absent, the message names unitPreferences_fueleView.
    missingId: {
      id = R.id.unit_preference_toolbar;
      // Found as a plain View because it is the root of an included layout. Its own children are
      // checked by the nested bind.
      View unitPreferenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferenceToolbar == null) {
        break missingId;
      }
      // Runs only after the include itself was found. If the include lacks its toolbar or title,
      // ToolbarViewBinding.bind throws its own exception naming that inner id, and the remaining
      // lookups here never run. That call also casts the include's root to LinearLayout.
      ToolbarViewBinding binding_unitPreferenceToolbar = ToolbarViewBinding.bind(unitPreferenceToolbar);

      id = R.id.unitPreferences_chargeRateView;
      UnitPreferencesView unitPreferencesChargeRateView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesChargeRateView == null) {
        break missingId;
      }

      id = R.id.unitPreferences_distanceView;
      UnitPreferencesView unitPreferencesDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesDistanceView == null) {
        break missingId;
      }

      id = R.id.unitPreferences_energyConsumptionView;
      UnitPreferencesView unitPreferencesEnergyConsumptionView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesEnergyConsumptionView == null) {
        break missingId;
      }

      id = R.id.unitPreferences_energyRegeneratedView;
      UnitPreferencesView unitPreferencesEnergyRegeneratedView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesEnergyRegeneratedView == null) {
        break missingId;
      }

      id = R.id.unitPreferences_fueleView;
      UnitPreferencesView unitPreferencesFueleView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesFueleView == null) {
        break missingId;
      }

      id = R.id.unitPreferences_progressView;
      // Also the root of an include, kept as a View until ViewProgressBinding.bind wraps it.
      View unitPreferencesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesProgressView == null) {
        break missingId;
      }
      ViewProgressBinding binding_unitPreferencesProgressView = ViewProgressBinding.bind(unitPreferencesProgressView);

      id = R.id.unitPreferences_successView;
      View unitPreferencesSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesSuccessView == null) {
        break missingId;
      }
      // The success include is wrapped only after the null check above, so this call never
      // receives a null view.
      UnitPreferencesSuccessBinding binding_unitPreferencesSuccessView = UnitPreferencesSuccessBinding.bind(unitPreferencesSuccessView);

      id = R.id.unitPreferences_temperatureView;
      UnitPreferencesView unitPreferencesTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (unitPreferencesTemperatureView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded. A root of another
      // type throws ClassCastException here.
      return new UnitPreferenceActivityBinding((FrameLayout) rootView, binding_unitPreferenceToolbar,
          unitPreferencesChargeRateView, unitPreferencesDistanceView,
          unitPreferencesEnergyConsumptionView, unitPreferencesEnergyRegeneratedView,
          unitPreferencesFueleView, binding_unitPreferencesProgressView,
          binding_unitPreferencesSuccessView, unitPreferencesTemperatureView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
