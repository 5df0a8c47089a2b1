/*
 * Wraps a view tree built from the no_vehicles_home_view layout in an object whose public final
 * fields point at eleven descendant views plus the root, so callers use fields instead of id
 * lookups. Both inflate methods create the tree and pass it to bind, which can also be called
 * directly on a tree that already exists. bind resolves the ids in a fixed order and either
 * returns an instance with every field set or throws. The root must be a NoVehiclesHomeView
 * because bind casts it.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.novehicles.NoVehiclesHomeView;

public final class NoVehiclesHomeViewBinding implements ViewBinding {
  /**
   * Private and typed as the custom root class, so getRoot can return it without the caller
   * casting.
   */
  @NonNull
  private final NoVehiclesHomeView rootView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references, so those
   * views are shown or hidden as one.
   */
  @NonNull
  public final Group mainNoVehiclesAddVehicle;

  @NonNull
  public final View mainNoVehiclesBtnAnimatedPanel;

  @NonNull
  public final Button mainNoVehiclesButtonAddVehicle;

  @NonNull
  public final TextView mainNoVehiclesMessage;

  /**
   * Another Group, so the views it references switch visibility together, separately from
   * mainNoVehiclesAddVehicle.
   */
  @NonNull
  public final Group mainNoVehiclesNoInternetError;

  @NonNull
  public final TextView mainNoVehiclesNoInternetErrorDescription;

  @NonNull
  public final TextView mainNoVehiclesNoInternetErrorTitle;

  @NonNull
  public final TextView mainNoVehiclesNoInternetSnackBar;

  @NonNull
  public final LinearLayout mainNoVehiclesSnackBarContainer;

  @NonNull
  public final RecyclerView mainNoVehiclesVehiclesInactiveRecyclerView;

  @NonNull
  public final TextView mainNoVehiclesVehiclesLimitSnackBar;

  /**
   * The same object as rootView, obtained by the cast in bind; it differs only in being public.
   */
  @NonNull
  public final NoVehiclesHomeView noVehiclesHomeView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private NoVehiclesHomeViewBinding(@NonNull NoVehiclesHomeView rootView,
      @NonNull Group mainNoVehiclesAddVehicle, @NonNull View mainNoVehiclesBtnAnimatedPanel,
      @NonNull Button mainNoVehiclesButtonAddVehicle, @NonNull TextView mainNoVehiclesMessage,
      @NonNull Group mainNoVehiclesNoInternetError,
      @NonNull TextView mainNoVehiclesNoInternetErrorDescription,
      @NonNull TextView mainNoVehiclesNoInternetErrorTitle,
      @NonNull TextView mainNoVehiclesNoInternetSnackBar,
      @NonNull LinearLayout mainNoVehiclesSnackBarContainer,
      @NonNull RecyclerView mainNoVehiclesVehiclesInactiveRecyclerView,
      @NonNull TextView mainNoVehiclesVehiclesLimitSnackBar,
      @NonNull NoVehiclesHomeView noVehiclesHomeView) {
    this.rootView = rootView;
    this.mainNoVehiclesAddVehicle = mainNoVehiclesAddVehicle;
    this.mainNoVehiclesBtnAnimatedPanel = mainNoVehiclesBtnAnimatedPanel;
    this.mainNoVehiclesButtonAddVehicle = mainNoVehiclesButtonAddVehicle;
    this.mainNoVehiclesMessage = mainNoVehiclesMessage;
    this.mainNoVehiclesNoInternetError = mainNoVehiclesNoInternetError;
    this.mainNoVehiclesNoInternetErrorDescription = mainNoVehiclesNoInternetErrorDescription;
    this.mainNoVehiclesNoInternetErrorTitle = mainNoVehiclesNoInternetErrorTitle;
    this.mainNoVehiclesNoInternetSnackBar = mainNoVehiclesNoInternetSnackBar;
    this.mainNoVehiclesSnackBarContainer = mainNoVehiclesSnackBarContainer;
    this.mainNoVehiclesVehiclesInactiveRecyclerView = mainNoVehiclesVehiclesInactiveRecyclerView;
    this.mainNoVehiclesVehiclesLimitSnackBar = mainNoVehiclesVehiclesLimitSnackBar;
    this.noVehiclesHomeView = noVehiclesHomeView;
  }

  /**
   * Narrows the View return type of ViewBinding to NoVehiclesHomeView.
   */
  @Override
  @NonNull
  public NoVehiclesHomeView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from a
   * container; use the three-argument form when one is known.
   */
  @NonNull
  public static NoVehiclesHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static NoVehiclesHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent still supplies layout params for the
    // root, and the next step does the attaching.
    View root = inflater.inflate(R.layout.no_vehicles_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the argument must be a NoVehiclesHomeView, otherwise
   * the cast near the end throws ClassCastException, but only after all eleven lookups have
   * succeeded.
   */
  @NonNull
  public static NoVehiclesHomeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just found
    // missing. Lookups stop at the first miss: if main_noVehicles_message is absent, the seven
    // lookups after it never run and the error names that id.
    missingId: {
      id = R.id.main_noVehicles_addVehicle;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast on assignment, so a view with this id but of another class throws
      // ClassCastException.
      Group mainNoVehiclesAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesAddVehicle == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_btnAnimatedPanel;
      View mainNoVehiclesBtnAnimatedPanel = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesBtnAnimatedPanel == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_button_addVehicle;
      Button mainNoVehiclesButtonAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesButtonAddVehicle == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_message;
      TextView mainNoVehiclesMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesMessage == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_noInternetError;
      Group mainNoVehiclesNoInternetError = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesNoInternetError == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_noInternetError_description;
      TextView mainNoVehiclesNoInternetErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesNoInternetErrorDescription == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_noInternetError_title;
      TextView mainNoVehiclesNoInternetErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesNoInternetErrorTitle == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_noInternet_snackBar;
      TextView mainNoVehiclesNoInternetSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesNoInternetSnackBar == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_snackBar_container;
      LinearLayout mainNoVehiclesSnackBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesSnackBarContainer == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_vehiclesInactive_recyclerView;
      RecyclerView mainNoVehiclesVehiclesInactiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesVehiclesInactiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_vehiclesLimit_snackBar;
      TextView mainNoVehiclesVehiclesLimitSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesVehiclesLimitSnackBar == null) {
        break missingId;
      }

      NoVehiclesHomeView noVehiclesHomeView = (NoVehiclesHomeView) rootView;

      return new NoVehiclesHomeViewBinding((NoVehiclesHomeView) rootView, mainNoVehiclesAddVehicle,
          mainNoVehiclesBtnAnimatedPanel, mainNoVehiclesButtonAddVehicle, mainNoVehiclesMessage,
          mainNoVehiclesNoInternetError, mainNoVehiclesNoInternetErrorDescription,
          mainNoVehiclesNoInternetErrorTitle, mainNoVehiclesNoInternetSnackBar,
          mainNoVehiclesSnackBarContainer, mainNoVehiclesVehiclesInactiveRecyclerView,
          mainNoVehiclesVehiclesLimitSnackBar, noVehiclesHomeView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
