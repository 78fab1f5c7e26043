/*
 * Wraps each collector in a SafeCollector bound to the caller's coroutine context, passes it to
 * collectSafely, and releases it in finally even when collection throws.
 */
package flow

import flowinternal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {
  final override suspend fun collect(collector: FlowCollector<T>) {
    val safeCollector = SafeCollector(collector, coroutineContext)
    try {
      collectSafely(safeCollector)
    } finally {
      safeCollector.release()
    }
  }

  abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
