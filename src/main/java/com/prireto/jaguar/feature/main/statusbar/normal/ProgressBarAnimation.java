/*
 * States a remote progress bar animation can be set to or report.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

public enum ProgressBarAnimation {
    IN_PROGRESS, ERROR, SUCCESS, IDLE
}
