/*
 * A Dagger module that provides two Validator<String> bindings, told apart by the EMAIL and
 * PASSWORD names and marked @Singleton, so one instance of each is shared within a
 * singleton-scoped component.
 */
package com.prireto.jaguar.utils;

import com.prireto.jaguar.utils.password.LegacyPasswordValidator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ValidatorsModule {

    public final static String EMAIL = "email";

    public final static String PASSWORD = "password";

    @Provides
    @Named(EMAIL)
    @Singleton
    Validator<String> provideEmailValidator() {
        return new EmailValidator();
    }

    @Provides
    @Named(PASSWORD)
    @Singleton
    Validator<String> providePasswordValidator() {
        return new LegacyPasswordValidator();
    }

}
