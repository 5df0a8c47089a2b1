/*
 * A Dagger factory for the email-named Validator binding. get() delegates to the static method,
 * which calls provideEmailValidator on the module and rejects a null result. The factory itself
 * caches nothing, so each get() builds a new EmailValidator.
 */
package com.prireto.jaguar.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ValidatorsModule_ProvidesEmailValidatorFactory implements Factory<Validator<String>> {
  private final ValidatorsModule module;

  public ValidatorsModule_ProvidesEmailValidatorFactory(ValidatorsModule module) {
    this.module = module;
  }

  @Override
  public Validator<String> get() {
    return providesEmailValidator(module);
  }

  public static ValidatorsModule_ProvidesEmailValidatorFactory create(ValidatorsModule module) {
    return new ValidatorsModule_ProvidesEmailValidatorFactory(module);
  }

  public static Validator<String> providesEmailValidator(ValidatorsModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailValidator());
  }
}
