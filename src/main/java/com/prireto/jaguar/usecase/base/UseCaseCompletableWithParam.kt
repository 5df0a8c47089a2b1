package com.prireto.jaguar.usecase.base

import com.prireto.jaguar.utils.PreconditionUtils.checkAnnotation
import com.prireto.jaguar.utils.PreconditionUtils.checkNotNull
import io.reactivex.Completable
import javax.inject.Singleton

/**
 * Use case performing an operation with the given [Input] parameter that results with a [Completable].
 */
abstract class UseCaseCompletableWithParam<in Input> {
  /**
   * The parameter type is nullable, but it is passed to checkNotNull before buildCompletable runs,
   * so buildCompletable gets it non-null.
   */
  fun execute(param: Input?): Completable {
    checkAnnotation(javaClass, Singleton::class.java,
      "@Singleton annotation is present", false)

    val checkedParam = checkNotNull(param, "Params is null!")

    // buildCompletable is only reached after both the annotation check and the parameter check
    // have run.
    return checkNotNull(buildCompletable(checkedParam), "Completable is null!")
  }

  protected abstract fun buildCompletable(param: Input): Completable
}
