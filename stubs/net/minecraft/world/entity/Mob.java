// Game stand-in.
package net.minecraft.world.entity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected final PathNavigation navigation = new PathNavigation();
    private LivingEntity target;
    private boolean aggressive;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Goals register on either side here; the game registers them only on a server level.
        registerGoals();
    }
    protected void registerGoals() { }
    public void aiStep() {
        super.aiStep();
        if (!level().isClientSide()) {
            goalSelector.tick();
            targetSelector.tick();
        }
    }
    /**
     * The malus is discarded, while the game stores it per path type.
     */
    public void setPathfindingMalus(PathType type, float malus) { }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public boolean isAggressive() { return aggressive; }
    public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    protected SoundEvent getAmbientSound() { return null; }
}
