/*
 * Gson model that reads the JSON key named by FIRMWARE_VERSIONS_LIST_TAG into a list of
 * FirmwareVersionNameAndValue entries and exposes it read-only through getVersionsList.
 */
package com.prireto.jaguar.api.toggle.service.model.remoteversions;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model used to map the Json string body to a list of FirmwareVersionNameAndValue
 */
@Keep
public class FirmwareParamsV1 {
    public static final String FIRMWARE_VERSIONS_LIST_TAG = "TU_STATUS_SW_VERSION_MAIN";

    /**
     * Gson leaves this null when the key is absent from the JSON, so callers of getVersionsList
     * have to handle null.
     */
    @Nullable
    @SerializedName(FIRMWARE_VERSIONS_LIST_TAG)
    private List<FirmwareVersionNameAndValue> versionsList;

    public FirmwareParamsV1(@Nullable final List<FirmwareVersionNameAndValue> versionsList) {
        this.versionsList = versionsList;
    }

    @Nullable
    public List<FirmwareVersionNameAndValue> getVersionsList() {
        return versionsList;
    }
}
