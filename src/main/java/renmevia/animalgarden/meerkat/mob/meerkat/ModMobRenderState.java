/*
 * Holds the per-frame values for drawing one meerkat. MobSkinLayer reads variantType to pick its
 * tints, and the ten AnimationState fields share their names with those ModMob drives in aiStep.
 */
package renmevia.animalgarden.meerkat.mob.meerkat;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

public class ModMobRenderState extends LivingEntityRenderState {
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
    public boolean isSitting;
    /**
     * MobSkinLayer draws no tint passes for 0 and assigns colours only for 1 to 8.
     */
    public int variantType;
    /**
     * Carries ModMob's size type for the renderer; MobSkinLayer does not read it.
     */
    public int sizeType;
}
