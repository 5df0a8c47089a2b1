/*
 * Turns a Retrofit response into the last path segment of its location header. A successful
 * response emits that segment. A missing header fails with RedirectionUrlNotFoundException, and an
 * unsuccessful response fails with HttpException.
 */
package com.prireto.cloudfeedback.data.extension

import com.prireto.cloudfeedback.data.exceptions.RedirectionUrlNotFoundException
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

internal fun Single<Response<Any>>.flatMapRedirection(): Single<String> =
    flatMap { it.toRedirectionSingle() }

private fun Response<*>.toRedirectionSingle(): Single<String> =
    if (isSuccessful) {
        // For example, "/items/42" splits into "", "items" and "42", giving "42"; with a trailing
        // slash the result is "".
        this.headers().get("location")
            ?.split("/")
            ?.lastOrNull()
            .let {
                if (it == null) Single.error(RedirectionUrlNotFoundException)
                else Single.just(it)
            }
    } else Single.error(HttpException(this))
