/*
 * Logs through Timber's debug tree, handing each call unchanged to the parent.
 */
package com.prireto.jaguar.application;

import timber.log.Timber;

public class BufferedDebugTree extends Timber.DebugTree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, tag, message, t);
    }

}
