// Stand-in for the HERE Android SDK 3.x class com.here.android.olp.AuthenticationCredentials, which no
// reachable registry serves. A plain stand-in written from the callers: the app's access key pair.
package com.here.android.olp;

public class AuthenticationCredentials {

    private final String accessKeyId;
    private final String accessKeySecret;

    public AuthenticationCredentials(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }
}
