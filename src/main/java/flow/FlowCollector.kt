/*
 * A receiver that a flow calls once for each value through the suspending emit.
 */
package flow

fun interface FlowCollector<in T> {
  suspend fun emit(value: T)
}
