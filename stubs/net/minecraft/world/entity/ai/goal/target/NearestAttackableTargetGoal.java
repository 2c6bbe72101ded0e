// Game stand-in.
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final TargetingConditions.Selector selector;
    private T target;
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, TargetingConditions.Selector selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector;
    }
    public boolean canUse() {
        ServerLevel level = (ServerLevel) mob.level();
        // This takes the first match in follow range, not the nearest; the interval, sight and
        // reach flags are ignored, unlike the game.
        target = level.getEntitiesOfClass(targetType, mob.x, mob.y, mob.z, mob.getAttributeValue(Attributes.FOLLOW_RANGE), entity -> selector.test(entity, level)).stream().findFirst().orElse(null);
        return target != null;
    }
    public void start() { mob.setTarget(target); }
    public void stop() { mob.setTarget(null); }
}
