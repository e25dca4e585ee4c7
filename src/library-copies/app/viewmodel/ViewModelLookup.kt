package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

/**
 * Helper class to get a ViewModel from a framework store or create it with a factory.
 * A new instance is put in the store if there's no matching one under the key.
 */
class ViewModelLookup constructor(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val extras: CreationExtras
) {
    /**
     * Gets a ViewModel by [key] and [modelClass]. Returns the stored instance if it is an instance
     * of [modelClass]. Otherwise creates one using [factory], falling back to the older create
     * methods when the newer ones aren't implemented, and puts the result in [store], clearing
     * any instance it replaces.
     */
    fun <T : ViewModel> getOrCreateViewModel(key: String, modelClass: KClass<T>): T {
        val cachedViewModel = store[key]
        // isInstance is false for null, so a missing entry falls through to creation, and the !!
        // below cannot fail.
        if (modelClass.isInstance(cachedViewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(cachedViewModel!!)
            }
            return cachedViewModel as T
        }

        // Each step falls back only on AbstractMethodError; any other exception from the factory
        // propagates to the caller.
        fun create(modelClass: KClass<T>, extras: MutableCreationExtras): T {
            return try {
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                // Fallback for Factories that don't implement create(KClass, CreationExtras).
                try {
                    factory.create(modelClass.java, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
        }

        // The key goes into a new MutableCreationExtras built from [extras], so the shared
        // [extras] stays unchanged.
        return create(
            modelClass,
            MutableCreationExtras(extras).apply {
                set(ViewModelProvider.VIEW_MODEL_KEY, key)
            }
        ).also { store.put(key, it) }
    }
}
