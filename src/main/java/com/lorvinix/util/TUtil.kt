package com.lorvinix.util

import java.lang.reflect.ParameterizedType

/**
 * Resolves the generic argument at index i that a subclass passes to its generic base class.
 */
object TUtil {
    @JvmStatic
    fun getInstance(o: Any, i: Int): Class<*>? {
        var c: Class<*>? = o.javaClass
        while (c != null) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                val arg = type.actualTypeArguments.getOrNull(i)
                if (arg is Class<*>) return arg
                if (arg is ParameterizedType) return arg.rawType as Class<*>
            }
            c = c.superclass
        }
        return null
    }

    @JvmStatic
    fun getNewInstance(o: Any, i: Int): Any? = getInstance(o, i)?.getDeclaredConstructor()?.newInstance()
}
