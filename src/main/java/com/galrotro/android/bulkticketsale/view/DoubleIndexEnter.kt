/*
 * Maps an index to twice its value, so 3 becomes 6.
 */
package com.galrotro.android.bulkticketsale.view

internal object DoubleIndexEnter : (Int) -> Int {
    override fun invoke(target: Int): Int {
        return target * 2
    }
}
