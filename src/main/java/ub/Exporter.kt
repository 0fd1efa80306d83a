/*
 * Maps exported names to the class and public method annotated with ExportedMethod, so callers can
 * look them up by name. The find methods return null until scanMethods has filled the map, while
 * getMethodNames scans on demand when the map is empty.
 */
package ub

import org.json.JSONArray
import java.lang.reflect.Method

class Exporter(val ExportModuleName: String, private val clzSet: Set<Class<*>>) {

    private val mClzMethods: MutableMap<String, Pair<Class<*>, Method>> = mutableMapOf()

    fun findMethod(methodName: String): Method? {
        return mClzMethods[methodName]?.second
    }

    fun findClass(methodName: String): Class<*>? {
        return mClzMethods[methodName]?.first
    }

    fun findPair(methodName: String): Pair<Class<*>, Method>? {
        return mClzMethods[methodName]
    }

    fun scanMethods() {
        for (clz in clzSet) {
            // Class.methods covers public methods, including inherited ones.
            for (method in clz.methods) {
                val annotation = method.getAnnotation(ExportedMethod::class.java) ?: continue
                annotation.value.forEach {
                    // One method may export several names. If a name repeats, the entry scanned
                    // last wins, and the set's iteration order decides which one that is.
                    mClzMethods[it] = clz to method
                }
            }
        }
    }

    fun getMethodNames(): JSONArray {
        val array = JSONArray()
        if (mClzMethods.isEmpty()) {
            scanMethods()
        }
        mClzMethods.keys.forEach { methodName ->
            array.put(methodName)
        }
        return array
    }
}
