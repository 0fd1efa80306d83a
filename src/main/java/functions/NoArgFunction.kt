/*
 * Function type taking no arguments, called through invoke to return R.
 */
package functions

interface NoArgFunction<out R> : Function<R> {
    operator fun invoke(): R
}
