/*
 * Wraps a downstream collector so each emit passes the value, the stored context, a state computed
 * once from that context, and a lambda calling the downstream emit to e_2.c.
 */
package app.flow

import app.flow.e_2
import ca.v0_2

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted value to [downstream], running the emission inside [emitContext].
 */
class ContextualFlowCollector<T>(
    downstream: FlowCollector<T>,
    emitContext: CoroutineContext,
) : FlowCollector<T> {

    private val context = emitContext

    /**
     * Evaluated once at construction, so every later emit reuses this same state object.
     */
    private val contextState = v0_2.b(emitContext)

    private val collectAction: suspend (value: T) -> Unit = {
        downstream.emit(it)
    }

    override suspend fun emit(value: T) {
        e_2.c(context, value, contextState, collectAction)
    }
}
