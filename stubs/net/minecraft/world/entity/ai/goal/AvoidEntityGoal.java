// Game stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    protected T toAvoid;
    public AvoidEntityGoal(Mob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
    }
    public boolean canUse() {
        // This takes the first match, not the nearest, and both speed modifiers are ignored.
        toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.x, mob.y, mob.z, maxDist, entity -> entity != mob).stream().findFirst().orElse(null);
        return toAvoid != null;
    }
}
