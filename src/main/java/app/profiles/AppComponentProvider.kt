/*
 * Supplies the app's dependency graph from the App instance behind the fragment's activity;
 * requireActivity throws if the fragment is not attached.
 */
package app.profiles

import com.cymeza.tv.App
import di.AppGraph

class AppComponentProvider(private val fragment: ProfilesFragment) : () -> AppGraph {

    override fun invoke(): AppGraph = (fragment.requireActivity().application as App).getAppGraph()
}
