// Stand-in for the HERE Android SDK 3.x class com.here.android.olp.FederatedProperties, which no
// reachable registry serves. A plain stand-in written from the callers: the federated sign-in
// request (realm, the user's token from the car maker's own sign-in, application, country code,
// language), in the callers' argument order.
package com.here.android.olp;

public class FederatedProperties {

    private final String realm;
    private final String accessToken;
    private final String application;
    private final String countryCode;
    private final String language;

    public FederatedProperties(String realm, String accessToken, String application, String countryCode, String language) {
        this.realm = realm;
        this.accessToken = accessToken;
        this.application = application;
        this.countryCode = countryCode;
        this.language = language;
    }

    public String getRealm() {
        return realm;
    }

    public String getAccessToken() {
        return accessToken;
    }

}
