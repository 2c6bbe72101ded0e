// Game stand-in.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
public final class Registries {
    public static final ResourceKey<?> BIOME = key("worldgen/biome"), DAMAGE_TYPE = key("damage_type"), ENTITY_TYPE = key("entity_type"), ITEM = key("item");
    public static ResourceKey<?> key(String name) { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", name)); }
}
