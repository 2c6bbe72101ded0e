package renmevia.libs.enums;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public enum MobSpawnPlacementType {
    ;

    /**
     * Registers an on-ground placement: a spawn passes with a chance of weight in 100, and is
     * refused when the box of areaSize blocks around the position already holds max mobs of the
     * type. The values are read at each check.
     */
    public static <T extends Mob> void registerGroundMobPlacement(SpawnPlacementRegisterEvent event, EntityType<T> type, Supplier<Integer> weight, Supplier<Integer> areaSize, Supplier<Integer> max) {
        event.register(type, (entityType, level, reason, pos, random) -> random.nextInt(100) < weight.get()
                && level.getEntitiesOfClass(Entity.class, pos.x(), pos.y(), pos.z(), areaSize.get(), entity -> entity.getType() == entityType).size() < max.get());
    }
}
