/*
 * Finds the parent fragment that should receive page state or refresh calls. Implementers supply
 * resolveHost for parents that are not listeners themselves.
 */
package app.fragment

import androidx.fragment.app.Fragment

interface FragmentHostResolver {

    fun FragmentHostResolver.resolveHost(fragment: Fragment): PageStateListener?

    fun FragmentHostResolver.findStateParent(fragment: Fragment): PageStateListener? {
        val parentFragment = fragment.parentFragment
        return when (parentFragment) {
            is PageStateListener -> parentFragment
            null -> null
            else -> resolveHost(parentFragment)
        }
    }

    /**
     * Checks only the immediate parent and never falls back to resolveHost.
     */
    fun FragmentHostResolver.findRefreshParent(fragment: Fragment) =
        fragment.parentFragment as? RefreshListener
}
