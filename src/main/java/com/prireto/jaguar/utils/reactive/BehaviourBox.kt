package com.prireto.jaguar.utils.reactive

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.functions.Consumer
import java.io.InvalidObjectException

/**
 * A wrapper over [BehaviorRelay] so that we avoid nulls to be emitted via the [BehaviorRelay]. If [T] becomes
 * null then its considered an empty state and no notification should be received.
 */
class BehaviourBox<T : Any> private constructor(private val relay: BehaviorRelay<Value<T>>) : Consumer<T> {

    /**
     * Both factories are private-constructor entry points. createDefault makes the value available
     * before any accept.
     */
    companion object {

        @JvmStatic
        @CheckReturnValue
        fun <T : Any> create(): BehaviourBox<T> = BehaviourBox(BehaviorRelay.create())

        @JvmStatic
        @CheckReturnValue
        fun <T : Any> createDefault(defaultValue: T): BehaviourBox<T> = BehaviourBox(BehaviorRelay.createDefault(Value.Object(defaultValue)))
    }

    /**
     * Non-null values are wrapped so that clear() can push a non-null marker through the relay.
     */
    override fun accept(value: T) = relay.accept(Value.Object(value))

    /**
     * None entries are filtered out before unwrapping, so subscribers never see clear(). A
     * subscriber arriving after clear() receives nothing until the next accept.
     */
    fun asObservable(): Observable<T> = relay.filter(::isObjectValue).map(::unwrapObjectValue)

    /**
     * A new None is created on each call because None is generic and cannot be a singleton object.
     */
    fun clear() = relay.accept(Value.None())

    /**
     * Returns null both before any value and after clear().
     */
    val value: T?
        get() = relay.value?.let { value ->
            when (value) {
                is Value.Object -> value.value
                is Value.None -> null
            }
        }

    @Deprecated(message = "Useless check. Basically we need a value", replaceWith = ReplaceWith("value != null"))
    fun hasValue(): Boolean = value != null

    private fun isObjectValue(value: Value<T>): Boolean = value is Value.Object
    /**
     * The throw is unreachable from asObservable because isObjectValue filters first.
     */
    private fun unwrapObjectValue(value: Value<T>): T = if (value is Value.Object) value.value else throw InvalidObjectException("Instance of type should be Value.Object")

    /**
     * A sealed class is being used here so that we can avoid having null being emitted throw the [relay] as [Value.None] is being emitted instead[BehaviorRelay].
     * So that the consumers of the [BehaviourBox] having null consumer does not need to worry about handling null at their end.
     */
    private sealed class Value<T : Any> {
        data class Object<T : Any>(val value: T) : Value<T>()
        // A plain class rather than a data class, because it carries no state.
        class None<T : Any> : Value<T>()
    }
}
