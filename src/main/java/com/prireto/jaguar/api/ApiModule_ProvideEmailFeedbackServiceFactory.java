/*
 * Dagger Factory for EmailFeedbackService. Each get() resolves a Context, a Gson and a Scheduler
 * from their providers, then calls ApiModule.createEmailFeedbackService. That method passes the
 * context's external files directory on to the service.
 */
package com.prireto.jaguar.api;

import android.content.Context;

import com.google.gson.Gson;
import com.prireto.jaguar.api.feedback.EmailFeedbackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiModule_ProvideEmailFeedbackServiceFactory implements Factory<EmailFeedbackService> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ApiModule_ProvideEmailFeedbackServiceFactory(ApiModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EmailFeedbackService get() {
    // Resolves the providers in argument order (context, gson, scheduler) on every call, so each
    // get() may build a new service.
    return provideEmailFeedbackService(module, contextProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  public static ApiModule_ProvideEmailFeedbackServiceFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ApiModule_ProvideEmailFeedbackServiceFactory(module, contextProvider, gsonProvider, schedulerProvider);
  }

  public static EmailFeedbackService provideEmailFeedbackService(ApiModule module, Context context,
      Gson gson, Scheduler scheduler) {
    // Fails fast with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.createEmailFeedbackService(context, gson, scheduler));
  }
}
