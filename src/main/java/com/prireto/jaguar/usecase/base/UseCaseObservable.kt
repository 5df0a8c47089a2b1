/*
 * Base for use cases that emit an Observable: execute runs checkAnnotation for Singleton on the
 * concrete class, then builds the stream and returns it after checkNotNull.
 */
package com.prireto.jaguar.usecase.base

import com.prireto.jaguar.utils.PreconditionUtils.checkAnnotation
import com.prireto.jaguar.utils.PreconditionUtils.checkNotNull
import io.reactivex.Observable
import javax.inject.Singleton

/**
 * Use case performing an operation that results with an observable.
 */
abstract class UseCaseObservable<Output> {
  fun execute(): Observable<Output> {
    checkAnnotation(javaClass, Singleton::class.java,
        "@Singleton annotation is required", true)

    return checkNotNull(buildObservable(), "Observable is null!")
  }

  protected abstract fun buildObservable(): Observable<Output>
}
