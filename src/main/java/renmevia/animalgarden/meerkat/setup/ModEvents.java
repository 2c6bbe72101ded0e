/*
 * Connects the meerkat to common Forge setup events. It supplies the entity's attribute set and
 * registers ground spawn placement using the configured weight and crowding limits. It also adds
 * the spawn egg to the spawn-egg creative tab. Every handler reads registry objects from
 * Registrations, so those entries must already be registered when the events fire.
 */
package renmevia.animalgarden.meerkat.setup;

import static renmevia.animalgarden.meerkat.config.ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning;
import static renmevia.animalgarden.meerkat.config.ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning;
import static renmevia.animalgarden.meerkat.setup.ModSetup.MODID;
import static renmevia.animalgarden.meerkat.setup.Registrations.MOB;
import static renmevia.animalgarden.meerkat.setup.Registrations.MOB_SPAWN_EGG_ITEM;

import renmevia.animalgarden.meerkat.config.ModConfigs;
import renmevia.animalgarden.meerkat.mob.meerkat.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MODID)
public class ModEvents {

    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
        // Living entity types need their attributes supplied here, so build() turns the builder
        // from createAttributes into the set Forge stores for this type.
        event.put(MOB.get(), ModMob.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // Passes the configured spawn weight, the area size to scan for mobs of the same type, and
        // the most such mobs allowed there when spawning.
        MobSpawnPlacementType.registerGroundMobPlacement(event, MOB.get(), ModConfigs.WEIGHT, checkAreaSizeForMobsOfSameTypeWhenSpawning, maxMobOfSameTypeAroundAreaWhenSpawning);
    }
    @SubscribeEvent
    public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
        // The event fires for each creative tab being built, so this check keeps the egg to the
        // spawn-egg tab alone.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(MOB_SPAWN_EGG_ITEM.get());
        }
    }
}
