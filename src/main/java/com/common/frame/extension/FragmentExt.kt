package com.common.frame.extension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.common.frame.utils.Utils

/**
 * Navigate to the given [cls] with the given [bundle].
 * @param requestCode The request code to be used in [Fragment.startActivityForResult]
 */
fun Fragment.navigateForResult(
    requestCode: Int,
    cls: Class<*>,
    bundle: Bundle? = null
) {
    // Context is null when the fragment is not attached, so this is only valid while attached.
    val intent = Intent(context, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // The result is delivered to this fragment's onActivityResult with the same requestCode.
    startActivityForResult(intent, requestCode)
}

/**
 * Navigate to the given [cls] with the given [pair].
 * @param cls The destination class
 * @param pair The input values to be passed to the next Activity
 */
fun Fragment.navigateTo(cls: Class<*>, vararg pair: Pair<String, Any?>) {
    // Each pair becomes one bundle entry; with no pairs the destination starts with an empty
    // bundle.
    val bundle = arrayToBundle(pair)
    navigateTo(cls, bundle)
}

/**
 * Navigate to the given [cls] with the given [map].
 * @param cls The destination class
 * @param map The input values to be passed to the next Activity
 */
fun Fragment.navigateTo(cls: Class<*>, map: MutableMap<String, Any?>) {
    val bundle = map.mapToBundle()
    navigateTo(cls, bundle)
}

/**
 * Navigate to the given [cls] with the given [bundle].
 * @param cls The destination class
 * @param bundle bundle
 */
fun Fragment.navigateTo(cls: Class<*>, bundle: Bundle? = null) {
    // A null bundle starts the activity with no extras at all rather than an empty bundle.
    val intent = Intent(context, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/**
 * Get fragment object
 * @return Fragment
 */
inline fun <reified T : Fragment> Context?.newInstanceFragment(): T {
    // A null receiver falls back to Utils.app, whose class loader is used to resolve the fragment
    // class.
    val applicationContext = this ?: Utils.app
    val fragmentClass =
        FragmentFactory.loadFragmentClass(
            applicationContext.classLoader,
            T::class.java.name
        )
    // Needs a public no-argument constructor, as for any fragment the framework recreates;
    // otherwise reflection throws.
    val fragment = fragmentClass.getConstructor().newInstance()
    val bundle = Bundle()
    // Setting the class loader lets the fragment's own classes be read back from the arguments.
    bundle.classLoader = fragment::class.java.classLoader
    // Arguments are always set, even empty, so arguments is non-null in the new fragment.
    fragment.arguments = bundle
    return fragment as T
}

/**
 * Get fragment object
 * @param args Bundle parameters passed in
 * @return Fragment
 */
inline fun <reified T : Fragment> Context?.newInstanceFragment(args: Bundle?): T {
    val applicationContext = this ?: Utils.app
    val fragmentClass =
        FragmentFactory.loadFragmentClass(
            applicationContext.classLoader,
            T::class.java.name
        )
    val fragment = fragmentClass.getConstructor().newInstance()
    // With null args the arguments stay unset, unlike the other overloads which always set a
    // bundle.
    if (args != null) {
        args.classLoader = fragment::class.java.classLoader
        fragment.arguments = args
    }
    return fragment as T
}

/**
 * Get fragment object
 * @param map Bundle parameters passed in
 * @return Fragment
 */
inline fun <reified T : Fragment> Context?.newInstanceFragment(map: MutableMap<String, Any?>): T {
    val applicationContext = this ?: Utils.app
    val fragmentClass =
        FragmentFactory.loadFragmentClass(
            applicationContext.classLoader,
            T::class.java.name
        )
    val fragment = fragmentClass.getConstructor().newInstance()
    val bundle = map.mapToBundle()
    bundle.classLoader = fragment::class.java.classLoader
    fragment.arguments = bundle
    return fragment as T
}

/**
 * Get fragment object
 * @param pair Bundle object
 * @return Fragment
 */
inline fun <reified T : Fragment> Context?.newInstanceFragment(vararg pair: Pair<String, Any?>): T {
    val applicationContext = this ?: Utils.app
    // The bundle is built before the fragment exists, but its class loader is set afterwards,
    // before it is attached.
    val bundle = arrayToBundle(pair)
    val fragment =
        FragmentFactory.loadFragmentClass(applicationContext.classLoader, T::class.java.name)
            .getConstructor().newInstance()
    bundle.classLoader = fragment::class.java.classLoader
    fragment.arguments = bundle
    return fragment as T
}
