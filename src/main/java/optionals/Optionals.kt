package optionals

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import java.util.Optional

/** 返回包含 Optional<T> 的包含值的序列，如果不包含值，则返回空序列 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public fun <T> Optional<out T>.asSequence(): Sequence<T> =
        if (isPresent) sequenceOf(get()) else emptySequence()

/** 如果 Optional<T> 不包含值，则返回 [defaultValue] */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public fun <R, T: R> Optional<T>.getOrDefault(defaultValue: R): R =
        if (isPresent) get() else defaultValue

/** 如果 Optional<T> 不包含值，则返回包含默认返回值的延迟值 [defaultValue] */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public inline fun <R, T : R> Optional<T>.getOrElse(defaultValue:  () -> R ): R =
        if (isPresent) get() else defaultValue()

/** 如果 Optional<T> 不包含值，则返回 null */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public inline fun <T> Optional<T>.getOrNull(): T? =
        this.orElse(null)

/** 将 Optional<T> 的包含值（如果有的话）追加至给定的 [destination] 集合 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public inline fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    // Adds at most one element; when the Optional is empty, destination is left untouched.
    if (isPresent) destination.add(this.get())
    // The same instance passed in is returned, not a copy, so calls can be chained.
    return destination
}

/** 返回 [List]，其中包含 Optional<T> 的包含值，
 * 如果 Optional<T> 不包含值，则返回空列表
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public fun <T> Optional<out T>.toList(): List<T> =
        if (isPresent) listOf(get()) else emptyList()

/**
 * 返回 [Set]，其中包含 Optional<T> 的包含值，
 * 如果 Optional<T> 不包含值，则返回空集
 */
@ExperimentalStdlibApi
@SinceKotlin("1.7")
public fun <T> Optional<out T>.toSet(): Set<T> =
        if (isPresent) setOf(get()) else emptySet()
