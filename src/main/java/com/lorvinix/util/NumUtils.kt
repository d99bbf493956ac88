package com.lorvinix.util

import java.util.Random

object NumUtils {
    private val random = Random()

    /**
     * A random whole number from min to max, both included.
     */
    @JvmStatic
    fun getRandom(min: Int, max: Int): Int = min + random.nextInt(max - min + 1)
}
