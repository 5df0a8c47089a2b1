/*
 * Holds one backend configuration: a type label plus a set of named endpoint strings. Gson fills
 * it from JSON keys matching the @SerializedName values, and callers read it through getters. The
 * fields are protected so subclasses such as CustomEnvironment can set them directly. @Keep stops
 * code shrinking from removing or renaming the class, which reflection-based deserialization
 * depends on.
 */
package com.prireto.jaguar.repository.environmentswitcher;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

@Keep
public class Environment {

    @SerializedName("adtsUrl")
    @VisibleForTesting
    protected String adtsUrl;
    @SerializedName("createAccountUrl")
    @VisibleForTesting
    protected String createAccountUrl;
    @SerializedName("cvpUrl")
    @VisibleForTesting
    protected String cvpUrl;
    @SerializedName("eCommerceUrl")
    @VisibleForTesting
    protected String eCommerceUrl;
    @SerializedName("if9")
    @VisibleForTesting
    protected String if9;
    @SerializedName("ifas")
    @VisibleForTesting
    protected String ifas;
    @SerializedName("ifop")
    @VisibleForTesting
    protected String ifop;
    @SerializedName("portalUrl")
    @VisibleForTesting
    protected String portalUrl;
    @SerializedName("staticUrl")
    @VisibleForTesting
    protected String staticUrl;
    /**
     * The label EnvironmentRepository matches, ignoring case, against the saved selection.
     */
    @SerializedName("type")
    @VisibleForTesting
    protected String type;
    @SerializedName("weatherUrl")
    @VisibleForTesting
    protected String weatherUrl;

    @NonNull
    public String getAdtsUrl() {
        return adtsUrl;
    }

    @NonNull
    public String getCreateAccountURL() {
        return createAccountUrl;
    }

    @NonNull
    public String getCvpUrl() {
        return cvpUrl;
    }

    @NonNull
    public String getECommerceUrl() {
        return eCommerceUrl;
    }

    @NonNull
    public String getIf9() {
        return if9;
    }

    @NonNull
    public String getIfas() {
        return ifas;
    }

    @NonNull
    public String getIfop() {
        return ifop;
    }

    @NonNull
    public String getPortalUrl() {
        return portalUrl;
    }

    @NonNull
    public String getStaticUrl() {
        // A staticUrl missing from the JSON is returned as an empty string instead of null.
        if (staticUrl != null) {
            return staticUrl;
        } else {
            return "";
        }
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getWeatherUrl() {
        return weatherUrl;
    }
}
