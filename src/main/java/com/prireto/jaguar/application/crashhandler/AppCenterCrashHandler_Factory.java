/*
 * Dagger factory that builds an AppCenterCrashHandler from the application, the debug logger and
 * an array of App Center service classes. The component gets the factory through create and calls
 * get when it needs the handler; newInstance builds one directly from values that are already
 * resolved.
 */
package com.prireto.jaguar.application.crashhandler;

import android.app.Application;

import com.prireto.jaguar.logger.DebugLogger;
import com.microsoft.appcenter.AppCenterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppCenterCrashHandler_Factory implements Factory<AppCenterCrashHandler> {
    private final Provider<Application> applicationProvider;

    private final Provider<DebugLogger> debugLoggerProvider;

    private final Provider<Class<? extends AppCenterService>[]> appCenterServicesProvider;

    public AppCenterCrashHandler_Factory(
        Provider<Application> applicationProvider,
        Provider<DebugLogger> debugLoggerProvider,
        Provider<Class<? extends AppCenterService>[]> appCenterServicesProvider) {
        this.applicationProvider = applicationProvider;
        this.debugLoggerProvider = debugLoggerProvider;
        this.appCenterServicesProvider = appCenterServicesProvider;
    }

    @Override
    public AppCenterCrashHandler get() {
        return new AppCenterCrashHandler(
            applicationProvider.get(),
            debugLoggerProvider.get(),
            appCenterServicesProvider.get());
    }

    public static AppCenterCrashHandler_Factory create(
        Provider<Application> applicationProvider,
        Provider<DebugLogger> debugLoggerProvider,
        Provider<Class<? extends AppCenterService>[]> appCenterServicesProvider) {
        return new AppCenterCrashHandler_Factory(
            applicationProvider, debugLoggerProvider, appCenterServicesProvider);
    }

    public static AppCenterCrashHandler newInstance(
        Application application,
        DebugLogger debugLogger,
        Class<? extends AppCenterService>[] appCenterServices) {
        return new AppCenterCrashHandler(application, debugLogger, appCenterServices);
    }
}
