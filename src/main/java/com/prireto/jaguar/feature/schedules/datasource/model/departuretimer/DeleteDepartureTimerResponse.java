/*
 * Holds the reply to a delete-timer request, of which only the customerServiceId string is read;
 * it stays null if the JSON omits that key.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.departuretimer;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DeleteDepartureTimerResponse {

    @SerializedName("customerServiceId")
    private String customerServiceId;

    public String getCustomerServiceId() {
        return customerServiceId;
    }
}
