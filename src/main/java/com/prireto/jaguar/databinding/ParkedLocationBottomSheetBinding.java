/*
 * Binds the parked_location_bottom_sheet layout, which ParkedLocationBinding.bind also calls into
 * for its nested bottom-sheet field. inflate builds the tree and hands the root to bind. bind
 * resolves eight required children by id, among them a BeepFlashButton, a navigate ImageButton and
 * the address and nickname TextViews, and throws a NullPointerException naming the first one
 * absent. The returned object holds these views in final fields, and getRoot yields the
 * ConstraintLayout root.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.beepflash.BeepFlashButton;

public final class ParkedLocationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's BeepFlashButton, so the layout must declare that class for this id. Any
   * other view class there makes the assignment from findChildViewById throw ClassCastException.
   */
  @NonNull
  public final BeepFlashButton parkedLocationBeepAndFlashButton;

  @NonNull
  public final FrameLayout parkedLocationButtonsContainer;

  @NonNull
  public final ImageView parkedLocationChevronImageView;

  @NonNull
  public final ImageButton parkedLocationImageButtonNavigate;

  @NonNull
  public final TextView parkedLocationTextViewAddress;

  @NonNull
  public final TextView parkedLocationTextViewNickname;

  /**
   * Plain View fields with no narrower type. bind still requires both, so removing either one from
   * the layout makes bind throw.
   */
  @NonNull
  public final View parkedLocationViewBottomLine;

  @NonNull
  public final View parkedLocationViewTopLine;

  private ParkedLocationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeepFlashButton parkedLocationBeepAndFlashButton,
      @NonNull FrameLayout parkedLocationButtonsContainer,
      @NonNull ImageView parkedLocationChevronImageView,
      @NonNull ImageButton parkedLocationImageButtonNavigate,
      @NonNull TextView parkedLocationTextViewAddress,
      @NonNull TextView parkedLocationTextViewNickname,
      @NonNull View parkedLocationViewBottomLine, @NonNull View parkedLocationViewTopLine) {
    this.rootView = rootView;
    this.parkedLocationBeepAndFlashButton = parkedLocationBeepAndFlashButton;
    this.parkedLocationButtonsContainer = parkedLocationButtonsContainer;
    this.parkedLocationChevronImageView = parkedLocationChevronImageView;
    this.parkedLocationImageButtonNavigate = parkedLocationImageButtonNavigate;
    this.parkedLocationTextViewAddress = parkedLocationTextViewAddress;
    this.parkedLocationTextViewNickname = parkedLocationTextViewNickname;
    this.parkedLocationViewBottomLine = parkedLocationViewBottomLine;
    this.parkedLocationViewTopLine = parkedLocationViewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkedLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkedLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. addView then
    // attaches it only when requested, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.parked_location_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkedLocationBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and breaks on null, so id always names the view that stopped
    // binding. When all eight are found, control reaches the return and never the throw below.
    missingId: {
      id = R.id.parkedLocation_beepAndFlashButton;
      BeepFlashButton parkedLocationBeepAndFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationBeepAndFlashButton == null) {
        break missingId;
      }

      id = R.id.parkedLocation_buttonsContainer;
      FrameLayout parkedLocationButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationButtonsContainer == null) {
        break missingId;
      }

      id = R.id.parkedLocation_chevron_imageView;
      ImageView parkedLocationChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationChevronImageView == null) {
        break missingId;
      }

      id = R.id.parkedLocation_imageButton_navigate;
      ImageButton parkedLocationImageButtonNavigate = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationImageButtonNavigate == null) {
        break missingId;
      }

      id = R.id.parkedLocation_textView_address;
      TextView parkedLocationTextViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationTextViewAddress == null) {
        break missingId;
      }

      id = R.id.parkedLocation_textView_nickname;
      TextView parkedLocationTextViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationTextViewNickname == null) {
        break missingId;
      }

      id = R.id.parkedLocation_view_bottomLine;
      View parkedLocationViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationViewBottomLine == null) {
        break missingId;
      }

      id = R.id.parkedLocation_view_topLine;
      View parkedLocationViewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (parkedLocationViewTopLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast fails, even when every child is
      // present.
      return new ParkedLocationBottomSheetBinding((ConstraintLayout) rootView,
          parkedLocationBeepAndFlashButton, parkedLocationButtonsContainer,
          parkedLocationChevronImageView, parkedLocationImageButtonNavigate,
          parkedLocationTextViewAddress, parkedLocationTextViewNickname,
          parkedLocationViewBottomLine, parkedLocationViewTopLine);
    }
    // Reached only through a break. getResourceName renders id as package:type/name, so the
    // message shows, for example, id/parkedLocation_view_topLine when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
