// Game stand-in.
package net.minecraft.tags;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<?> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<?> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
}
