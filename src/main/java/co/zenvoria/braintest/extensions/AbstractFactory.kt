/*
 * Declares a generic factory whose subclasses build a T for a requested Class.
 */
package co.zenvoria.braintest.extensions

abstract class AbstractFactory<T> {
    abstract fun create(which:Class<*>):T
}
