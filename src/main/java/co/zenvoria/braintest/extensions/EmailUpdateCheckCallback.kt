/*
 * Reports whether the email was updated, or gives a failure message.
 */
package co.zenvoria.braintest.extensions

interface EmailUpdateCheckCallback {
    fun onSuccess(isEmailUpdated: Boolean)
    fun onFail(message: String)
}
