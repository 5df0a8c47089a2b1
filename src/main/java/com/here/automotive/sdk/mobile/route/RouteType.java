/*
 * Maps each route type to a fixed integer code and back, and fromValue inverts getValue.
 */
package com.here.automotive.sdk.mobile.route;

public enum RouteType {
  /**
   * Fastest Route.
   */
  FASTEST(0),
  /**
   * Shortest Route.
   */
  SHORTEST(1),
  /**
   * Balanced Route.
   */
  BALANCED(2);

  private int value;

  RouteType(int value) {
    this.value = value;
  }

  /**
   * For example, fromValue(2) returns BALANCED, while 3 or -1 throws IllegalArgumentException.
   */
  public static RouteType fromValue(int value) {
    switch (value) {
      case 0:
        return FASTEST;
      case 1:
        return SHORTEST;
      case 2:
        return BALANCED;
      default:
        throw new IllegalArgumentException("Unknown route type value");
    }
  }

  public final int getValue() {
    return value;
  }
}
