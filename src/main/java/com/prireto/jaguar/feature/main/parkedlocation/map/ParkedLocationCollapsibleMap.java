/*
 * Holds the shared argument key and the loading-guideline constants: 0.4 for one address line,
 * shifted by 0.02 per extra line.
 */
package com.prireto.jaguar.feature.main.parkedlocation.map;

import com.prireto.jaguar.utils.maps.CollapsibleMap;

public interface ParkedLocationCollapsibleMap extends CollapsibleMap {
    String ARG_ADDRESS_LINE_COUNT = "ADDRESS_LINE_COUNT";
    float GUIDELINE_PERCENT_SINGLE_LINE_TEXT = .4f;
    float GUIDELINE_PERCENT_SHIFT = 0.02f;

    void onLocationServicesStatusChanged(boolean servicesAvailability);

}
