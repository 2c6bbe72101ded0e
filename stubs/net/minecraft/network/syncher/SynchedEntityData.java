// Game stand-in.
package net.minecraft.network.syncher;
import java.util.*;
public record SynchedEntityData(Map<EntityDataAccessor<?>, Object> values) {
    /**
     * Both arguments are ignored and each call gives a fresh key; the game numbers ids per entity
     * class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Object serializer) { return new EntityDataAccessor<>(); }
    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key, value); }
    public record Builder(Map<EntityDataAccessor<?>, Object> values) {
        public <T> void define(EntityDataAccessor<T> key, T value) { values.put(key, value); }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
