/*
 * Supplies QuizViewModel instances to ViewModelProvider through one lazily created factory shared
 * across the process.
 */
package co.zenvoria.braintest.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.zenvoria.braintest.viewmodels.QuizViewModel

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    companion object {
        @Volatile
        private var instance: ViewModelFactory? = null

        /**
         * Double-checked locking: the volatile read skips the lock once set, and the second check
         * stops two threads each creating a factory.
         */
        fun getInstance(): ViewModelFactory =
            instance ?: synchronized(ViewModelFactory::class.java) {
                instance ?: ViewModelFactory().also { instance = it }
            }
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes only when QuizViewModel is the requested class or a subtype of it; any other
        // request throws.
        if (!modelClass.isAssignableFrom(QuizViewModel::class.java)) {
            throw IllegalArgumentException("Unknown viewModel class $modelClass")
        }
        return QuizViewModel() as T
    }
}
