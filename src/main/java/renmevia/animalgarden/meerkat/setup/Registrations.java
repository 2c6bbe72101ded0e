/*
 * Declares the mod's deferred registers for items, sounds and entity types, along with two tag
 * keys and the registry objects for two sounds, the mob type and its spawn egg. Static fields
 * initialize when the class loads, before init runs. Every entry is therefore queued on its
 * register before the registers are attached to the bus group.
 */
package renmevia.animalgarden.meerkat.setup;

import static renmevia.animalgarden.meerkat.setup.ModSetup.MOBNAME;
import static renmevia.animalgarden.meerkat.setup.ModSetup.MODID;

import renmevia.animalgarden.meerkat.mob.meerkat.ModMob;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * Forge rejects entries added to a deferred register after registration has started, so all
     * RegistryObject fields below are static and queued before this call.
     */
    public static void init(BusGroup modEventBus) {
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUNDS.register(modEventBus);
    }

    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(MODID, "immunity");
    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(MODID, "mob");



    /**
     * The registry name and the sound event id come from the same string, so each sound is known
     * by one id under the mod namespace.
     */
    public static final RegistryObject<SoundEvent> IDLE = SOUNDS.register("entity." + MODID + ".idle",() -> RegisterFunctions.createVariableRangeEvent(MODID, "entity." + MODID + ".idle"));
    public static final RegistryObject<SoundEvent> HURT = SOUNDS.register("entity." + MODID + ".hurt",() -> RegisterFunctions.createVariableRangeEvent(MODID, "entity." + MODID + ".hurt"));
    public static final RegistryObject<EntityType<ModMob>> MOB = RegisterFunctions.registerMob(ENTITIES, MODID, MOBNAME, ModMob::new, MobCategory.CREATURE,
            0.6f, 0.85f);

    /**
     * The egg receives the MOB registry object rather than its value, because the entity type does
     * not exist yet when this field initializes.
     */
    public static final RegistryObject<Item> MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ITEMS, MODID, "mob_spawn_egg", MOB, 0xffdea0, 0x32271c);
}
