// Game stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
public class Level {
    public RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    public final List<Byte> entityEvents = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean isClientSide() { return isClientSide; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    /** The entities of the class within range blocks of the point on each axis. */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, double x, double y, double z, double range, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> Math.abs(e.x - x) <= range && Math.abs(e.y - y) <= range && Math.abs(e.z - z) <= range && filter.test(e)).toList();
    }
    /**
     * Records the byte for inspection, whereas Minecraft's server level sends it to clients.
     */
    public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(event); }
}
