/*
 * Request payload that pairs a token with tariff settings under the JSON keys token and
 * tariffSettings. It has no getters, so Gson reads its fields through reflection.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Keep
public class SetEcoChargeRequestBody {
    @SerializedName("token")
    @NonNull
    private String token;

    @SerializedName("tariffSettings")
    @NonNull
    private TariffSettings tariffSettings;

    public SetEcoChargeRequestBody(@NonNull String token, @NonNull TariffSettings ecoCharge) {
        this.token = token;
        this.tariffSettings = ecoCharge;
    }
}
