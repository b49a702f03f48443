/*
 * Copies a data class in depth by reading, for each primary-constructor parameter, the member
 * property with the same name, deep-copying any value that is itself DeepCopyable, and building a
 * new instance through callBy; any other class returns the same instance.
 */
package com.selrero.perfectdoc.utils.ext

import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

fun <T : DeepCopyable> T.deepCopy(): T {
    if (!this::class.isData) {  //是否是data class
        return this  //不是data class则原样返回
    }
    @Suppress("UNCHECKED_CAST")
    val kClass = this::class as KClass<T>
    return kClass.primaryConstructor!!.let { constructor ->
        constructor.parameters.associateWith { parameter -> //以主构造的参数为key，对应属性的值为value
            kClass.memberProperties.first { property ->  //查找与参数同名的成员属性
                 property.name == parameter.name
            }.get(this).let {
                if (it is DeepCopyable) { //可深拷贝的属性递归拷贝
                    it.deepCopy()
                } else {
                    it
                }
            }
        }.let{
            constructor.callBy(it)
        }
    }

}
