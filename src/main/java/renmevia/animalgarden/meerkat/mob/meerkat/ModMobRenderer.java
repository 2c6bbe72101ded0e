/*
 * Renders the meerkat entity with an adult model and a baby model, each baked from its own layer,
 * plus an added skin layer. Every frame, extractRenderState copies the entity's animation states,
 * sitting pose, variant and size into a ModMobRenderState. The models and layers then draw from
 * that snapshot, with one fixed texture and a uniform 0.9 shrink.
 */
package renmevia.animalgarden.meerkat.mob.meerkat;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.AgeableMobRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ModMobRenderer extends AgeableMobRenderer<ModMob, ModMobRenderState, ModMobModel> {

    //// LOCATION ////

    public static final ResourceLocation DEFAULT = ResourceLocation.tryBuild("animalgarden_meerkat", "textures/entity/meerkat/default.png");

    public ModMobRenderer(EntityRendererProvider.Context context) {
        // AgeableMobRenderer takes the adult model, then the baby model, then the shadow radius of
        // 0.3.
        super(context, new ModMobModel(context.bakeLayer(ModMobModel.LAYER_LOCATION)), new ModMobModel(context.bakeLayer(ModMobModel.BABY_LAYER_LOCATION)), 0.3f);
        this.addLayer(new MobSkinLayer(this));
    }

    //// TEXTURE ////

    @Override
    public ResourceLocation getTextureLocation(ModMobRenderState renderState) {
        // The same texture is returned for every render state, and variantType and sizeType are
        // not read here.
        return DEFAULT;
    }

    //// SCALE ////

    @Override
    protected void scale(ModMobRenderState renderState, PoseStack poseStack) {
        // The 0.9 shrink goes onto the pose stack before super.scale runs, so it multiplies with
        // any scaling the parent adds.
        float scale = 0.9f;
        poseStack.scale(scale, scale, scale);
        super.scale(renderState, poseStack);
    }


    //// RENDER STATE ////

    @Override
    public ModMobRenderState createRenderState() { //this creates the instance of our render state
        return new ModMobRenderState();
    }

    @Override
    public void extractRenderState(ModMob entity, ModMobRenderState renderState, float partialTick) {
        // The parent call fills the base render-state fields before the meerkat-specific ones are
        // set.
        super.extractRenderState(entity, renderState, partialTick);
        // copyFrom gives the render state its own copy of each animation state, so the model
        // animates from this snapshot rather than from the live entity.
        renderState.sitAnimationState.copyFrom(entity.sitAnimationState);
        renderState.walkAnimationState.copyFrom(entity.walkAnimationState);
        renderState.winkAnimationState.copyFrom(entity.winkAnimationState);
        renderState.idleAnimationState.copyFrom(entity.idleAnimationState);
        renderState.idleLeftEarAnimationState.copyFrom(entity.idleLeftEarAnimationState);
        renderState.idleRightEarAnimationState.copyFrom(entity.idleRightEarAnimationState);
        renderState.idleTailAnimationState.copyFrom(entity.idleTailAnimationState);
        renderState.idleHeadAnimationState.copyFrom(entity.idleHeadAnimationState);
        renderState.idleHead2AnimationState.copyFrom(entity.idleHead2AnimationState);
        renderState.idleHead3AnimationState.copyFrom(entity.idleHead3AnimationState);
        // Pose, variant and size are copied here because renderers and layers only receive the
        // render state, not the entity.
        renderState.isSitting = entity.isInSittingPose();
        renderState.variantType = entity.getVariantType();
        renderState.sizeType = entity.getSizeType();
    }
}
