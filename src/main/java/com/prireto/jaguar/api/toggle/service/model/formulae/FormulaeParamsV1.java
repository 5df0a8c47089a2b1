/*
 * Version 1 parameters of the formula toggle, holding a single charge-rate rule. CHARGE_RATE_KEY
 * is both the serialized member name and the key ChargeRateDeserializer reads from the params
 * object.
 */
package com.prireto.jaguar.api.toggle.service.model.formulae;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FormulaeParamsV1 {

    public static final String CHARGE_RATE_KEY = "charge-rate";

    @NonNull
    @Expose
    @SerializedName(CHARGE_RATE_KEY)
    private FormulaeChargeRateRule chargeRate;

    public FormulaeParamsV1(@NonNull FormulaeChargeRateRule chargeRate) {
        this.chargeRate = chargeRate;
    }

    @NonNull
    public FormulaeChargeRateRule getChargeRate() {
        return chargeRate;
    }

    public void setChargeRate(@NonNull FormulaeChargeRateRule chargeRate) {
        this.chargeRate = chargeRate;
    }
}
