/*
 * Creates a SendToCarAuthManager from a HereAuthRepository and a CvpAuthRepository. get resolves
 * hereAuthRepositoryProvider first, then cvpAuthRepositoryProvider, and newInstance passes both to
 * the constructor in that order. create only keeps the providers, so resolution waits for get, and
 * each get builds a new manager.
 */
package com.prireto.jaguar.api.sendtocar.auth;

import com.prireto.jaguar.api.cvp.CvpAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendToCarAuthManager_Factory implements Factory<SendToCarAuthManager> {
  private final Provider<HereAuthRepository> hereAuthRepositoryProvider;

  private final Provider<CvpAuthRepository> cvpAuthRepositoryProvider;

  public SendToCarAuthManager_Factory(
      Provider<HereAuthRepository> hereAuthRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider) {
    this.hereAuthRepositoryProvider = hereAuthRepositoryProvider;
    this.cvpAuthRepositoryProvider = cvpAuthRepositoryProvider;
  }

  @Override
  public SendToCarAuthManager get() {
    return newInstance(hereAuthRepositoryProvider.get(), cvpAuthRepositoryProvider.get());
  }

  public static SendToCarAuthManager_Factory create(
      Provider<HereAuthRepository> hereAuthRepositoryProvider,
      Provider<CvpAuthRepository> cvpAuthRepositoryProvider) {
    return new SendToCarAuthManager_Factory(hereAuthRepositoryProvider, cvpAuthRepositoryProvider);
  }

  // Builds a manager directly when both repositories are already resolved, bypassing the
  // providers.
  public static SendToCarAuthManager newInstance(HereAuthRepository hereAuthRepository,
      CvpAuthRepository cvpAuthRepository) {
    return new SendToCarAuthManager(hereAuthRepository, cvpAuthRepository);
  }
}
