/*
 * Binds the views of a PIN-entry widget into a ChangePinView and routes taps on ten digit buttons,
 * pin_button_0 through pin_button_9, to its onPinButtonClick. Eight display views go into the
 * target's own fields. The ten buttons are kept in fields of this binding so that unbind can
 * remove their listeners. All ten buttons share one handler that receives the tapped view. The
 * target must therefore tell the digits apart from that view. Unbind clears the fields and
 * detaches every listener, and it may run only once.
 */
package com.prireto.jaguar.feature.pin.changepin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.jaguar.widget.lottierunner.LottieAnimatorView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class ChangePinView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private ChangePinView target;

  /**
   * The button fields hold the buttons only so unbind can reach them to remove listeners; the
   * target gets no reference to them.
   */
  private View pinButton0;

  private View pinButton1;

  private View pinButton2;

  private View pinButton3;

  private View pinButton4;

  private View pinButton5;

  private View pinButton6;

  private View pinButton7;

  private View pinButton8;

  private View pinButton9;

  public ChangePinView_ViewBinding(ChangePinView target, View source) {
    this.target = target;

    // A scratch variable reused for each button: it is looked up, stored in its field, then given
    // a listener.
    View view;
    target.deleteButton = Utils.findRequiredView(source, R.id.pin_imageView_delete, "field 'deleteButton'");
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.pin_textView_errorMessage, "field 'errorMessage'", TextView.class);
    target.topSeparator = Utils.findRequiredView(source, R.id.pin_view_topSeparator, "field 'topSeparator'");
    target.bottomSeparator = Utils.findRequiredView(source, R.id.pin_view_bottomSeparator, "field 'bottomSeparator'");
    target.pinInputView = Utils.findRequiredViewAsType(source, R.id.pin_viewGroup_pinView, "field 'pinInputView'", ViewGroup.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.pin_view_animation, "field 'animationView'", LottieAnimatorView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.pin_textView_header, "field 'headerText'", TextView.class);
    target.pinView = Utils.findRequiredView(source, R.id.pin_pinView, "field 'pinView'");
    // The quoted text names the bound method, so a missing button id is reported against
    // onPinButtonClick, not a field.
    view = Utils.findRequiredView(source, R.id.pin_button_0, "method 'onPinButtonClick'");
    pinButton0 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the main thread,
    // so two taps landing in the same main-loop pass, even on different digit buttons, reach
    // onPinButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not the field. Tapping
        // pin_button_7, for example, calls onPinButtonClick with the pin_button_7 view.
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_1, "method 'onPinButtonClick'");
    pinButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_2, "method 'onPinButtonClick'");
    pinButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_3, "method 'onPinButtonClick'");
    pinButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_4, "method 'onPinButtonClick'");
    pinButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_5, "method 'onPinButtonClick'");
    pinButton5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_6, "method 'onPinButtonClick'");
    pinButton6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_7, "method 'onPinButtonClick'");
    pinButton7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_8, "method 'onPinButtonClick'");
    pinButton8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_button_9, "method 'onPinButtonClick'");
    pinButton9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePinView target = this.target;
    // Guards against a second unbind, whose button fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a failure part-way through still leaves the binding
    // marked as cleared.
    this.target = null;

    target.deleteButton = null;
    target.errorMessage = null;
    target.topSeparator = null;
    target.bottomSeparator = null;
    target.pinInputView = null;
    target.animationView = null;
    target.headerText = null;
    target.pinView = null;

    // Because each anonymous listener holds the ChangePinView through its captured target, the
    // listeners must be removed, not just the fields nulled, to stop the buttons from keeping the
    // view reachable.
    pinButton0.setOnClickListener(null);
    pinButton0 = null;
    pinButton1.setOnClickListener(null);
    pinButton1 = null;
    pinButton2.setOnClickListener(null);
    pinButton2 = null;
    pinButton3.setOnClickListener(null);
    pinButton3 = null;
    pinButton4.setOnClickListener(null);
    pinButton4 = null;
    pinButton5.setOnClickListener(null);
    pinButton5 = null;
    pinButton6.setOnClickListener(null);
    pinButton6 = null;
    pinButton7.setOnClickListener(null);
    pinButton7 = null;
    pinButton8.setOnClickListener(null);
    pinButton8 = null;
    pinButton9.setOnClickListener(null);
    pinButton9 = null;
  }
}
