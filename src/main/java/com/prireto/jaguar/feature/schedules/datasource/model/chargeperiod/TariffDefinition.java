/*
 * Holds a tariff's enabled flag, repeat schedule and zone list. The fields are protected so that
 * Tariff.Builder, in the same package, writes them directly, and each getter returns null while
 * its field is unset.
 */
package com.prireto.jaguar.feature.schedules.datasource.model.chargeperiod;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TariffDefinition {

    @SerializedName("enabled")
    protected Boolean enabled;
    @SerializedName("repeatSchedule")
    protected RepeatSchedule repeatSchedule;
    @SerializedName("tariffZone")
    protected List<TariffZone> tariffZone;

    public Boolean getEnabled() {
        return enabled;
    }

    public RepeatSchedule getRepeatSchedule() {
        return repeatSchedule;
    }

    public List<TariffZone> getTariffZone() {
        return tariffZone;
    }

}
