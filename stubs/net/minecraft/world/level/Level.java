// Game stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
public class Level {
    public RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    public final List<Byte> entityEvents = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean isClientSide() { return isClientSide; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.x, entity.y, entity.z) && filter.test(entity)).toList();
    }
    public <T extends Entity> T getNearestEntity(Class<T> type, Entity from, double range, Predicate<? super T> filter) {
        return getEntitiesOfClass(type, from.getBoundingBox().inflate(range), entity -> entity != from && filter.test(entity))
                .stream().min(Comparator.comparingDouble(from::distanceToSqr)).orElse(null);
    }
    public void broadcastEntityEvent(Entity entity, byte event) { entityEvents.add(event); }
}
