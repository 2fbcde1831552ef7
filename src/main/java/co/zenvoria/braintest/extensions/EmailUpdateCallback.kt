/*
 * Signals that an email update finished, or gives a failure message.
 */
package co.zenvoria.braintest.extensions

interface EmailUpdateCallback {
    fun onSuccess()
    fun onFail(message: String)
}
