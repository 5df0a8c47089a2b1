/*
 * Wraps the list of tariffs that is serialized under the key tariffs; the no-argument constructor
 * leaves that list null.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

@Keep
public class TariffSettings {
    @SerializedName("tariffs")
    private List<Tariff> tariffs;

    public TariffSettings(@NonNull List<Tariff> tariffs) {
        this.tariffs = tariffs;
    }

    public TariffSettings() {
        tariffs = null;
    }

    /**
     * The list comes from Collections.emptyList(), so adding to it throws
     * UnsupportedOperationException.
     */
    @NonNull
    public static TariffSettings unsetEcoCharge() {
        return new TariffSettings(Collections.emptyList());
    }

    public List<Tariff> getTariffs() {
        return tariffs;
    }
}
