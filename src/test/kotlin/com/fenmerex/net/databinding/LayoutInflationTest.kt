/*
 * Collects every binding class name that the app's hand-written sources mention and keeps those
 * compiled under target/classes. Each one's static inflate(LayoutInflater, ViewGroup, boolean) is
 * then called by reflection inside the app theme. Failures are gathered instead of thrown, so one
 * run reports every broken layout. A floor on the count of successful inflations stops the test
 * from passing when the scan finds nothing.
 */
package com.fenmerex.net.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The binding classes that the app's code uses (view binding and data binding) inflate their
 * layouts: a layout that lacks a view the binding requires (id or type) makes the generated code throw.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    /** Binding classes named in the app's sources outside the generated ones. */
    private fun usedBindings(): Set<String> {
        val names = mutableSetOf<String>()
        // Generated binding sources and the data binding mapper are skipped, so only names written
        // in app code count; the regex takes any capitalised identifier ending in Binding, and
        // names with no generated class are dropped later by the built filter.
        File("src/main/java").walk()
            .filter { it.isFile && "databinding" !in it.path && it.name != "DataBinderMapperImpl.java" }
            .forEach { names += Regex("""\b([A-Z]\w*Binding)\b""").findAll(it.readText()).map { m -> m.value } }
        return names
    }

    @Test
    fun usedBindingsInflateTheirLayouts() {
        // The theme wrapper lets theme attributes referenced by the layouts resolve during
        // inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val built = File("target/classes/com/fenmerex/net/databinding").list()!!.map { it.removeSuffix(".class") }.toSet()
        val failures = mutableListOf<String>()
        var inflated = 0
        // Only names that also have a compiled class in the databinding package are tried, so
        // Class.forName does not fail on regex matches that are other types.
        for (name in usedBindings().filter { it in built }) {
            val type = Class.forName("com.fenmerex.net.databinding.$name")
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                Boolean::class.javaPrimitiveType)
            try {
                // A parent is passed with attachToParent false, so layout params resolve from the
                // parent but the view is not added to it.
                inflate.invoke(null, inflater, FrameLayout(context), false)
                inflated++
            } catch (e: InvocationTargetException) {
                // Reflection wraps the thrown exception; walking to the root cause reports the
                // actual inflation or missing-view error instead of a wrapper.
                var cause: Throwable = e.targetException
                while (cause.cause != null) cause = cause.cause!!
                failures += "$name: $cause at ${cause.stackTrace.firstOrNull()}"
            }
        }
        // Comparing the joined failures puts every failing binding and its first stack frame into
        // the assertion message.
        assertEquals("", failures.joinToString("\n"))
        // Both paths are relative to the working directory; from anywhere else the source walk
        // finds nothing, inflated stays 0, and this check fails.
        assertTrue("inflated: $inflated", inflated >= 20)
    }
}
