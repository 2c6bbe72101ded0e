/*
 * Draws the meerkat's variant colouring as an extra layer on top of the parent model. When the
 * render state's variantType is nonzero, it picks four ARGB tints for that variant. It then
 * renders the parent ModMob model four times, once per texture (eyes, legs, two pelts), each pass
 * tinted with its own colour. Variant 0 draws no passes at all.
 */
package renmevia.animalgarden.meerkat.mob.meerkat;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class MobSkinLayer extends RenderLayer<ModMobRenderState, ModMobModel> {
    /**
     * All four textures map onto the same parent model, and the cutout render type shows only
     * their non-transparent pixels, so each image tints its own region of the body.
     */
    private static final ResourceLocation EYES = ResourceLocation.tryBuild("animalgarden_meerkat", "textures/entity/meerkat/eyes.png");
    private static final ResourceLocation LEGS = ResourceLocation.tryBuild("animalgarden_meerkat", "textures/entity/meerkat/legs.png");

    private static final ResourceLocation PELT1 = ResourceLocation.tryBuild("animalgarden_meerkat", "textures/entity/meerkat/pelt1.png");
    private static final ResourceLocation PELT2 = ResourceLocation.tryBuild("animalgarden_meerkat", "textures/entity/meerkat/pelt2.png");

    public MobSkinLayer(RenderLayerParent<ModMobRenderState, ModMobModel> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, ModMobRenderState state, float yRot, float xRot) {
        // Variant 0 skips the layer entirely. A nonzero value outside 1 to 8 matches no branch
        // below, so all four colours stay 0 and every pass is drawn with alpha 0.
        if(state.variantType != 0) {
    int pelt1;
    int pelt2;
    int legs;
    int eyes;

    eyes = 0;
    legs = 0;
    pelt1 = 0;
    pelt2 = 0;

    // Each colour is a 0xAARRGGBB value passed to renderToBuffer. For example, 0xFFF6E7AB is opaque
    // with red F6, green E7 and blue AB.
    if(state.variantType == 1) {
        pelt1 = 0xFFF6E7AB;
        pelt2 = 0xFFE6DDBB;
        legs = 0xFFFFBCAB;
        eyes = 0xFF000000;
    }
    else if (state.variantType == 2) {
        pelt1 = 0xFFB68159;
        pelt2 = 0xFFF4F6F8;
        legs = 0xFFE9BBC4;
        eyes = 0xFF000000;
    }
    else if (state.variantType == 3) {
        pelt1 = 0xFF8C98A7;
        pelt2 = 0xFFE4E8F1;
        legs = 0xFFC8BEBB;
        eyes = 0xFF000000;
    }

    else if (state.variantType == 4) {
        // Variants 4, 5, 7 and 8 give both pelt textures the same tint, so the two pelt regions
        // show one colour.
        pelt1 = 0xFF252120;
        pelt2 = 0xFF252120;
        legs = 0xFFF9A99A;
        eyes = 0xFF000000;
    }
    else if (state.variantType == 5) {
        pelt1 = 0xFFC7BEB5;
        pelt2 = 0xFFC7BEB5;
        legs = 0xFF2A221F;
        eyes = 0xFF000000;
    }
    else if (state.variantType == 6) {
        pelt1 = 0xFFD79739;
        pelt2 = 0xFFF0C87C;
        legs = 0xFFC8BEBB;
        eyes = 0xFF000000;
    }
    else if (state.variantType == 7) {
        pelt1 = 0xFFFFFFFF;
        pelt2 = 0xFFFFFFFF;
        legs = 0xFFF9A99A;
        eyes = 0xFF000000;
    }
    else if (state.variantType == 8) {
        pelt1 = 0xFFFFFFFF;
        pelt2 = 0xFFFFFFFF;
        legs = 0xFFF9A99A;
        // Variant 8 is the only variant whose eyes are not black. Otherwise it matches
        // variant 7.
        eyes = 0xFFC92C34;
    }

    // Each call fetches the buffer for its own texture's render type and re-renders the whole
    // parent model with the same pose and light. NO_OVERLAY means these passes skip the usual
    // overlay texture, and only texture and tint differ between the four passes.
    this.getParentModel().renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(EYES)), packedLight, OverlayTexture.NO_OVERLAY, eyes);
    this.getParentModel().renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(LEGS)), packedLight, OverlayTexture.NO_OVERLAY, legs);
    this.getParentModel().renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(PELT1)), packedLight, OverlayTexture.NO_OVERLAY, pelt1);
    this.getParentModel().renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(PELT2)), packedLight, OverlayTexture.NO_OVERLAY, pelt2);

}
}
}
