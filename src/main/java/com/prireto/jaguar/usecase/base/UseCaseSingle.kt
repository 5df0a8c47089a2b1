/*
 * Base for use cases that produce a Single: execute calls checkAnnotation on the runtime class,
 * then returns buildSingle's result after checkNotNull.
 */
package com.prireto.jaguar.usecase.base

import com.prireto.jaguar.utils.PreconditionUtils.checkAnnotation
import com.prireto.jaguar.utils.PreconditionUtils.checkNotNull
import io.reactivex.Single
import javax.inject.Singleton

/**
 * Use case performing an operation that results with a [Single].
 */
abstract class UseCaseSingle<Output> {
  fun execute(): Single<Output> {
    checkAnnotation(javaClass, Singleton::class.java,
      "@Singleton annotation is present", false)

    return checkNotNull(buildSingle(), "Observable is null!")
  }

  protected abstract fun buildSingle(): Single<Output>
}
