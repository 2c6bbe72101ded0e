// Game stand-in.
package net.minecraft.resources;
public record ResourceKey<T>(ResourceLocation location) {
    /**
     * The registry is dropped, so equal locations in different registries give equal keys, unlike
     * the game.
     */
    public static <T> ResourceKey<T> create(ResourceKey<?> registry, ResourceLocation location) { return new ResourceKey<>(location); }
}
