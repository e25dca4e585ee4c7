/*
 * Returns the App's appGraph, reached through the fragment's activity.
 */
package app.detail

import com.cymeza.tv.App

class FragmentAppComponentProvider(private val fragment: VideoDetailFragment) : () -> Any {
    override fun invoke(): Any = (fragment.requireActivity().application as App).appGraph
}
