/*
 * Doubles the given index the same way, so 4 becomes 8.
 */
package com.galrotro.android.bulkticketsale.view

internal object DoubleIndexExit : (Int) -> Int {
    override fun invoke(target: Int): Int {
        return target * 2
    }
}
