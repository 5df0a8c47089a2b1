/*
 * Transitions the status bar can play between its content and progress texts.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

public enum StatusBarAnimation {
    START_REQUESTING, ERROR_TO_IDLE, SUCCESS_TO_IDLE, IDLE
}
