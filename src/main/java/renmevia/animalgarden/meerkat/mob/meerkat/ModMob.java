/*
 * Defines a tamable meerkat that flees players and monsters while wild, and follows, sits and
 * fights for its owner once tamed. As a NeutralMob it can also hold anger at a target for a while.
 * Taming and healing go through mobInteract, where any item with positive nutrition counts as food
 * and each item fed to a wild mob tames it with a one-in-three chance. Two synced ints, a colour
 * variant and a size type, are saved under VariantType and SizeType, and a tame parent passes its
 * owner and variant to its offspring. aiStep drives the public AnimationState fields, choosing
 * idle ear, tail and head motions at random on the client, and updates anger on the server.
 */
package renmevia.animalgarden.meerkat.mob.meerkat;

import renmevia.animalgarden.meerkat.setup.Registrations;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ModMob extends TamableAnimal implements NeutralMob {

    /**
     * Colour variant, synced to clients. It is 0 by default and after loading a save without the
     * key; 0 is also the render-state value for which MobSkinLayer draws no tint passes.
     */
    private static final EntityDataAccessor<Integer> VARIANT_TYPE = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> SIZE = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
    /**
     * Remaining anger in ticks, kept in synced data and read and written only through the two
     * anger-time methods below.
     */
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.defineId(ModMob.class, EntityDataSerializers.INT);
    /**
     * TimeUtil converts seconds to ticks at 20 per second, so the 20 to 39 second range samples
     * 400 to 780 ticks.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.rangeOfSeconds(20, 39);
    /**
     * UUID of the entity this mob is angry at. It lives only on this instance rather than in
     * synced data and is saved through the persistent-anger helpers.
     */
    @Nullable
    private UUID persistentAngerTarget;

    /**
     * aiStep starts and stops these states using tickCount as the clock, so all elapsed times are
     * measured in this entity's ticks.
     */
    public final AnimationState sitAnimationState = new AnimationState();
    public final AnimationState winkAnimationState = new AnimationState();
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState idleHeadAnimationState = new AnimationState();
    public final AnimationState idleLeftEarAnimationState = new AnimationState();
    public final AnimationState idleRightEarAnimationState = new AnimationState();
    public final AnimationState idleTailAnimationState = new AnimationState();
    public final AnimationState idleHead2AnimationState = new AnimationState();
    public final AnimationState idleHead3AnimationState = new AnimationState();
    /**
     * Either 0 or 1, drawn per instance from its own Random; it is neither synced nor saved, so
     * client and server copies can differ.
     */
    public int danceType = new Random().nextInt(2);

    public ModMob(EntityType<? extends ModMob> entityType, Level level) {
        super(entityType, level);
        // Every new instance starts wild; loading a save then restores the tame state through the
        // parent class.
        this.setTame(false, false);
        // A negative malus makes the pathfinder treat powder snow and the cells beside it as
        // blocked.
        this.setPathfindingMalus(PathType.POWDER_SNOW, -1.0F);
        this.setPathfindingMalus(PathType.DANGER_POWDER_SNOW, -1.0F);
    }

    /**
     * A lower number means a higher priority. A running goal is not replaced by another of equal
     * priority that needs the same control flag, which matters here because several goals share
     * levels 1, 2 and 5.
     */
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new ModMobPanicGoal(1.0));
        this.goalSelector.addGoal(2, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.25, (food) -> this.isFood(food), false));
        // Both avoidance goals flee within 24 blocks at speed factor 1.5 and fire only while the
        // mob is wild; see MobAvoidEntityGoal.canUse.
        this.goalSelector.addGoal(4, new MobAvoidEntityGoal<>(this, Player.class, 24.0F, 1.5, 1.5));
        this.goalSelector.addGoal(5, new MobAvoidEntityGoal<>(this, Monster.class, 24.0F, 1.5, 1.5));
        this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(2, new SitWhenOrderedToGoal(this));
        this.goalSelector.addGoal(2, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        // The true flag keeps the mob chasing its target even when it loses sight of it.
        this.goalSelector.addGoal(5, new MeleeAttackGoal(this, 1.0, true));
        this.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new OwnerHurtTargetGoal(this));
        this.targetSelector.addGoal(3, new HurtByTargetGoal(this).setAlertOthers());
        // A player becomes a target only when isAngryAt accepts them, i.e. while this mob holds
        // anger toward that player; the 10 makes the search run only at random intervals.
        this.targetSelector.addGoal(4, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, this::isAngryAt));
        this.targetSelector.addGoal(8, new ResetUniversalAngerTargetGoal(this, true));
    }

    /**
     * Avoidance that switches off once the mob is tamed and drops any attack target while fleeing.
     */
    public class MobAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
        private final ModMob thismob;

        public MobAvoidEntityGoal(final ModMob mob, final Class<T> entityClass, final float maxDistance, final double walkSpeed, final double sprintSpeed) {
            super(mob, entityClass, maxDistance, walkSpeed, sprintSpeed);
            this.thismob = mob;
        }

        public boolean canUse() {
            // && binds tighter than ?:, so this reads (super.canUse() && avoided is a monster or
            // player) ? !tame : false. super.canUse() must run first because it is what fills
            // toAvoid.
            return super.canUse() && (this.toAvoid instanceof Monster || this.toAvoid instanceof Player) ? !this.thismob.isTame() : false;
        }

        public void start() {
            // Clearing the target on start and on every tick stops the melee goal from turning the
            // mob back toward a target while it flees.
            ModMob.this.setTarget(null);
            super.start();
        }

        public void tick() {
            ModMob.this.setTarget(null);
            super.tick();
        }
    }

    /**
     * Panic that gives way to fighting: an aggressive mob neither starts nor keeps panicking.
     */
    public class ModMobPanicGoal extends PanicGoal {
        public ModMobPanicGoal(final double speed, final TagKey<DamageType> damageTypes) {
            super(ModMob.this, speed, damageTypes);
        }

        public ModMobPanicGoal(final double speed) {
            super(ModMob.this, speed);
        }

        public boolean canUse() {
            return ModMob.this.isAggressive() ? false : super.canUse();
        }

        public boolean canContinueToUse() {
            return ModMob.this.isAggressive() ? false : super.canContinueToUse();
        }

        public void tick() {
            // A panicking tamed mob that is far from its owner teleports to them when it is able
            // to move there, rather than only running away.
            if (!ModMob.this.unableToMoveToOwner() && ModMob.this.shouldTryTeleportToOwner()) {
                ModMob.this.tryToTeleportToOwner();
            }

            super.tick();
        }
    }

    @Override
    public void tick() {
        super.tick();
    }

    /**
     * 6 max health (three hearts), 2 attack damage, and a 16-block range for noticing tempting
     * food.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes().add(Attributes.MAX_HEALTH, 6.0D).add(Attributes.MOVEMENT_SPEED, 0.275F).add(Attributes.ARMOR, 0.0D).add(Attributes.ARMOR_TOUGHNESS, 0.0D).add(Attributes.FOLLOW_RANGE, 32.0D).add(Attributes.TEMPT_RANGE, 16.0D).add(Attributes.ATTACK_DAMAGE, 2.0D);
    }

    @Override
    public void aiStep(){
        super.aiStep();

        // Wink has roughly a 1-in-75 chance per tick, but only once the previous wink is over 0.5
        // s old. This block runs on both client and server.
        if(this.level().random.nextInt(75) == 0 && animationEnded(winkAnimationState, 0.5f)) {
            this.winkAnimationState.start(this.tickCount);
        }
        // The sit state restarts only on the first tick the mob is in the sitting pose and stops
        // on the first tick it is not, so it does not restart every tick.
        if (this.isInSittingPose() && !this.sitAnimationState.isStarted()) {
            this.sitAnimationState.start(this.tickCount);
        } else if (!this.isInSittingPose() && this.sitAnimationState.isStarted()) this.sitAnimationState.stop();
        this.walkAnimationState.animateWhen(this.walkAnimation.isMoving(), this.tickCount);
        if(this.level().isClientSide()) {
            // Moving stops every idle state, so the next still tick first restarts the base idle
            // before any ear, tail or head extra can begin.
            if(this.walkAnimation.isMoving()) {
                this.idleAnimationState.stop();
                this.idleLeftEarAnimationState.stop();
                this.idleRightEarAnimationState.stop();
                this.idleTailAnimationState.stop();
                this.idleHeadAnimationState.stop();
                this.idleHead2AnimationState.stop();
                this.idleHead3AnimationState.stop();
            }
            else if(!this.idleAnimationState.isStarted()) {
                this.idleAnimationState.start(this.tickCount);
            }
            else if(this.idleAnimationState.isStarted() && !this.walkAnimation.isMoving()) {
                // Each ear and the tail get an independent 1-in-100 chance per tick, gated on
                // their own length (3 s, 3 s, 9 s) having passed since their last start.
                if(this.level().random.nextInt(100) == 0 && animationEnded(this.idleLeftEarAnimationState, 3f)) {
                    this.idleLeftEarAnimationState.start(this.tickCount);
                }
                if(this.level().random.nextInt(100) == 0 && animationEnded(this.idleRightEarAnimationState, 3f)) {
                    this.idleRightEarAnimationState.start(this.tickCount);
                }
                if(this.level().random.nextInt(100) == 0 && animationEnded(this.idleTailAnimationState, 9f)) {
                    this.idleTailAnimationState.start(this.tickCount);
                }

                // Every tick draws both numbers: h == 0 (1 in 50) decides whether a head motion
                // starts, and i picks which of the three it is.
                int i = this.level().random.nextInt(3);
                int h = this.level().random.nextInt(50);
                if(i == 0) {
                    // All three branches share one gate that requires every head animation to be
                    // past its length, so no two head motions ever overlap.
                    if(h == 0 && animationEnded(this.idleHeadAnimationState, 5.5f) && animationEnded(this.idleHead2AnimationState, 5.5f) && animationEnded(this.idleHead3AnimationState, 3.5f)) {
                        this.idleHeadAnimationState.start(this.tickCount);
                    }
                }
                else if(i == 1) {
                    if(h == 0 && animationEnded(this.idleHeadAnimationState, 5.5f) && animationEnded(this.idleHead2AnimationState, 5.5f) && animationEnded(this.idleHead3AnimationState, 3.5f)) {
                        this.idleHead2AnimationState.start(this.tickCount);
                    }
                }
                else {
                    if(h == 0 && animationEnded(this.idleHeadAnimationState, 5.5f) && animationEnded(this.idleHead2AnimationState, 5.5f) && animationEnded(this.idleHead3AnimationState, 3.5f)) {
                        this.idleHead3AnimationState.start(this.tickCount);
                    }
                }
            }
        }
        // Anger is counted down and cleared only on the server; the remaining time reaches clients
        // through synced data.
        if (!this.level().isClientSide) {
            this.updatePersistentAnger((ServerLevel) this.level(), true);
        }
    }

    /**
     * Compares elapsed time in milliseconds at 50 per tick. Example: started at tick 40 and
     * checked at tick 100 gives 3000 ms, which is not greater than 3 s × 1000, so a 3 s ear motion
     * counts as ended only from tick 101.
     */
    public boolean animationEnded(AnimationState state, float animLength) {
        return state.getTimeInMillis(this.tickCount) > animLength * 1000;
    }

    /**
     * This TamableAnimal hook is consulted by the owner-based target goals. Creepers, ghasts and
     * armor stands are never valid targets.
     */
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof Creeper) && !(target instanceof Ghast) && !(target instanceof ArmorStand)) {
            if (target instanceof ModMob) {
                ModMob modmob = (ModMob) target;
                // Another meerkat may be attacked only if it is wild or belongs to a different
                // owner, so meerkats of the same owner never fight each other.
                return !modmob.isTame() || modmob.getOwner() != owner;
            } else if (target instanceof Player && owner instanceof Player && !((Player) owner).canHarmPlayer((Player) target)) {
                return false;
            } else if (target instanceof AbstractHorse && ((AbstractHorse) target).isTamed()) {
                return false;
            } else {
                // Any other tamable animal is attacked only while it is wild.
                return !(target instanceof TamableAnimal) || !((TamableAnimal) target).isTame();
            }
        } else {
            return false;
        }
    }

    /**
     * Each call succeeds with a 1-in-3 chance, so on average three food items are needed to tame.
     */
    public void tryToTame(Player player) {
        if (this.random.nextInt(3) == 0) {
            this.tame(player);
            this.navigation.stop();
            this.setTarget(null);
            this.setOrderedToSit(true);
            // A success sits the mob down and clears its path and target, so it stays put beside
            // its new owner. Events 7 and 6 are the usual tame-success and tame-fail client
            // effects.
            this.level().broadcastEntityEvent(this, (byte) 7);
        } else {
            this.level().broadcastEntityEvent(this, (byte) 6);
        }
    }

    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // For a hurt tamed mob, food heals 2 HP per nutrition point, or 2 HP if the item has no food
        // data, and ends the interaction. Otherwise the item toggles sitting, but only for
        // the owner and only when the parent did not consume the action.
        if (this.isTame()) {
            if (this.isFood(itemstack) && this.getHealth() < this.getMaxHealth()) {
                this.usePlayerItem(player, hand, itemstack);
                FoodProperties foodproperties = itemstack.get(DataComponents.FOOD);
                float f = foodproperties != null ? foodproperties.nutrition() : 1.0F;
                // Example: with max health 6, a nutrition-3 item offers 6 HP, and healing stops at
                // the maximum.
                this.heal(2.0F * f);
                return InteractionResult.SUCCESS;
            } else {
                InteractionResult interactionresult = super.mobInteract(player, hand);
                if (!interactionresult.consumesAction() && this.isOwnedBy(player)) {
                    this.setOrderedToSit(!this.isOrderedToSit());
                    this.jumping = false;
                    this.navigation.stop();
                    this.setTarget(null);
                    // withoutItem reports success without counting the held item as used.
                    return InteractionResult.SUCCESS.withoutItem();
                } else {
                    return interactionresult;
                }
            }
        } else if (!this.level().isClientSide() && this.isFood(itemstack)) {
            itemstack.consume(1, player);
            this.tryToTame(player);
            return InteractionResult.SUCCESS_SERVER;
        } else {
            return super.mobInteract(player, hand);
        }
    }

    /**
     * Any item whose food data has nutrition above 0 counts, so the same test drives tempting,
     * breeding, taming and healing.
     */
    public boolean isFood(ItemStack itemStack) {
        FoodProperties foodproperties = itemStack.get(DataComponents.FOOD);
        if (foodproperties != null && foodproperties.nutrition() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob mate) {
        ModMob mob = (ModMob) this.getType().create(serverLevel, EntitySpawnReason.BREEDING);
        if (this.isTame()) {
            mob.setOwnerReference(this.getOwnerReference());
            mob.setTame(true, true);
            mob.setVariantType(this.getVariantType());
        }
        return mob;
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound()
    {
        return Registrations.IDLE.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource damageSource) {return Registrations.HURT.get();}

    @Override
    protected SoundEvent getDeathSound() {return Registrations.HURT.get();}

    @Override
    protected float getSoundVolume() {
        // One quarter of the default volume.
        return 0.25F;
    }

    @Override
    public float getVoicePitch() {
        return getPitch(this.random);
    }

    /**
     * The difference of two uniform floats lies between -1 and 1, giving a pitch between 1.8 and
     * 2.2 that clusters around 2.0.
     */
    public static float getPitch(RandomSource source) {
        return (source.nextFloat() - source.nextFloat()) * 0.2F + 2.0F;
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    @Override
    public boolean isPushable() {
        return true;
    }

    /**
     * Collisions that this mob processes with players are skipped; every other entity still goes
     * through the normal push.
     */
    @Override
    protected void doPush(Entity entity) {
        if (!(entity instanceof Player)) {
            super.doPush(entity);
        }
    }

    @Override
    public boolean hurtServer(ServerLevel serverLevel, DamageSource source, float amount){
        // Damage the mob is immune to returns before the sit flag is touched. Any other hit stands
        // the mob up before the parent applies the damage.
        if (this.isInvulnerableTo(serverLevel, source)) {
            return false;
        }
        this.setOrderedToSit(false);
        return super.hurtServer(serverLevel, source, amount);
    }

    /**
     * Returns false to the owner-teleport logic in TamableAnimal.
     */
    protected boolean canFlyToOwner() {
        return false;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_REMAINING_ANGER_TIME, 0);
        builder.define(VARIANT_TYPE, 0);
        builder.define(SIZE, 0);
    }

    public int getVariantType() {
        return this.entityData.get(VARIANT_TYPE);
    }

    /**
     * Private: within this class it is set only when loading a save and when copying a variant to
     * offspring.
     */
    private void setVariantType(int variantType) {
        this.entityData.set(VARIANT_TYPE, variantType);
    }
    public int getSizeType() {
        return this.entityData.get(SIZE);
    }

    private void setSizeType(int sizeType) {
        this.entityData.set(SIZE, sizeType);
    }
    /**
     * The anger target and time go through NeutralMob's helper, and the variant and size go under
     * their own keys.
     */
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        this.addPersistentAngerSaveData(output);
        output.putInt("VariantType", this.getVariantType());
        output.putInt("SizeType", this.getSizeType());
    }


    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        this.readPersistentAngerSaveData(this.level(), input);
        // getIntOr falls back to 0 when a key is missing, so a save without these keys loads as
        // variant 0 and size 0.
        this.setVariantType(input.getIntOr("VariantType", 0));
        this.setSizeType(input.getIntOr("SizeType", 0));
    }

    public int getRemainingPersistentAngerTime() {
        return this.entityData.get(DATA_REMAINING_ANGER_TIME);
    }

    @Override
    public void setRemainingPersistentAngerTime(int time) {
        this.entityData.set(DATA_REMAINING_ANGER_TIME, time);
    }

    @Override
    public void startPersistentAngerTimer() {
        // Each call samples a fresh duration of 400 to 780 ticks, replacing any time still left.
        this.setRemainingPersistentAngerTime(PERSISTENT_ANGER_TIME.sample(this.random));
    }

    @Nullable
    @Override
    public UUID getPersistentAngerTarget() {
        return this.persistentAngerTarget;
    }

    @Override
    public void setPersistentAngerTarget(@Nullable UUID persistentAngerTarget) {
        this.persistentAngerTarget = persistentAngerTarget;
    }
}
