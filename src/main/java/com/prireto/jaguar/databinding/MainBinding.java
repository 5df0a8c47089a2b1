/*
 * Binds the main layout, a FrameLayout root whose 26 required descendants are exposed as final
 * fields. Fourteen of them are typed views, either platform widgets or feature views such as
 * HomeTabContainerView and RangeView, and twelve are nested bindings of included layouts. inflate
 * builds the tree and passes its root to bind. bind looks up each id in a fixed order, wraps each
 * included root in its binding class, and only then calls the private constructor with every
 * reference. The first absent id ends the lookup with a NullPointerException, so a holder is
 * either complete or never created.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.ServiceModeView;
import com.prireto.jaguar.feature.main.TransportModeView;
import com.prireto.jaguar.feature.main.healthstatus.HealthStatusView;
import com.prireto.jaguar.feature.main.home.HomeTabContainerView;
import com.prireto.jaguar.feature.main.range.RangeView;
import com.prireto.jaguar.feature.main.security.SecurityStatusView;
import com.prireto.jaguar.feature.main.statusbar.VehicleStatusBarView;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationNotificationView;
import com.prireto.jaguar.feature.prototypes.PrototypesMenuLauncherView;

public final class MainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar appUpdateProgressView;

  /**
   * Nested binding for the include with id include_main_nickname. It is separate from
   * mainNickname, which is a ConstraintLayout found under its own id, main_nickname.
   */
  @NonNull
  public final MainNicknameBinding includeMainNickname;

  @NonNull
  public final InstallUpdateBarViewBinding installUpdateView;

  @NonNull
  public final BottomBarBinding mainBottomBarNavigation;

  /**
   * Custom views like this one are stored as their own types, so callers can use their methods
   * directly without casting.
   */
  @NonNull
  public final HomeTabContainerView mainCardDetailsContainer;

  @NonNull
  public final GuardianAlertBinding mainGuardianAlertView;

  @NonNull
  public final HealthStatusView mainHealthStatus;

  @NonNull
  public final JourneysBinding mainJourneys;

  @NonNull
  public final MoreViewBinding mainMoreView;

  @NonNull
  public final ConstraintLayout mainNickname;

  @NonNull
  public final ProactiveCommunicationNotificationView mainProactiveCommsNotification;

  @NonNull
  public final ProgressBinding mainProgressContainer;

  @NonNull
  public final RangeView mainRangeStatus;

  @NonNull
  public final RemoteBinding mainRemoteFunction;

  @NonNull
  public final SecurityStatusView mainSecurityStatus;

  @NonNull
  public final SendToCarBinding mainSendToCar;

  /**
   * This is the FrameLayout under main_service_mode. mainServiceModeView is a distinct
   * ServiceModeView under main_service_mode_view, and both must exist.
   */
  @NonNull
  public final FrameLayout mainServiceMode;

  @NonNull
  public final ServiceModeView mainServiceModeView;

  @NonNull
  public final StolenBinding mainStolenView;

  @NonNull
  public final SwipeRefreshLayout mainSwipeContainer;

  @NonNull
  public final TransportModeView mainTransportMode;

  @NonNull
  public final MainVehiclePositionBinding mainVehicleAddress;

  @NonNull
  public final RelativeLayout mainViewCarDetails;

  @NonNull
  public final VehicleStatusBarView mainViewCarStatusBar;

  @NonNull
  public final PrototypesMenuLauncherView prototypesLauncher;

  @NonNull
  public final RecommendUpdateBarViewBinding recommendedUpdateView;

  /**
   * The constructor is private, so instances come only from bind. Two parameters are FrameLayout
   * (rootView and mainServiceMode), so swapping them in the call from bind would still compile.
   */
  private MainBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar appUpdateProgressView,
      @NonNull MainNicknameBinding includeMainNickname,
      @NonNull InstallUpdateBarViewBinding installUpdateView,
      @NonNull BottomBarBinding mainBottomBarNavigation,
      @NonNull HomeTabContainerView mainCardDetailsContainer,
      @NonNull GuardianAlertBinding mainGuardianAlertView,
      @NonNull HealthStatusView mainHealthStatus, @NonNull JourneysBinding mainJourneys,
      @NonNull MoreViewBinding mainMoreView, @NonNull ConstraintLayout mainNickname,
      @NonNull ProactiveCommunicationNotificationView mainProactiveCommsNotification,
      @NonNull ProgressBinding mainProgressContainer, @NonNull RangeView mainRangeStatus,
      @NonNull RemoteBinding mainRemoteFunction,
      @NonNull SecurityStatusView mainSecurityStatus, @NonNull SendToCarBinding mainSendToCar,
      @NonNull FrameLayout mainServiceMode, @NonNull ServiceModeView mainServiceModeView,
      @NonNull StolenBinding mainStolenView, @NonNull SwipeRefreshLayout mainSwipeContainer,
      @NonNull TransportModeView mainTransportMode,
      @NonNull MainVehiclePositionBinding mainVehicleAddress,
      @NonNull RelativeLayout mainViewCarDetails,
      @NonNull VehicleStatusBarView mainViewCarStatusBar,
      @NonNull PrototypesMenuLauncherView prototypesLauncher,
      @NonNull RecommendUpdateBarViewBinding recommendedUpdateView) {
    this.rootView = rootView;
    this.appUpdateProgressView = appUpdateProgressView;
    this.includeMainNickname = includeMainNickname;
    this.installUpdateView = installUpdateView;
    this.mainBottomBarNavigation = mainBottomBarNavigation;
    this.mainCardDetailsContainer = mainCardDetailsContainer;
    this.mainGuardianAlertView = mainGuardianAlertView;
    this.mainHealthStatus = mainHealthStatus;
    this.mainJourneys = mainJourneys;
    this.mainMoreView = mainMoreView;
    this.mainNickname = mainNickname;
    this.mainProactiveCommsNotification = mainProactiveCommsNotification;
    this.mainProgressContainer = mainProgressContainer;
    this.mainRangeStatus = mainRangeStatus;
    this.mainRemoteFunction = mainRemoteFunction;
    this.mainSecurityStatus = mainSecurityStatus;
    this.mainSendToCar = mainSendToCar;
    this.mainServiceMode = mainServiceMode;
    this.mainServiceModeView = mainServiceModeView;
    this.mainStolenView = mainStolenView;
    this.mainSwipeContainer = mainSwipeContainer;
    this.mainTransportMode = mainTransportMode;
    this.mainVehicleAddress = mainVehicleAddress;
    this.mainViewCarDetails = mainViewCarDetails;
    this.mainViewCarStatusBar = mainViewCarStatusBar;
    this.prototypesLauncher = prototypesLauncher;
    this.recommendedUpdateView = recommendedUpdateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which is the view the caller adds to the screen when inflate
    // was called without attaching.
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment are used, so layout_ attributes on the root are not applied as
    // layout parameters until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the inflater returns the layout
    // root instead of parent. The addView call below then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so later views are not checked
      // and only one missing id is reported per call.
      id = R.id.app_update_progress_view;
      // findChildViewById is generic in its result type, so this assignment casts. A view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      ProgressBar appUpdateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (appUpdateProgressView == null) {
        break missingId;
      }

      id = R.id.include_main_nickname;
      // Included layouts are looked up as plain View, since only their root is needed here; that
      // root is then passed to the include's own bind.
      View includeMainNickname = ViewBindings.findChildViewById(rootView, id);
      if (includeMainNickname == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before later ids are checked, so any
      // exception it throws propagates before the remaining lookups happen.
      MainNicknameBinding binding_includeMainNickname = MainNicknameBinding.bind(includeMainNickname);

      id = R.id.install_update_view;
      View installUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (installUpdateView == null) {
        break missingId;
      }
      // installUpdateView and recommendedUpdateView are both include roots, but they are wrapped
      // in different binding classes, InstallUpdateBarViewBinding and
      // RecommendUpdateBarViewBinding.
      InstallUpdateBarViewBinding binding_installUpdateView = InstallUpdateBarViewBinding.bind(installUpdateView);

      id = R.id.main_bottomBar_navigation;
      View mainBottomBarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomBarNavigation == null) {
        break missingId;
      }
      BottomBarBinding binding_mainBottomBarNavigation = BottomBarBinding.bind(mainBottomBarNavigation);

      id = R.id.main_card_details_container;
      HomeTabContainerView mainCardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCardDetailsContainer == null) {
        break missingId;
      }

      id = R.id.main_guardian_alert_view;
      View mainGuardianAlertView = ViewBindings.findChildViewById(rootView, id);
      if (mainGuardianAlertView == null) {
        break missingId;
      }
      GuardianAlertBinding binding_mainGuardianAlertView = GuardianAlertBinding.bind(mainGuardianAlertView);

      id = R.id.main_healthStatus;
      HealthStatusView mainHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainHealthStatus == null) {
        break missingId;
      }

      id = R.id.main_journeys;
      View mainJourneys = ViewBindings.findChildViewById(rootView, id);
      if (mainJourneys == null) {
        break missingId;
      }
      JourneysBinding binding_mainJourneys = JourneysBinding.bind(mainJourneys);

      id = R.id.main_moreView;
      View mainMoreView = ViewBindings.findChildViewById(rootView, id);
      if (mainMoreView == null) {
        break missingId;
      }
      MoreViewBinding binding_mainMoreView = MoreViewBinding.bind(mainMoreView);

      id = R.id.main_nickname;
      ConstraintLayout mainNickname = ViewBindings.findChildViewById(rootView, id);
      if (mainNickname == null) {
        break missingId;
      }

      id = R.id.main_proactiveCommsNotification;
      ProactiveCommunicationNotificationView mainProactiveCommsNotification = ViewBindings.findChildViewById(rootView, id);
      if (mainProactiveCommsNotification == null) {
        break missingId;
      }

      id = R.id.main_progress_container;
      View mainProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressContainer == null) {
        break missingId;
      }
      // main_progress_container is an include, so the mainProgressContainer field holds a
      // ProgressBinding, not the container view itself.
      ProgressBinding binding_mainProgressContainer = ProgressBinding.bind(mainProgressContainer);

      id = R.id.main_rangeStatus;
      RangeView mainRangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainRangeStatus == null) {
        break missingId;
      }

      id = R.id.main_remoteFunction;
      View mainRemoteFunction = ViewBindings.findChildViewById(rootView, id);
      if (mainRemoteFunction == null) {
        break missingId;
      }
      RemoteBinding binding_mainRemoteFunction = RemoteBinding.bind(mainRemoteFunction);

      id = R.id.main_securityStatus;
      SecurityStatusView mainSecurityStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainSecurityStatus == null) {
        break missingId;
      }

      id = R.id.main_sendToCar;
      View mainSendToCar = ViewBindings.findChildViewById(rootView, id);
      if (mainSendToCar == null) {
        break missingId;
      }
      SendToCarBinding binding_mainSendToCar = SendToCarBinding.bind(mainSendToCar);

      id = R.id.main_service_mode;
      FrameLayout mainServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceMode == null) {
        break missingId;
      }

      id = R.id.main_service_mode_view;
      ServiceModeView mainServiceModeView = ViewBindings.findChildViewById(rootView, id);
      if (mainServiceModeView == null) {
        break missingId;
      }

      id = R.id.main_stolenView;
      View mainStolenView = ViewBindings.findChildViewById(rootView, id);
      if (mainStolenView == null) {
        break missingId;
      }
      StolenBinding binding_mainStolenView = StolenBinding.bind(mainStolenView);

      id = R.id.main_swipe_container;
      // Typed lookups such as this one need no nested bind; the found view itself is stored in the
      // field.
      SwipeRefreshLayout mainSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipeContainer == null) {
        break missingId;
      }

      id = R.id.main_transport_mode;
      TransportModeView mainTransportMode = ViewBindings.findChildViewById(rootView, id);
      if (mainTransportMode == null) {
        break missingId;
      }

      id = R.id.main_vehicle_address;
      View mainVehicleAddress = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicleAddress == null) {
        break missingId;
      }
      // The include under main_vehicle_address is bound with MainVehiclePositionBinding, so the
      // field name and the binding class name differ. The id, not the class name, ties the two
      // together.
      MainVehiclePositionBinding binding_mainVehicleAddress = MainVehiclePositionBinding.bind(mainVehicleAddress);

      id = R.id.main_view_carDetails;
      RelativeLayout mainViewCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (mainViewCarDetails == null) {
        break missingId;
      }

      id = R.id.main_view_car_status_bar;
      VehicleStatusBarView mainViewCarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (mainViewCarStatusBar == null) {
        break missingId;
      }

      id = R.id.prototypes_launcher;
      // The prototypes launcher is required like every other id here, so a main layout without it
      // cannot be bound.
      PrototypesMenuLauncherView prototypesLauncher = ViewBindings.findChildViewById(rootView, id);
      if (prototypesLauncher == null) {
        break missingId;
      }

      id = R.id.recommended_update_view;
      View recommendedUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedUpdateView == null) {
        break missingId;
      }
      // This is the last lookup; reaching the constructor call below means all 26 ids were found.
      RecommendUpdateBarViewBinding binding_recommendedUpdateView = RecommendUpdateBarViewBinding.bind(recommendedUpdateView);

      // Arguments follow the constructor's parameter order, with the nested bindings passed in
      // place of the raw include roots, which are not kept.
      return new MainBinding((FrameLayout) rootView, appUpdateProgressView,
          binding_includeMainNickname, binding_installUpdateView, binding_mainBottomBarNavigation,
          mainCardDetailsContainer, binding_mainGuardianAlertView, mainHealthStatus,
          binding_mainJourneys, binding_mainMoreView, mainNickname, mainProactiveCommsNotification,
          binding_mainProgressContainer, mainRangeStatus, binding_mainRemoteFunction,
          mainSecurityStatus, binding_mainSendToCar, mainServiceMode, mainServiceModeView,
          binding_mainStolenView, mainSwipeContainer, mainTransportMode, binding_mainVehicleAddress,
          mainViewCarDetails, mainViewCarStatusBar, prototypesLauncher,
          binding_recommendedUpdateView);
    }
    // id still holds the value set just before the failing lookup, e.g.
    // "com.prireto.jaguar:id/main_journeys" when the journeys include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound MainBinding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
