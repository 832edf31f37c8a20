/*
 * Walks from the screen class up through its superclasses. At the first one whose generic
 * superclass has a presenter class as its first type argument, it creates that presenter with its
 * no-argument constructor; it returns null when none is found.
 */
package com.dorrivex.baselibrary.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Makes a screen's presenter from the first type argument of the base class it extends.
 */
final class Presenters {

    private Presenters() {
    }

    @SuppressWarnings("unchecked")
    static <P> P create(Class<?> screen) {
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable, such as BaseListFragment's own P, is not a Class, so the walk
                // goes on. For example, MyList extends BaseListFragment<MyPresenter> yields a new
                // MyPresenter.
                if (arg instanceof Class && IBasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (P) ((Class<?>) arg).newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }
}
