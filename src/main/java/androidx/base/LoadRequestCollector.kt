package androidx.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets a suspend lambda collect a flow of page numbers.
 */
class LoadRequestCollector(private val action: suspend (Int) -> Unit) : FlowCollector<Int> {
    /**
     * Suspends until action returns, so the next value waits for it.
     */
    override suspend fun emit(value: Int) = action(value)
}
