/*
 * The two touch kinds a TouchAction can carry.
 */
package com.prireto.jaguar.animation;

public enum TouchEvent {
    PRESSED, RELEASED
}
