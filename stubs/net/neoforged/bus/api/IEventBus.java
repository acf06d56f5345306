// Stand-in for NeoForge.
package net.neoforged.bus.api;

import java.io.Serializable;
import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

    /** Serializable, so that the bus can read which event type the lambda takes. */
    public interface Listener<T> extends Consumer<T>, Serializable {
    }

    /**
     * Only serializable lambdas work; the event type comes from their first parameter, whereas
     * NeoForge accepts any Consumer.
     */
    public <T> void addListener(Listener<T> listener) {
        try {
            Method writeReplace = listener.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            String type = ((SerializedLambda) writeReplace.invoke(listener)).getInstantiatedMethodType();
            listeners.add(Map.entry(Class.forName(type.substring(2, type.indexOf(';')).replace('/', '.')), (Consumer<Object>) listener));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void post(Object event) {
        listeners.stream().filter(l -> l.getKey().isInstance(event)).forEach(l -> l.getValue().accept(event));
    }
}
