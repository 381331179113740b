/*
 * Inflates every generated binding class found among the compiled classes through its static
 * inflate method. It collects the cause of each failure, so one run lists them all.
 */
package com.velsavan.zencey;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every committed view binding binds the layout it inflates (root type, ids and view classes). */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // Wrapping the context in the app theme lets layouts that use theme attributes resolve
        // them during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory, so the test expects to run from the
        // module root after compilation.
        File dir = new File("target/classes/com/velsavan/zencey/databinding");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String name : dir.list()) {
            // These two layouts hold a NavHostFragment, which only their activity can inflate.
            if (!name.endsWith("Binding.class") || name.equals("ActivityMainBinding.class")
                    || name.equals("ActivityXundSdkBinding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.velsavan.zencey.databinding." + name.replace(".class", ""));
            try {
                // inflate is static, hence the null receiver. An exception thrown inside inflate,
                // such as a missing required view id, arrives wrapped in
                // InvocationTargetException.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against the test passing vacuously, for example when the directory holds no
        // bindings.
        assertTrue(bound > 300);
    }
}
