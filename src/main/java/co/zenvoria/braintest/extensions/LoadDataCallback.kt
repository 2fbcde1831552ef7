/*
 * Delivers loaded data of type T, or an error code with a reason.
 */
package co.zenvoria.braintest.extensions

interface LoadDataCallback<T> {
    fun onDataLoaded(response: T)
    fun onDataNotAvailable(errorCode: Int,reasonMsg: String)
}
