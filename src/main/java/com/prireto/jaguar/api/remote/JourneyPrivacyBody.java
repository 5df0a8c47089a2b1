/*
 * Request body that adds a serviceCommand field to the token body. The overload chosen by the
 * action's static type fixes the command to the on or off privacy string.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

@Keep
public class JourneyPrivacyBody extends TokenBody {
    private static final String PRIVACY_ON = "privacySwitch_on";
    private static final String PRIVACY_OFF = "privacySwitch_off";
    @SerializedName("serviceCommand")
    private final String serviceCommand;

    /**
     * The action argument only picks this overload; its value is never read.
     */
    public JourneyPrivacyBody(String token, ServiceAction.EnablePrivacy action) {
        super(token);
        serviceCommand = PRIVACY_ON;
    }

    public JourneyPrivacyBody(String token, ServiceAction.DisablePrivacy action) {
        super(token);
        serviceCommand = PRIVACY_OFF;
    }
}
