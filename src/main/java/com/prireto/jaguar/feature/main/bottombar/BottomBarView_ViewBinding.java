/*
 * Wires six bottom bar items from the bar's layout. Each item is stored on the bar as a
 * BottomBarItemView and gets a click listener that forwards the clicked view to onItemClicked, so
 * one handler serves every item and tells them apart by the view passed in. The raw views are also
 * kept here so unbind can detach the listeners after clearing the bar's fields. Construction binds
 * and unbind undoes it; a second unbind throws.
 */
package com.prireto.jaguar.feature.main.bottombar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class BottomBarView_ViewBinding implements Unbinder {
  private BottomBarView target;

  /**
   * Private copies of the six item views, held only so unbind can remove their listeners after the
   * bar's own fields are nulled.
   */
  private View alertedItemView;
  private View homeItemView;
  private View remoteItemView;
  private View journeyItemView;
  private View moreItemView;
  private View sendToCarItemView;

  public BottomBarView_ViewBinding(final BottomBarView target, View source) {
    this.target = target;

    // Reused for each item in turn: looked up, cast and stored on the bar, saved here, then given
    // its listener.
    View view;
    // The description names both the field and the method, so an exception for a missing id
    // reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.bottomBar_bottomBarItem_alerted, "field 'alertedBarItem' and method 'onItemClicked'");
    // castView throws if the found view is not a BottomBarItemView, rather than storing a view of
    // the wrong type.
    target.alertedBarItem = Utils.castView(view, R.id.bottomBar_bottomBarItem_alerted, "field 'alertedBarItem'", BottomBarItemView.class);
    alertedItemView = view;
    // The debouncing listener drops a click that arrives right after another debounced click was
    // handled, across all such listeners, so rapid taps on two items do not both reach
    // onItemClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself; the bar must compare it with its item fields to know
        // which item was hit.
        target.onItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBar_bottomBarItem_home, "field 'homeBarItem' and method 'onItemClicked'");
    target.homeBarItem = Utils.castView(view, R.id.bottomBar_bottomBarItem_home, "field 'homeBarItem'", BottomBarItemView.class);
    homeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBar_bottomBarItem_remote, "field 'remoteBarItem' and method 'onItemClicked'");
    target.remoteBarItem = Utils.castView(view, R.id.bottomBar_bottomBarItem_remote, "field 'remoteBarItem'", BottomBarItemView.class);
    remoteItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBar_bottomBarItem_journey, "field 'journeyBarItem' and method 'onItemClicked'");
    target.journeyBarItem = Utils.castView(view, R.id.bottomBar_bottomBarItem_journey, "field 'journeyBarItem'", BottomBarItemView.class);
    journeyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBar_bottomBarItem_more, "field 'moreBarItem' and method 'onItemClicked'");
    target.moreBarItem = Utils.castView(view, R.id.bottomBar_bottomBarItem_more, "field 'moreBarItem'", BottomBarItemView.class);
    moreItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottomBar_bottomBarItem_sendToCar, "field 'sendToCarBarItem' and method 'onItemClicked'");
    target.sendToCarBarItem = Utils.castView(view, R.id.bottomBar_bottomBarItem_sendToCar, "field 'sendToCarBarItem'", BottomBarItemView.class);
    sendToCarItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BottomBarView target = this.target;
    // Guards against a double unbind: target is nulled on the next line, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertedBarItem = null;
    target.homeBarItem = null;
    target.remoteBarItem = null;
    target.journeyBarItem = null;
    target.moreBarItem = null;
    target.sendToCarBarItem = null;

    // Listeners are removed through the saved views rather than the bar's fields, because those
    // fields were just set to null.
    alertedItemView.setOnClickListener(null);
    alertedItemView = null;
    homeItemView.setOnClickListener(null);
    homeItemView = null;
    remoteItemView.setOnClickListener(null);
    remoteItemView = null;
    journeyItemView.setOnClickListener(null);
    journeyItemView = null;
    moreItemView.setOnClickListener(null);
    moreItemView = null;
    sendToCarItemView.setOnClickListener(null);
    sendToCarItemView = null;
  }
}
