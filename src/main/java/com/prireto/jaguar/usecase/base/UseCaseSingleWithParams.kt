package com.prireto.jaguar.usecase.base

import com.prireto.jaguar.utils.PreconditionUtils.checkAnnotation
import com.prireto.jaguar.utils.PreconditionUtils.checkNotNull
import io.reactivex.Single
import javax.inject.Singleton

/**
 * Use case performing an operation that results with a [Single]
 * using the given [Input] parameter.
 */
abstract class UseCaseSingleWithParams<Output, in Input> {
  /**
   * The annotation check runs first, then the params check, then the build.
   */
  fun execute(params: Input): Single<Output> {
    checkAnnotation(javaClass, Singleton::class.java,
      "Class is missing @Singleton annotation!", true)

    // buildObservable is only reached after params has passed checkNotNull.
    checkNotNull(params, "Params is null!")

    return checkNotNull(buildObservable(params), "Observable is null!")
  }

  protected abstract fun buildObservable(params: Input): Single<Output>
}
