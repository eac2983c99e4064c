/*
 * Comparator over Comparable values with one shared ascending and one shared descending instance.
 * Descending swaps the arguments, and reversed returns the other shared instance rather than a new
 * wrapper.
 */
package util.sort

import java.util.Comparator

private class OrderComparator private constructor(
  private val order: Int
) : Comparator<Comparable<Any>> {

  companion object {
    const val ORDER_ASCENDING = 0
    const val ORDER_DESCENDING = 1

    val ascending = OrderComparator(ORDER_ASCENDING)
    val descending = OrderComparator(ORDER_DESCENDING)
  }

  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    return when (order) {
      ORDER_ASCENDING -> a.compareTo(b)
      else -> b.compareTo(a)
    }
  }

  override fun reversed(): Comparator<Comparable<Any>> {
    return when (order) {
      ORDER_ASCENDING -> descending
      else -> ascending
    }
  }
}
