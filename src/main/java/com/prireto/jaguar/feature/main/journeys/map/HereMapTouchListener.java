/*
 * HERE map gesture listener that reacts to nothing: every void callback is empty and every boolean
 * callback returns false, so it reports no gesture as handled.
 */
package com.prireto.jaguar.feature.main.journeys.map;

import android.graphics.PointF;

import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.MapGesture;

import java.util.List;

public class HereMapTouchListener implements MapGesture.OnGestureListener {

  @Override
  public void onPanStart() {

  }

  @Override
  public void onPanEnd() {

  }

  @Override
  public void onMultiFingerManipulationStart() {

  }

  @Override
  public void onMultiFingerManipulationEnd() {

  }

  /**
   * Returning false leaves the event unconsumed, so an overriding class needs to change only the
   * gestures it cares about.
   */
  @Override
  public boolean onMapObjectsSelected(List<ViewObject> objects) {
    return false;
  }

  @Override
  public boolean onTapEvent(PointF p) {
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(PointF p) {
    return false;
  }

  @Override
  public void onPinchLocked() {

  }

  @Override
  public boolean onPinchZoomEvent(float v, PointF pointF) {
    return false;
  }

  @Override
  public void onRotateLocked() {

  }

  @Override
  public boolean onRotateEvent(float v) {
    return false;
  }

  @Override
  public boolean onTiltEvent(float v) {
    return false;
  }

  @Override
  public boolean onLongPressEvent(PointF p) {
    return false;
  }

  @Override
  public void onLongPressRelease() {

  }

  @Override
  public boolean onTwoFingerTapEvent(PointF p) {
    return false;
  }
}
