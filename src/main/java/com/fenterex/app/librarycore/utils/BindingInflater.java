package com.fenterex.app.librarycore.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.function.IntSupplier;

/**
 * Inflates the binding a screen names as the first type argument of its base class
 * (ActivityBase / BaseFragment2): a view binding through its own inflate(inflater, parent,
 * attach), a data binding (or a screen that names none) through DataBindingUtil and the
 * screen's layout id.
 */
public final class BindingInflater {

    private BindingInflater() {
    }

    public static ViewBinding inflate(Object screen, Class<?> base, LayoutInflater inflater, ViewGroup parent, IntSupplier layoutId) {
        Class<?> bindingClass = bindingClass(screen.getClass(), base);
        if (bindingClass != null && ViewBinding.class.isAssignableFrom(bindingClass)
                && !ViewDataBinding.class.isAssignableFrom(bindingClass)) {
            try {
                return (ViewBinding) bindingClass
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
            }
        }
        return DataBindingUtil.inflate(inflater, layoutId.getAsInt(), parent, false);
    }

    private static Class<?> bindingClass(Class<?> type, Class<?> base) {
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == base) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                return argument instanceof Class ? (Class<?>) argument : null;
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
