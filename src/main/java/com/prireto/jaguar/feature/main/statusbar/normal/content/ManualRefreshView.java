/*
 * Lets a presenter switch a manual refresh progress indicator on and off.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

public interface ManualRefreshView {

    void showManualRefreshProgress();

    void hideManualRefreshProgress();

}
