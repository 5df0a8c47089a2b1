/*
 * Exposes the account-security calls to the rest of the app and forwards each one to
 * AccountSecurityService. Password change, token revocation and password verification need an
 * Auth. Each of them passes a lambda to AuthRepository.executeAuthTask, which supplies that Auth
 * and returns the resulting Single. The private *WithAuth helpers are the bodies of those lambdas.
 * Password reset needs only a user name, so it goes straight to the service as an Observable.
 */
package com.prireto.jaguar.api.accountsecurity;

import com.prireto.jaguar.api.accountsecurity.dto.AuthenticateRequest;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.repository.AuthRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountSecurityRepository {
    private final AccountSecurityService service;
    private AuthRepository authRepository;

    @Inject
    public AccountSecurityRepository(AuthRepository authRepository, AccountSecurityService service) {
        this.authRepository = authRepository;
        this.service = service;
    }

    /**
     * changePasswordWithAuth wraps the old and new passwords together in one AuthenticateRequest
     * body.
     */
    public Single<AccountSecurityResponse> changePassword(String oldPassword, String newPassword) {
        return authRepository.executeAuthTask(auth -> changePasswordWithAuth(oldPassword, newPassword, auth));
    }

    /**
     * No Auth is fetched here, and the argument is sent as the email field of the reset request.
     */
    public Observable<AccountSecurityResponse> resetPassword(String userName) {
        return service.resetPassword(userName);
    }

    public Single<AccountSecurityResponse> revokeTokens(UserInfo userInfo) {
        return authRepository.executeAuthTask(auth -> revokeTokensWithAuth(userInfo, auth));
    }

    public Single<String> verifyPassword(String password) {
        return authRepository.executeAuthTask(auth -> verifyPasswordWithAuth(password, auth));
    }

    private Single<AccountSecurityResponse> changePasswordWithAuth(String oldPassword, String newPassword, Auth auth) {
        return service.changePassword(auth, new AuthenticateRequest(oldPassword, newPassword));
    }

    private Single<AccountSecurityResponse> revokeTokensWithAuth(UserInfo userInfo, Auth auth) {
        return service.revokeTokens(auth, userInfo);
    }

    private Single<String> verifyPasswordWithAuth(String password, Auth auth) {
        return service.verifyPassword(auth, password);
    }
}
