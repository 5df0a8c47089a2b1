/*
 * Receives the current vehicle's last contacted time as a string to display.
 */
package com.prireto.jaguar.feature.main.statusbar.normal.content;

public interface LastContactedTimeView {

    void setVehicleLastContactedTime(String lastUpdatedTime);

}
