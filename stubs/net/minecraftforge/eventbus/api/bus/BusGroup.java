// Loader stand-in.
package net.minecraftforge.eventbus.api.bus;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
public final class BusGroup {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    public void addListener(Consumer<Object> listener) { listeners.add(listener); }
    /**
     * The lookup is ignored here, and methods are matched only by their first parameter's type,
     * with no priority order.
     */
    public void register(MethodHandles.Lookup lookup, Class<?> listenerClass) {
        for (Method method : listenerClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                addListener(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(null, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }
    public void post(Object event) { List.copyOf(listeners).forEach(listener -> listener.accept(event)); }
}
