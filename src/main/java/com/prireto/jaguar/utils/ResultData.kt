package com.prireto.jaguar.utils

sealed class ResultData<out T> {
    data class Failure<out T>(val throwable: Throwable) : ResultData<T>() {
        override fun getOrThrow(): T {
            throw throwable
        }
    }

    data class Success<out T>(val data: T) : ResultData<T>() {
        override fun getOrThrow(): T {
            return data
        }
    }

    open fun getOrThrow(): T {
        throw IllegalStateException()
    }
}
