package com.prireto.jaguar.api;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.data.AuthTokens;
import com.prireto.jaguar.api.data.NewSignInCredentials;

import io.reactivex.Single;

/**
 * Gets and refreshes the account tokens (sign-in with user name and password, refresh with the
 * refresh token, and the refresh that also proves the push target for push authentication).
 */
public interface AuthService {

    @NonNull
    Single<AuthTokens> getAuthToken(@NonNull NewSignInCredentials credentials);

    @NonNull
    Single<AuthTokens> refreshToken(@NonNull String refreshToken);

    /**
     * Refresh that also carries the push verification: the notification token of this device,
     * the dynamic secret received through a push message and the app identifier (notification
     * target) the token belongs to.
     */
    @NonNull
    Single<AuthTokens> refreshTokenForPushAuth(@NonNull String refreshToken,
                                               @NonNull String notificationToken,
                                               @NonNull String secret,
                                               @NonNull String appIdentifier);
}
