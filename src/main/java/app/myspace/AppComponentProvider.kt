/*
 * Supplies the app-wide dependency graph by casting the host Application to App.
 */
package app.myspace

import com.cymeza.tv.App

class AppComponentProvider(private val fragment: MySpaceFragment) : () -> Any {
    override fun invoke(): Any {
        return (fragment.requireActivity().application as App).getAppGraph()
    }
}
