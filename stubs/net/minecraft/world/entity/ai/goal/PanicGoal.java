// Game stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Mob;
public class PanicGoal extends Goal {
    private final Mob mob;
    public PanicGoal(Mob mob, double speedModifier) { this.mob = mob; }
    /**
     * The damage-type tag is ignored here.
     */
    public PanicGoal(Mob mob, double speedModifier, TagKey<DamageType> panicCausingDamageTypes) { this(mob, speedModifier); }
    public boolean canUse() { return mob.getLastHurtByMob() != null; }
}
