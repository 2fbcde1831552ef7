package co.zenvoria.braintest.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import co.zenvoria.braintest.factory.ViewModelFactory
import kotlin.reflect.KClass

/**
 * Builds the view model through ViewModelFactory on first use, scoped to the activity or fragment.
 */
fun <T : ViewModel> bindViewModel(owner: ViewModelStoreOwner, modelClass: KClass<T>): Lazy<T> =
    lazy { ViewModelProvider(owner, ViewModelFactory.getInstance()).get(modelClass.java) }

/**
 * T::class as default means bindViewModel<MyModel>() needs no class argument, and nothing is built
 * until first read.
 */
@JvmName("bindOwnViewModel")
inline fun <reified T : ViewModel> ViewModelStoreOwner.bindViewModel(modelClass: KClass<T> = T::class): Lazy<T> =
    bindViewModel(this, modelClass)
