// Game stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.TamableAnimal;
public class SitWhenOrderedToGoal extends Goal {
    /**
     * canUse stays false here, so this goal never starts.
     */
    public SitWhenOrderedToGoal(TamableAnimal mob) { }
}
