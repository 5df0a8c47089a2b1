/*
 * A Dagger factory for the password-named Validator binding. get() passes its module to the static
 * method, which calls providePasswordValidator and fails on a null result. Nothing is cached here,
 * so every get() returns a new LegacyPasswordValidator.
 */
package com.prireto.jaguar.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ValidatorsModule_ProvidesPasswordValidatorFactory implements Factory<Validator<String>> {
  private final ValidatorsModule module;

  public ValidatorsModule_ProvidesPasswordValidatorFactory(ValidatorsModule module) {
    this.module = module;
  }

  @Override
  public Validator<String> get() {
    return providesPasswordValidator(module);
  }

  public static ValidatorsModule_ProvidesPasswordValidatorFactory create(ValidatorsModule module) {
    return new ValidatorsModule_ProvidesPasswordValidatorFactory(module);
  }

  public static Validator<String> providesPasswordValidator(ValidatorsModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordValidator());
  }
}
