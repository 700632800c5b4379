/*
 * Stateless fragment helpers in which each method works only on its arguments. Lookups walk
 * outward from a fragment to its parent fragments and then to its activity, either for a bundle
 * that holds a key or for a listener. getListener turns a failed listener lookup into an
 * exception. handleBackPress routes a back press into the child stacks of visible fragments.
 */
package com.selrodor.live.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ccue.BackPressHandler
import com.selrodor.live.CUEFragment
import com.selrodor.live.fragments.CUELightShowFragment
import kotlin.jvm.JvmStatic

object SupportFragmentUtils {
    @JvmStatic
    fun getActionBar(fragment: Fragment): ActionBar? {
        // Null if the fragment is detached or the activity has no support action bar; a host that
        // is not an AppCompatActivity throws ClassCastException.
        return (fragment.activity as AppCompatActivity?)?.supportActionBar
    }

    @JvmStatic
    fun findExtraInBundle(fragment: Fragment, name: String): Bundle? {
        // Returns the whole Bundle that holds name, not the value: the fragment's own arguments
        // first, then the nearest ancestor's, then the activity intent extras, else null.
        val arguments = fragment.arguments
        if (arguments != null && arguments.containsKey(name)) {
            return arguments
        }
        fragment.parentFragment?.let { parent ->
            val bundle = findExtraInBundle(parent, name)
            if (bundle != null) {
                return bundle
            }
        }
        fragment.activity?.intent?.extras?.takeIf {
            it.containsKey(name)
        }?.let {
            return it
        }
        return null
    }

    @JvmStatic
    fun <T> getOptionalListener(fragment: Fragment, clazz: Class<T>): T? {
        // The parent fragment wins over the activity; requireActivity throws IllegalStateException
        // when the fragment is detached.
        return if (fragment.parentFragment != null && clazz.isInstance(fragment.parentFragment)) {
            fragment.parentFragment as T?
        } else if (clazz.isInstance(fragment.requireActivity())) {
            fragment.requireActivity() as T?
        } else {
            null
        }
    }

    @JvmStatic
    fun replaceFragment(fm: FragmentManager, containerViewId: Int, fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        val t = fm.beginTransaction()
        t.replace(containerViewId, fragment, tag)
        if (addToBackStack) {
            // The back stack entry is named by the same tag; a null tag gives an unnamed entry.
            t.addToBackStack(tag)
        }
        // Lets the commit go through after the activity has saved its state, though such a change
        // may be lost on restore.
        t.commitAllowingStateLoss()
    }

    @JvmStatic
    fun checkPermissions(context: Context, permissions: Array<String>): Array<String>? {
        val ret: MutableList<String> = ArrayList(permissions.size)
        for (permission in permissions) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                ret.add(permission)
            }
        }
        // Null, not an empty array, when every permission is granted or none were passed. Example:
        // [CAMERA, RECORD_AUDIO] with only CAMERA granted gives [RECORD_AUDIO].
        return if (ret.isEmpty()) null else ret.toTypedArray()
    }

    fun setActionBarVisible(fragment: Fragment, visible: Boolean) {
        if (!fragment.isAdded) {
            return
        }
        val actionBar = (fragment.activity as AppCompatActivity?)?.supportActionBar
        actionBar?.let {
            if (visible) {
                it.show()
            } else {
                it.hide()
            }
        }
    }

    @JvmStatic
    fun <T> getListener(fragment: Fragment, clazz: Class<T>): T {
        return getOptionalListener(fragment, clazz) ?: throw RuntimeException("Activity must implement the interface")
    }

    /**
     * Gives the top child fragment of each visible fragment a chance to handle
     * a back press through BackPressHandler; otherwise pops that fragment's
     * child back stack if it has entries.
     */
    @JvmStatic
    fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        // The first visible fragment that consumes the press ends the loop, and only the last
        // child of each child manager is asked.
        for (fragment in fragmentManager.fragments) {
            if (!fragment.isVisible) {
                continue
            }
            val childFragmentManager = fragment.childFragmentManager
            if (childFragmentManager.fragments.size > 0) {
                val lastFragment = childFragmentManager.fragments[childFragmentManager.fragments.size - 1]
                if (lastFragment is BackPressHandler) {
                    if ((lastFragment as BackPressHandler).onBackPressed()) {
                        return true
                    } else if (fragment is CUEFragment) {
                        // If the handler declines the normal back press but asks to pop to the
                        // light show, a CUEFragment host swaps in a new CUELightShowFragment and
                        // the press counts as handled.
                        if ((lastFragment as BackPressHandler).onBackPressedPopToLightShow()) {
                            fragment.switchFragment(CUELightShowFragment.newInstance(), false)
                            return true
                        }
                    }
                }
            }
            // Also reached when the last child is not a BackPressHandler or declined; this pops
            // one entry synchronously.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStackImmediate()
                return true
            }
        }
        return false
    }
}
