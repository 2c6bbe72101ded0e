// Loader stand-in.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.*;
public class SpawnPlacementRegisterEvent {
    /**
     * Forge's register also takes placement type, heightmap and merge operation; here the
     * predicate just replaces any earlier one.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.SpawnPredicate<T> predicate) { SpawnPlacements.PREDICATES.put(type, predicate); }
}
