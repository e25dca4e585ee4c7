package app.myspace

import com.cymeza.tv.App
import di.AppGraph

class AppComponentProvider(private val fragment: MySpaceFragment) : () -> AppGraph {
    /**
     * Throws if the fragment is not attached, or if the application is not an App.
     */
    override fun invoke(): AppGraph {
        return (fragment.requireActivity().application as App).getAppGraph()
    }
}
