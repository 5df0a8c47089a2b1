/*
 * Binds the More screen by finding thirteen child views in the source tree and storing them in
 * MoreView's fields, then reading three resource values that MoreView keeps as plain numbers. The
 * views are looked up first, then the Resources of the source view's Context are read. unbind
 * nulls only the view fields, so the three numbers survive it. Construction must come before
 * unbind, and unbind works only once.
 */
package com.prireto.jaguar.feature.main.more;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.more.MoreLinkView;
import com.prireto.jaguar.feature.more.VinAndNicknameView;
import com.prireto.jaguar.feature.pin.PinView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class MoreView_ViewBinding implements Unbinder {
  private MoreView target;

  public MoreView_ViewBinding(MoreView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent. The AsType form also throws if the view is not of
    // the given class, and the quoted text names the field in that error.
    target.moreScrollView = Utils.findRequiredViewAsType(source, R.id.more_scrollView, "field 'moreScrollView'", NestedScrollView.class);
    target.vinAndNicknameView = Utils.findRequiredViewAsType(source, R.id.more_vehicle_card, "field 'vinAndNicknameView'", VinAndNicknameView.class);
    // These plain lookups return a bare View, so no class is checked for the switcher, divider,
    // account, assistance, feedback and licence views.
    target.vehicleSwitcherButton = Utils.findRequiredView(source, R.id.main_imageView_vehicleSwitcher, "field 'vehicleSwitcherButton'");
    target.vehicleSwitcherDivider = Utils.findRequiredView(source, R.id.main_switcher_divider, "field 'vehicleSwitcherDivider'");
    target.accountView = Utils.findRequiredView(source, R.id.more_accountView, "field 'accountView'");
    target.assistanceButton = Utils.findRequiredView(source, R.id.more_openAssistanceView, "field 'assistanceButton'");
    target.feedbackView = Utils.findRequiredView(source, R.id.more_openFeedbackView, "field 'feedbackView'");
    target.licencesView = Utils.findRequiredView(source, R.id.more_openLicencesView, "field 'licencesView'");
    target.pinView = Utils.findRequiredViewAsType(source, R.id.enter_pin, "field 'pinView'", PinView.class);
    target.termsView = Utils.findRequiredViewAsType(source, R.id.more_termsAndConditionsView, "field 'termsView'", MoreLinkView.class);
    target.privacyView = Utils.findRequiredViewAsType(source, R.id.more_privacyView, "field 'privacyView'", MoreLinkView.class);
    target.subscriptionsView = Utils.findRequiredViewAsType(source, R.id.more_openSubscriptionsView, "field 'subscriptionsView'", MoreLinkView.class);
    target.appSettingView = Utils.findRequiredViewAsType(source, R.id.more_appSettingView, "field 'appSettingView'", MoreLinkView.class);

    // Resources come from the source view's own Context, so dimensions follow that view's
    // configuration, such as screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, so a small nonzero dimension
    // still yields at least one pixel.
    target.thresholdPx = res.getDimensionPixelSize(R.dimen.grid_22x);
    target.vinAndNicknameMargin = res.getDimensionPixelSize(R.dimen.grid_3x);
    // The platform's short animation time, in milliseconds.
    target.animationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override
  public void unbind() {
    MoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreScrollView = null;
    target.vinAndNicknameView = null;
    target.vehicleSwitcherButton = null;
    target.vehicleSwitcherDivider = null;
    target.accountView = null;
    target.assistanceButton = null;
    target.feedbackView = null;
    target.licencesView = null;
    target.pinView = null;
    target.termsView = null;
    target.privacyView = null;
    target.subscriptionsView = null;
    target.appSettingView = null;
  }
}
