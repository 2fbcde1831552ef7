/*
 * Reports an outcome as either a typed result or an integer error code with a message.
 */
package co.zenvoria.braintest.extensions

interface Callback<T> {
        fun success(obj:T)
        fun fail(errorCode: Int, errorMsg: String)
    }
