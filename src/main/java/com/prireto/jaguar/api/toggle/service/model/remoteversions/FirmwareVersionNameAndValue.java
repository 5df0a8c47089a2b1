package com.prireto.jaguar.api.toggle.service.model.remoteversions;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Model used to map the Json string body to a firmware version name
 * and its version number
 */
@Keep
public class FirmwareVersionNameAndValue {
    @Nullable
    @SerializedName("name")
    private String versionName;
    @Nullable
    @SerializedName("version")
    private Double versionNumber;

    /**
     * Either value may be null, both here and when Gson reads a body missing "name" or "version".
     */
    public FirmwareVersionNameAndValue(@Nullable final String versionName,
                                       @Nullable final Double versionNumber) {
        this.versionName = versionName;
        this.versionNumber = versionNumber;
    }

    @Nullable
    public String getVersionName() {
        return versionName;
    }

    /**
     * A JSON number is read as a Double, so a version of 5 becomes 5.0.
     */
    @Nullable
    public Double getVersionNumber() {
        return versionNumber;
    }
}
