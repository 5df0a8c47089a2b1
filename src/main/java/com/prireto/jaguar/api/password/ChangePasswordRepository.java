/*
 * Changes the account password in two network steps. First the current user's tokens are revoked,
 * then the password change is sent, but only if the revocation succeeded. The user comes from the
 * first value of the user info stream. Both steps go through the account security repository, and
 * the Singles are chained so the second request starts only after the first response arrives.
 */
package com.prireto.jaguar.api.password;

import androidx.annotation.NonNull;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityRepository;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.user.UserInfoRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChangePasswordRepository {

  private final AccountSecurityRepository accountSecurityRepository;
  private final UserInfoRepository userInfoRepository;

  @Inject
  public ChangePasswordRepository(
    @NonNull final AccountSecurityRepository accountSecurityRepository,
    @NonNull final UserInfoRepository userInfoRepository) {
    this.accountSecurityRepository = accountSecurityRepository;
    this.userInfoRepository = userInfoRepository;
  }

  /**
   * firstOrError takes one user info and ends the stream; if the stream completes without a value,
   * the Single fails with NoSuchElementException.
   */
  public Single<AccountSecurityResponse> changePassword(
    @NonNull final String currentPassword,
    @NonNull final String newPassword) {
    return userInfoRepository.onUserInfoChanged()
      .firstOrError()
      .flatMap(userInfo -> revokeTokensAndChangePassword(currentPassword, newPassword, userInfo));
  }

  private SingleSource<AccountSecurityResponse> changePasswordIfAllowed(
    final String currentPassword,
    final String newPassword,
    final AccountSecurityResponse revokeTokensResponse) throws Exception {
    // Any revoke response other than SUCCESS, including ERROR, is returned as the final result,
    // and no password request is made.
    switch (revokeTokensResponse.getType()) {
      case SUCCESS:
        return accountSecurityRepository.changePassword(currentPassword, newPassword);
      case ERROR:
        return Single.just(revokeTokensResponse);
      default:
        return Single.just(revokeTokensResponse);
    }
  }

  private SingleSource<AccountSecurityResponse> revokeTokensAndChangePassword(
    final String currentPassword,
    final String newPassword,
    final UserInfo userInfo) throws Exception {
    return accountSecurityRepository.revokeTokens(userInfo)
      .flatMap(revokeTokensResponse -> changePasswordIfAllowed(currentPassword, newPassword, revokeTokensResponse));
  }
}
