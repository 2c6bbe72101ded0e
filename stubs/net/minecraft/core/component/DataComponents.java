// Game stand-in.
package net.minecraft.core.component;
import net.minecraft.world.food.FoodProperties;
public final class DataComponents {
    /**
     * A plain Class here; the game's FOOD is a DataComponentType.
     */
    public static final Class<FoodProperties> FOOD = FoodProperties.class;
}
