// Game stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.function.Predicate;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
public class TemptGoal extends Goal {
    /**
     * The arguments are dropped and the goal never starts.
     */
    public TemptGoal(Mob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) { }
}
