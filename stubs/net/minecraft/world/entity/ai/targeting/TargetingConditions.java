// Game stand-in.
package net.minecraft.world.entity.ai.targeting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
public class TargetingConditions {
    public interface Selector {
        boolean test(LivingEntity entity, ServerLevel level);
    }
}
