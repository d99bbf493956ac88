package com.lorvinix.util

/**
 * Reads a field by name through reflection, searching the object's class and its superclasses.
 */
object ReflectUtils {
    @JvmStatic
    fun objectReflect(any: Any, fieldName: String): Any? {
        var c: Class<*>? = any.javaClass
        while (c != null) {
            try {
                val field = c.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(any)
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        throw NoSuchFieldException(fieldName)
    }
}
