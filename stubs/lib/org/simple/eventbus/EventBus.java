// Stand-in for AndroidEventBus (not served by any registry): only the members this app calls.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Delivers post(event, tag) to every public {@link Subscriber} method of the registered objects
 * (superclasses included) whose tag is equal and whose parameter type accepts the event, primitive
 * parameters taking their boxed values. Delivery runs on the main thread through a main-looper
 * Handler, so a post from the main thread is delivered after the posting code has run. Subscribers
 * are held weakly.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private static final Map<Class<?>, Class<?>> BOXED = new HashMap<>();

    static {
        BOXED.put(boolean.class, Boolean.class);
        BOXED.put(byte.class, Byte.class);
        BOXED.put(char.class, Character.class);
        BOXED.put(short.class, Short.class);
        BOXED.put(int.class, Integer.class);
        BOXED.put(long.class, Long.class);
        BOXED.put(float.class, Float.class);
        BOXED.put(double.class, Double.class);
    }

    private final List<WeakReference<Object>> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registering an object twice is a no-op; an object without subscriber methods is allowed. */
    public synchronized void register(Object subscriber) {
        if (!isRegistered(subscriber)) {
            subscribers.add(new WeakReference<>(subscriber));
        }
    }

    /** Unregistering an object that is not registered is a no-op. */
    public synchronized void unregister(Object subscriber) {
        Iterator<WeakReference<Object>> it = subscribers.iterator();
        while (it.hasNext()) {
            Object o = it.next().get();
            if (o == null || o == subscriber) {
                it.remove();
            }
        }
    }

    public void post(Object event, String tag) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(event, tag));
    }

    private synchronized boolean isRegistered(Object subscriber) {
        for (WeakReference<Object> ref : subscribers) {
            if (ref.get() == subscriber) {
                return true;
            }
        }
        return false;
    }

    private void deliver(Object event, String tag) {
        List<Object> targets = new ArrayList<>();
        synchronized (this) {
            for (WeakReference<Object> ref : subscribers) {
                Object o = ref.get();
                if (o != null) {
                    targets.add(o);
                }
            }
        }
        for (Object target : targets) {
            // A subscriber that an earlier one unregistered during this delivery gets nothing.
            if (!isRegistered(target)) {
                continue;
            }
            for (Method method : target.getClass().getMethods()) {
                Subscriber subscriber = method.getAnnotation(Subscriber.class);
                if (subscriber == null || !subscriber.tag().equals(tag) || method.getParameterTypes().length != 1) {
                    continue;
                }
                Class<?> type = method.getParameterTypes()[0];
                if (type.isPrimitive()) {
                    type = BOXED.get(type);
                }
                if (!type.isInstance(event)) {
                    continue;
                }
                invoke(method, target, event);
            }
        }
    }

    private static void invoke(Method method, Object target, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
