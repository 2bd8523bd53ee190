/*
 * Declares how select clauses are registered: each clause kind is invoked with a suspend handler
 * that returns R, the nullable-parameter form forwards null as its parameter, and onTimeout adds a
 * time-limited branch.
 */
package selects

import kotlinx.coroutines.ExperimentalCoroutinesApi

public interface SelectBuilder<in R> {

    public operator fun <Q> SelectClause1<Q>.invoke(block: suspend (Q) -> R)

    /** 等同于以 null 作为参数调用带参数的 invoke */
    public operator fun <P, Q> SelectClause2<P?, Q>.invoke(block: suspend (Q) -> R): Unit = invoke(null, block)

    public operator fun <P, Q> SelectClause2<P, Q>.invoke(param: P, block: suspend (Q) -> R)

    @ExperimentalCoroutinesApi
    public fun onTimeout(timeMillis: Long, block: suspend () -> R)

    public operator fun SelectClause0.invoke(block: suspend () -> R)
}
