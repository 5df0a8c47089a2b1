/*
 * Holds fixed build metadata that its injectable constructor sets as constants: a debug flag, a
 * version name, a CI build type and number, and a distribution channel. isAppstore compares the
 * channel with "appstore", which is true for the value assigned here, and isDebug returns false.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import javax.inject.Inject;

public class BuildDetails {


    private final boolean debug;

    private final String versionName;
    private final String ciBuildType;
    private final String ciBuildNumber;
    private final String distributionChannel;

    @Inject
    public BuildDetails() {
        this.debug = false;

        this.versionName = "2.8.2";

        this.ciBuildType = "";
        this.ciBuildNumber = "289";

        this.distributionChannel = "appstore";
    }

    public String getCiBuildNumber() {
        return ciBuildNumber;
    }

    public String getCiBuildType() {
        return ciBuildType;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * equals is called on the field, which the constructor always sets to a non-null value.
     */
    public boolean isAppstore() {
        return distributionChannel.equals("appstore");
    }

    public boolean isDebug() {
        return debug;
    }

}
