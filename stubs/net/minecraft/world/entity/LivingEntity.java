// Game stand-in.
package net.minecraft.world.entity;
import java.util.Objects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class LivingEntity extends Entity {
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    protected boolean jumping;
    private final AttributeSupplier attributes;
    private ItemStack itemInHand = ItemStack.EMPTY;
    private float health;
    private LivingEntity lastHurtByMob;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(type.attributes, "No attributes for this entity type");
        health = getMaxHealth();
    }
    public double getAttributeValue(Attributes attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    /**
     * This heals at zero health too; the game heals only while health is above zero.
     */
    public void heal(float amount) { health = Math.min(getMaxHealth(), health + amount); }
    public boolean isBaby() { return false; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public ItemStack getItemInHand(InteractionHand hand) { return itemInHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { itemInHand = stack; }
    public void tick() {
        super.tick();
        aiStep();
    }
    public void aiStep() { }
    protected void doPush(Entity entity) { entity.push(this); }
    /**
     * The whole amount always lands and true is returned, with none of the game's armor or
     * invulnerability checks.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        lastHurtByMob = source.getEntity() instanceof LivingEntity attacker ? attacker : null;
        health = Math.max(0.0F, health - amount);
        return true;
    }
    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected float getSoundVolume() { return 1.0F; }
    public float getVoicePitch() { return 1.0F; }
}
