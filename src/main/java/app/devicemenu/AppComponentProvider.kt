/*
 * Looks up the app graph through the hosting Application and wraps that lookup as a callable
 * provider.
 */
package app.devicemenu

import com.cymeza.tv.App

val DeviceMenuFragment.appComponent: di.AppGraph
    get() = (requireActivity().application as App).appGraph

/** The fragment's lazy graph provider (DeviceMenuFragment.viewModelLazy). */
class AppGraphProvider(private val fragment: DeviceMenuFragment) : () -> di.AppGraph {
    /**
     * Each call repeats the lookup, and requireActivity throws if the fragment is detached.
     */
    override fun invoke(): di.AppGraph = fragment.appComponent
}
