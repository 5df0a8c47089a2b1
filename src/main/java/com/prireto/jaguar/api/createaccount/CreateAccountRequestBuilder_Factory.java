/*
 * Dagger factory that creates CreateAccountRequestBuilder with no dependencies; create() hands out
 * one shared factory, while every get() builds a new builder.
 */
package com.prireto.jaguar.api.createaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CreateAccountRequestBuilder_Factory implements Factory<CreateAccountRequestBuilder> {
    @Override
    public CreateAccountRequestBuilder get() {
        return newInstance();
    }

    public static CreateAccountRequestBuilder_Factory create() {
        return CreateAccountRequestBuilder_Factory.InstanceHolder.INSTANCE;
    }

    public static CreateAccountRequestBuilder newInstance() {
        return new CreateAccountRequestBuilder();
    }

    /**
     * Lazy holder idiom: the JVM creates INSTANCE on first use inside create(), thread-safely and
     * without locking.
     */
    private static final class InstanceHolder {
        private static final CreateAccountRequestBuilder_Factory INSTANCE = new CreateAccountRequestBuilder_Factory();
    }
}
