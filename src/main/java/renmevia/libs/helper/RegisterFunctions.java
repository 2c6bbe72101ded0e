/*
 * Builds tag keys, sound events and deferred registry entries named by modid and name. The entity
 * and item helpers give the DeferredRegister a supplier, so the EntityType or spawn egg is made
 * only when the supplier is called, and each carries a ResourceKey built from the same modid and
 * name.
 */
package renmevia.libs.helper;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/** Registration helpers: every key is built under the given mod id. */
public class RegisterFunctions {

    /**
     * Only the key is made; no tag content is created here.
     */
    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<Biome> createBiomeTag(String modid, String name) {
        return TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    /**
     * A sound whose audible range follows its volume, named modid:name.
     */
    public static SoundEvent createVariableRangeEvent(String modid, String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    public static <T extends Entity> RegistryObject<EntityType<T>> registerMob(DeferredRegister<EntityType<?>> entities, String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        // Made outside the supplier but used only when the type is built inside it.
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(modid, name));
        // width and height set the entity's hitbox in blocks.
        return entities.register(name, () -> EntityType.Builder.of(factory, category).sized(width, height).build(key));
    }

    /** The egg reads the entity type only when used, so it may be created before the type. */
    public static RegistryObject<Item> registerSpawnEgg(DeferredRegister<Item> items, String modid, String name, Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(modid, name));
        // Each call of the supplier makes a new egg whose properties carry the item's key; the two
        // colours tint the egg's two layers.
        return items.register(name, () -> new ForgeSpawnEggItem(type, backgroundColor, highlightColor, new Item.Properties().setId(key)));
    }
}
