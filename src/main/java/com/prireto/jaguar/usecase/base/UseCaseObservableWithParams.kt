package com.prireto.jaguar.usecase.base

import com.prireto.jaguar.utils.PreconditionUtils.checkAnnotation
import com.prireto.jaguar.utils.PreconditionUtils.checkNotNull
import io.reactivex.Observable
import javax.inject.Singleton

/**
 * Use case performing an operation that results with an observable using the given [Input] parameter
 */
abstract class UseCaseObservableWithParams<Output, in Input> {
  /**
   * Params are not null-checked here, unlike the Single and Completable variants that take a
   * parameter.
   */
  fun execute(params: Input): Observable<Output> {
    checkAnnotation(javaClass, Singleton::class.java,
        "@Singleton annotation is not required", false)

    // The result of buildObservable goes through checkNotNull before it is returned.
    return checkNotNull(buildObservable(params), "Observable is null!")
  }

  protected abstract fun buildObservable(params: Input): Observable<Output>
}
