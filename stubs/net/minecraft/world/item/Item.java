// Game stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
public class Item {
    final FoodProperties food;
    public Item(Properties properties) { food = properties.food; }
    public static class Properties {
        private FoodProperties food;
        /**
         * The id is ignored here, whereas the game's Properties stores it.
         */
        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
