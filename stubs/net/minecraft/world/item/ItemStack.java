// Game stand-in.
package net.minecraft.world.item;
import net.minecraft.world.entity.LivingEntity;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public int getCount() { return count; }
    public <T> T get(Class<T> component) { return count > 0 && component.isInstance(item.food) ? component.cast(item.food) : null; }
    /**
     * The entity is ignored here, so even creative players lose items, unlike the game.
     */
    public void consume(int amount, LivingEntity entity) { count = Math.max(0, count - amount); }
}
