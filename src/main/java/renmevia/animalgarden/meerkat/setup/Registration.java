/*
 * Creates deferred registers for items, sound events and entity types in the animalgarden_meerkat
 * namespace and queues entries into them: two sounds, the meerkat entity type and its spawn egg.
 * The static holders are queued when the class initializes, and init attaches each register to the
 * given event bus.
 */
package renmevia.animalgarden.meerkat.setup;

import renmevia.animalgarden.meerkat.mob.meerkat.ModMob;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Registration {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("animalgarden_meerkat");
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "animalgarden_meerkat");
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "animalgarden_meerkat");

    public static void init(IEventBus iEventBus) {
        ENTITIES.register(iEventBus);
        ITEMS.register(iEventBus);
        SOUNDS.register(iEventBus);
    }

    /**
     * The registry name and the sound's own location use the same string; a variable-range event's
     * hearing distance depends on the volume it is played at.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> IDLE = SOUNDS.register("entity.animalgarden_meerkat.idle", ()-> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", "entity.animalgarden_meerkat.idle")));
    public static final DeferredHolder<SoundEvent, SoundEvent> HURT = SOUNDS.register("entity.animalgarden_meerkat.hurt", ()-> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", "entity.animalgarden_meerkat.hurt")));

    /**
     * The hitbox is 0.6 blocks wide and 0.85 tall, and the key passed to build names the same
     * "meerkat" id this entry is registered under.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ModMob>> MOB = ENTITIES.register("meerkat", () -> EntityType.Builder.of(ModMob::new, MobCategory.CREATURE).sized(0.6f, 0.85f).build(mobid("meerkat")));

    /**
     * MOB.get() runs only when this supplier runs, and setId uses the same id as the registry
     * name.
     */
    public static final DeferredItem<Item> MOB_SPAWN_EGG_ITEM = ITEMS.register("meerkat_spawn_egg", ()-> new SpawnEggItem(MOB.get(), new Item.Properties().setId(itemid("meerkat_spawn_egg"))));

    /**
     * For example, mobid("meerkat") gives the entity-type key animalgarden_meerkat:meerkat.
     */
    public static ResourceKey<EntityType<?>> mobid(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", name));
    }

    /**
     * Builds the item-registry key in the same namespace, such as
     * animalgarden_meerkat:meerkat_spawn_egg.
     */
    public static ResourceKey<Item> itemid(String name) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", name));
    }

}
