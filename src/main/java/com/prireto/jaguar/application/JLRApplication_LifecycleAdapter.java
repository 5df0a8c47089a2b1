/*
 * Routes process lifecycle events to JLRApplication: ON_STOP calls onAppBackgrounded and ON_START
 * calls onAppForeground, while ON_ANY dispatches and all other events do nothing.
 */
package com.prireto.jaguar.application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * {@code [Lifecycle]} Generated adapter to handle method calls.
 */
public class JLRApplication_LifecycleAdapter implements GeneratedAdapter {

    final JLRApplication application;

    JLRApplication_LifecycleAdapter(JLRApplication application) {
        this.application = application;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // With no logger the method always runs; with one, it runs only if the logger approves
            // the call by method name.
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                application.onAppBackgrounded();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForeground", 1)) {
                application.onAppForeground();
            }
        }
    }
}
