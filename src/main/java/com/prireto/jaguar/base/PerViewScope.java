/*
 * Runtime-retained javax.inject scope annotation; bindings marked with it share one instance
 * within a component carrying the same scope.
 */
package com.prireto.jaguar.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface PerViewScope {}
