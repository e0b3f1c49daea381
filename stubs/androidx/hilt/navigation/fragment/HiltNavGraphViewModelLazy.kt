// Stand-in for hilt-navigation-fragment's hiltNavGraphViewModels (not served): a Hilt view model of a navigation graph's back-stack entry.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val entry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        storeProducer = { entry.viewModelStore },
        extrasProducer = { entry.defaultViewModelCreationExtras },
        // Through the activity component's Hilt view-model factory (as the activity's own view models).
        factoryProducer = { DefaultViewModelFactories.getActivityFactory(requireActivity(), entry.defaultViewModelProviderFactory) },
    )
}
