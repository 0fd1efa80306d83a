/*
 * Repeatable source-retained annotation for classes or properties, linking type T to a Parceler of
 * T.
 */
package ij0

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class TypeParceler<T, P : Parceler<in T>>
