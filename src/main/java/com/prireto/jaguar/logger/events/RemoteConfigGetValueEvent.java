/*
 * Log event for reading a feature toggle value. At construction it copies the toggle key, plus the
 * switch version's version string and params, out of a holder. getEventDetails formats them into a
 * brace-wrapped text.
 */
package com.prireto.jaguar.logger.events;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.prireto.jaguar.api.toggle.FeatureSwitchVersion;
import com.prireto.jaguar.api.toggle.SwitchVersionHolder;

@Keep
public class RemoteConfigGetValueEvent implements LogEvent {

    @NonNull
    @SerializedName("key")
    private String key;

    @NonNull
    @SerializedName("version")
    private String version;

    @NonNull
    @SerializedName("params")
    private FeatureSwitchVersion.Params params;

    public RemoteConfigGetValueEvent(@NonNull SwitchVersionHolder holder) {
        this.key = holder.getFeatureToggle().getKey();
        this.version = holder.getSwitchVersion().getVersion();
        this.params = holder.getSwitchVersion().getParams();
    }

    @Nullable
    @Override
    public String getEventDetails() {
        // params is rendered by its own toString. For example, key a and version 2 give {key:a,
        // version:2,  params:...}, with two spaces before params.
        return "{key:" + key + ", version:" + version + ",  params:" + params + "}";
    }

    @NonNull
    @Override
    public String getType() {
        return "remote_config_get_value";
    }
}
