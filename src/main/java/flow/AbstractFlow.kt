package flow

import flowinternal.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<T> : Flow<T> {
  final override suspend fun collect(collector: FlowCollector<T>) {
    val safeCollector = SafeCollector(collector, coroutineContext)
    try {
      (this as BaseVideoEncoder<T>).block(safeCollector)
    } finally {
      // Runs in finally so the safe collector is released even when the block throws or is
      // cancelled.
      safeCollector.release()
    }
  }
}
