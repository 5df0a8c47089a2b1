/*
 * Dagger factory for CvpAuthRepository that holds providers for a CvpAuthService and a
 * SecureStorage. It resolves both on each get() and builds a new repository every time.
 */
package com.prireto.jaguar.api.cvp;

import com.prireto.jaguar.storage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CvpAuthRepository_Factory implements Factory<CvpAuthRepository> {
    private final Provider<CvpAuthService> cvpAuthServiceProvider;

    private final Provider<SecureStorage> secureStorageProvider;

    public CvpAuthRepository_Factory(Provider<CvpAuthService> cvpAuthServiceProvider,
            Provider<SecureStorage> secureStorageProvider) {
        this.cvpAuthServiceProvider = cvpAuthServiceProvider;
        this.secureStorageProvider = secureStorageProvider;
    }

    @Override
    public CvpAuthRepository get() {
        // The service is resolved before the storage, matching the order of the repository
        // constructor's parameters.
        return newInstance(cvpAuthServiceProvider.get(), secureStorageProvider.get());
    }

    public static CvpAuthRepository_Factory create(Provider<CvpAuthService> cvpAuthServiceProvider,
            Provider<SecureStorage> secureStorageProvider) {
        return new CvpAuthRepository_Factory(cvpAuthServiceProvider, secureStorageProvider);
    }

    /**
     * Direct construction path taking already-resolved values, with no providers involved.
     */
    public static CvpAuthRepository newInstance(CvpAuthService cvpAuthService,
            SecureStorage secureStorage) {
        return new CvpAuthRepository(cvpAuthService, secureStorage);
    }
}
