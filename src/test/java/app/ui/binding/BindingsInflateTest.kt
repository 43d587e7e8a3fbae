/*
 * Lists every Binding class of the app.ui.binding package from its classpath folder and inflates
 * each one under Robolectric with the app theme and a FrameLayout parent. Each must return a root
 * view. Failures are collected instead of thrown, so one run reports every binding that fails.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mirarel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Inflates every layout through its binding's inflate() with the app's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val names = File(javaClass.getResource("/app/ui/binding")!!.toURI()).list()!!
            .filter { it.endsWith("Binding.class") && '$' !in it }
        val failures = names.mapNotNull { file ->
            val type = Class.forName("app.ui.binding." + file.removeSuffix(".class"))
            runCatching {
                val parent = FrameLayout(context)
                // The three-argument inflate is called with attach false; bindings of merge
                // layouts have only the two-argument form, which attaches to the parent.
                val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                checkNotNull(type.getMethod("getRoot").invoke(binding))
            }.exceptionOrNull()?.let { "${type.simpleName}: ${(it.cause ?: it)}" }
        }
        // Comparing with an empty string makes a failure print every failing binding, one per
        // line, with the number of bindings checked as the assertion message.
        assertEquals(names.size.toString() + " bindings", "", failures.joinToString("\n"))
    }
}
