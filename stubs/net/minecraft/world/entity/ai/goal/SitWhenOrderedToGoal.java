// Game stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.TamableAnimal;
public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;
    public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; }
    public boolean canUse() { return mob.isOrderedToSit(); }
    public void start() { mob.setInSittingPose(true); }
    public void stop() { mob.setInSittingPose(false); }
}
