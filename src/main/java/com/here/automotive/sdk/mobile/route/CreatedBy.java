/*
 * Maps each source kind to a fixed integer code and back, so the code can be stored and restored
 * later.
 */
package com.here.automotive.sdk.mobile.route;

public enum CreatedBy {
  /**
   * Represents user source type.
   */
  USER(0),
  /**
   * Represents auto source type.
   */
  AUTO(1);

  private int value;

  CreatedBy(int value) {
    this.value = value;
  }

  /**
   * Inverse of getValue: fromValue(1) returns AUTO, and any other code throws.
   */
  public static CreatedBy fromValue(int value) {
    switch (value) {
      case 0:
        return USER;
      case 1:
        return AUTO;
      default:
        throw new IllegalArgumentException("Unknown source type value");
    }
  }

  public final int getValue() {
    return value;
  }
}
