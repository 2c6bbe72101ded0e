// Loader stand-in.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
public record BuildCreativeModeTabContentsEvent(ResourceKey<?> getTabKey, List<Item> entries) {
    public void accept(Item item) { entries.add(item); }
}
