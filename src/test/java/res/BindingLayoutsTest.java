/*
 * Scans target/classes for generated binding classes and checks each one against its layout under
 * Robolectric. View bindings are inflated through their static inflate method. Concrete
 * data-binding classes are built on a layout inflated by the name listed in
 * res/data-binding-layouts.tsv, then bound. In both cases every public view field must be
 * non-null. A second test finds each concrete ActivityBase or BaseFragment2 subclass, reads the
 * binding type from its generic superclass, and checks that DataBindingUtil gives that type for
 * the screen's layout. Failures are collected per class and reported together.
 */
package res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Walks every binding class in the build through its layout: a view binding through its
 * inflate and bind, a data binding's generated class through the layout whose tag and ids it
 * maps. A layout that lacks a view its binding requires, or holds one of another type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /**
     * Errors are gathered per class rather than thrown, so one run lists every broken binding.
     */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Inflating through the app theme lets layouts that use theme attributes resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.th.kjjl.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // Counts successful checks only; the report adds the failures for the total, e.g. 97
        // passes and 3 failures read "3 of 100 bindings failed".
        int checked = 0;
        // Read from the TSV only when the first data binding is met.
        Map<String, String> dataLayouts = null;
        for (Class<?> c : bindingClasses()) {
            try {
                // ViewDataBinding also implements ViewBinding, so data bindings are excluded here
                // and take the next branch.
                if (ViewBinding.class.isAssignableFrom(c) && !ViewDataBinding.class.isAssignableFrom(c)) {
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // A null parent with attachToParent false inflates the layout on its own.
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                    assertNotNull(binding.getRoot());
                    checkFields(binding);
                    checked++;
                } else if (ViewDataBinding.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    if (dataLayouts == null) {
                        dataLayouts = dataLayouts();
                    }
                    String layout = dataLayouts.get(c.getName());
                    if (layout == null) {
                        continue; // bound by no layout of the app's (a base of other bindings' layouts)
                    }
                    // A public static sIncludes means the layout includes others, whose bindings
                    // come from the app's DataBinderMapperImpl; without that class such bindings
                    // are skipped.
                    if (staticField(c, "sIncludes") != null && !hasAppMapper()) {
                        continue; // the included layouts are bound through the app's mapper
                    }
                    // getIdentifier returns 0 for an unknown name, and inflating id 0 throws,
                    // which lands in the catch as a failure.
                    int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
                    View root = inflater.inflate(id, null, false);
                    // The generated (DataBindingComponent, View) constructor binds an already
                    // inflated root; no component is passed.
                    Constructor<?> ctor = c.getConstructor(androidx.databinding.DataBindingComponent.class, View.class);
                    ViewDataBinding binding = (ViewDataBinding) ctor.newInstance(null, root);
                    // Runs the pending binding expressions now, so errors in them surface inside
                    // this try.
                    binding.executePendingBindings();
                    checkFields(binding);
                    checked++;
                }
            } catch (Throwable t) {
                // Reflection wraps errors in InvocationTargetException; the loop goes to the
                // innermost cause, stopping at a self-referencing cause, and the report adds that
                // cause's first stack frame.
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                failures.add(c.getName() + ": " + cause + (at != null ? " at " + at : ""));
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " of " + (checked + failures.size()) + " bindings failed:\n"
                    + String.join("\n", failures));
        }
    }

    /**
     * Each screen of the build (ActivityBase / BaseFragment2) gets, for its layout, a binding of the type it
     * names: DataBindingUtil makes the class that the mappers map the layout to, and the screen casts it.
     */
    @Test
    public void everyScreenGetsTheBindingItCastsTo() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.th.kjjl.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The two screen bases whose first type argument names the binding a screen casts to.
        Class<?>[] bases = {com.fenterex.app.librarycore.activity.ActivityBase.class, base.BaseFragment2.class};
        List<String> failures = new ArrayList<>();
        // The same class scan as bindingClasses, rooted at target/classes under the working
        // directory.
        File dir = new File(System.getProperty("user.dir"), "target/classes");
        Set<String> names = new TreeSet<>();
        collect(dir, dir, names);
        for (String n : names) {
            Class<?> c;
            try {
                // Loaded without initialising, so no static initialisers run; classes that fail to
                // load are skipped.
                c = Class.forName(n, false, BindingLayoutsTest.class.getClassLoader());
            } catch (Throwable t) {
                continue;
            }
            Class<?> want = null;
            for (Class<?> base : bases) {
                // Only concrete strict subclasses count; if a class matched both bases, the later
                // one in the array would decide.
                if (c != base && base.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    want = bindingType(c, base);
                }
            }
            // want is null when no base applies or the type argument is not a plain class.
            if (want == null || !ViewDataBinding.class.isAssignableFrom(want)) {
                continue; // a view binding inflates through its own class
            }
            try {
                // Needs a public getLayoutId and an accessible no-argument constructor; otherwise
                // the exception is recorded as a failure.
                Method getLayoutId = c.getMethod("getLayoutId");
                Object screen = c.getDeclaredConstructor().newInstance();
                int layout = (Integer) getLayoutId.invoke(screen);
                if (layout == 0) {
                    continue; // a base that names no layout (ActivityTBSWeb): its subclasses do
                }
                // DataBindingUtil picks the class through the registered mappers; a null result is
                // reported as "no binding".
                ViewDataBinding b = androidx.databinding.DataBindingUtil.inflate(inflater, layout, null, false);
                if (b == null || !want.isInstance(b)) {
                    failures.add(c.getName() + ": " + context.getResources().getResourceEntryName(layout) + " gives "
                            + (b == null ? "no binding" : b.getClass().getName()) + ", the screen casts to " + want.getName());
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(c.getName() + ": " + cause);
            }
        }
        if (!failures.isEmpty()) {
            fail(failures.size() + " screens get another binding than they cast to:\n" + String.join("\n", failures));
        }
    }

    /**
     * Walks up from the screen to the first class declared as extending base<...> and returns its
     * first type argument. For example, a screen extending ActivityBase<SomeBinding> gives
     * SomeBinding. A type variable or parameterized argument gives null.
     */
    private static Class<?> bindingType(Class<?> type, Class<?> base) {
        for (Class<?> t = type; t != null && t != Object.class; t = t.getSuperclass()) {
            java.lang.reflect.Type s = t.getGenericSuperclass();
            if (s instanceof java.lang.reflect.ParameterizedType && ((java.lang.reflect.ParameterizedType) s).getRawType() == base) {
                java.lang.reflect.Type a = ((java.lang.reflect.ParameterizedType) s).getActualTypeArguments()[0];
                return a instanceof Class ? (Class<?>) a : null;
            }
        }
        return null;
    }

    /** Each public view field of a binding is set once it is bound. */
    private static void checkFields(Object binding) throws IllegalAccessException {
        // Climbs superclasses so fields declared on an abstract data binding are checked through
        // its Impl, stopping at ViewDataBinding, whose own fields belong to no layout.
        for (Class<?> k = binding.getClass(); k != null && k != ViewDataBinding.class && k != Object.class;
                k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only public instance fields typed as a View or as a nested binding (an included
                // layout) are checked.
                if (Modifier.isPublic(m) && !Modifier.isStatic(m)
                        && (View.class.isAssignableFrom(f.getType()) || ViewBinding.class.isAssignableFrom(f.getType()))) {
                    if (f.get(binding) == null) {
                        throw new AssertionError(k.getSimpleName() + "." + f.getName() + " is not bound");
                    }
                }
            }
        }
    }

    /** Every class under target/classes that is a binding: a ViewBinding or a ViewDataBinding. */
    private static Set<Class<?>> bindingClasses() throws Exception {
        File dir = new File(System.getProperty("user.dir"), "target/classes");
        Set<String> names = new TreeSet<>();
        collect(dir, dir, names);
        Set<Class<?>> out = new java.util.LinkedHashSet<>();
        for (String n : names) {
            // A name filter before loading: names ending in Binding or BindingImpl, or Binding
            // followed by digits.
            if (!n.endsWith("Binding") && !n.endsWith("BindingImpl") && !n.matches(".*Binding\\d+")) {
                continue;
            }
            Class<?> c;
            try {
                c = Class.forName(n, false, BindingLayoutsTest.class.getClassLoader());
            } catch (Throwable t) {
                continue;
            }
            // Interfaces are dropped; abstract classes are kept and the caller sorts them out.
            if (ViewBinding.class.isAssignableFrom(c) && !c.isInterface()) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Adds the qualified name of each top-level class under root, e.g. root/a/b/C.class becomes
     * a.b.C; the 6 characters cut are ".class".
     */
    private static void collect(File root, File f, Set<String> names) {
        File[] list = f.listFiles();
        if (list == null) {
            return;
        }
        for (File x : list) {
            if (x.isDirectory()) {
                String p = x.getName();
                // android, kotlin and META-INF are skipped only directly under root, not deeper
                // down.
                if (!(root.equals(f) && (p.equals("android") || p.equals("kotlin") || p.equals("META-INF")))) {
                    collect(root, x, names);
                }
            } else if (x.getName().endsWith(".class") && !x.getName().contains("$")) {
                String rel = root.toPath().relativize(x.toPath()).toString();
                names.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
            }
        }
    }

    /** The layout of each data binding's generated class (res/data-binding-layouts.tsv). */
    private static Map<String, String> dataLayouts() throws java.io.IOException {
        Map<String, String> out = new HashMap<>();
        // Each line holds a class name and a layout name separated by a tab; lines starting with #
        // or without a tab are ignored.
        java.io.InputStream in = BindingLayoutsTest.class.getResourceAsStream("/res/data-binding-layouts.tsv");
        java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(in, "UTF-8"));
        for (String line; (line = r.readLine()) != null; ) {
            if (!line.startsWith("#") && line.contains("\t")) {
                String[] kv = line.split("\t");
                // A repeated class name keeps its last layout.
                out.put(kv[0], kv[1]);
            }
        }
        return out;
    }

    private static Object staticField(Class<?> c, String name) {
        try {
            // getField finds public fields only; any reflective failure counts as no such field
            // and gives null.
            Field f = c.getField(name);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * True when the app's generated DataBinderMapperImpl is on the classpath.
     */
    private static boolean hasAppMapper() {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
