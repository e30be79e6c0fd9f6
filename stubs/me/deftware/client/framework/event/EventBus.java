// Stand-in for EMC's event bus: calls the @EventHandler methods of registered objects.
package me.deftware.client.framework.event;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus {

    private static final Map<Method, Object> handlers = new LinkedHashMap<>();

    public static void registerClass(Class<?> clazz, Object instance) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.put(method, instance);
            }
        }
    }

    public static void clear() {
        handlers.clear();
    }

    public static void broadcast(Object event) {
        handlers.forEach((method, instance) -> {
            if (method.getAnnotation(EventHandler.class).eventType().isInstance(event)) {
                try {
                    method.invoke(instance, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
