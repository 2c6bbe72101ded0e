// Game stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public class CreativeModeTabs {
    public static final ResourceKey<?> COMBAT = key("combat"), SPAWN_EGGS = key("spawn_eggs");
    private static ResourceKey<?> key(String name) {
        return ResourceKey.create(Registries.key("creative_mode_tab"), ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}
