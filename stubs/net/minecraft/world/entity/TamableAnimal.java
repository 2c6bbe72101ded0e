// Game stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public abstract class TamableAnimal extends Animal {
    private boolean tame, orderedToSit;
    private LivingEntity owner;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean isTame() { return tame; }
    /**
     * The second flag is ignored; the game applies taming side effects when it is true.
     */
    public void setTame(boolean tame, boolean applyTamingSideEffects) { this.tame = tame; }
    public void tame(Player player) {
        setTame(true, true);
        owner = player;
    }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean isInSittingPose() { return orderedToSit; }
    public LivingEntity getOwnerReference() { return owner; }
    public void setOwnerReference(LivingEntity owner) { this.owner = owner; }
    public LivingEntity getOwner() { return owner; }
    public boolean isOwnedBy(LivingEntity entity) { return entity == getOwner(); }
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }
    public boolean unableToMoveToOwner() { return isOrderedToSit(); }
    public boolean shouldTryTeleportToOwner() { return getOwner() != null && Math.hypot(x - getOwner().x, z - getOwner().z) >= 12.0; }
    public void tryToTeleportToOwner() {
        // This jumps onto the owner's exact spot; the game looks for a safe block near the owner.
        x = getOwner().x;
        y = getOwner().y;
        z = getOwner().z;
    }
}
