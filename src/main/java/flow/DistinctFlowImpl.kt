/*
 * Passes upstream values through but drops any value whose key equals the key of the last emitted
 * value.
 */
package flow

import symbols.Symbols

class DistinctFlowImpl<T>(@JvmField val upstream: Flow<T>) :
  Flow<T> {
  @JvmField val keySelector: (T) -> Any? = { it }
  @JvmField val keyComparer: (Any?, Any?) -> Boolean = { old, new -> old == new }

  override suspend fun collect(collector: FlowCollector<T>) {
    // Sentinel meaning no value has been emitted yet
    var previousKey: Any? = Symbols.NULL
    upstream.collect(
      object : FlowCollector<T> {
        override suspend fun emit(value: T) {
          val key = keySelector(value)
          // The sentinel lets the first value pass even when its key is null; for example, 1, 1,
          // 2, 1 emits 1, 2, 1.
          if (previousKey === Symbols.NULL || !keyComparer(previousKey, key)) {
            previousKey = key
            collector.emit(value)
          }
        }
      })
  }
}
