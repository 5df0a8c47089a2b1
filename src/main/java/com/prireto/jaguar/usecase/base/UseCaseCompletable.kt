/*
 * Base for use cases that produce a Completable: callers use execute, which runs checkAnnotation
 * on the concrete class and returns buildCompletable's result after passing it through
 * checkNotNull.
 */
package com.prireto.jaguar.usecase.base

import com.prireto.jaguar.utils.PreconditionUtils.checkAnnotation
import com.prireto.jaguar.utils.PreconditionUtils.checkNotNull
import io.reactivex.Completable
import javax.inject.Singleton

/**
 * Use case performing an operation that results with a [Completable].
 */
abstract class UseCaseCompletable {
  fun execute(): Completable {
    checkAnnotation(javaClass, Singleton::class.java,
      "@Singleton annotation is present", false)

    return checkNotNull(buildCompletable(), "Observable is null!")
  }

  protected abstract fun buildCompletable(): Completable
}
