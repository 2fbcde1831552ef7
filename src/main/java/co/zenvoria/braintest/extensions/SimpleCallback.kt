/*
 * Declares a one-method typed callback that lambdas can implement and callers invoke like
 * functions.
 */
package co.zenvoria.braintest.extensions

fun interface  SimpleCallback<T> {    
    operator fun invoke(obj:T)
}
