// Game stand-in.
package net.minecraft.client.renderer.entity;
import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> implements RenderLayerParent<S, M> {
    protected M model;
    private final List<RenderLayer<S, M>> layers = new ArrayList<>();
    protected LivingEntityRenderer(M model) { this.model = model; }
    public M getModel() { return model; }
    public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
    public abstract ResourceLocation getTextureLocation(S renderState);
    protected void scale(S renderState, PoseStack poseStack) { }
    public abstract S createRenderState();
    public void extractRenderState(T entity, S renderState, float partialTick) {
        renderState.ageInTicks = entity.tickCount + partialTick;
        renderState.isBaby = entity.isBaby();
    }
    public void render(S renderState, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        scale(renderState, poseStack);
        model.setupAnim(renderState);
        // The overlay is always NO_OVERLAY, so there is no hurt tint as in the game, and the pose
        // is not flipped or rotated first.
        model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(renderState))), packedLight, OverlayTexture.NO_OVERLAY, -1);
        layers.forEach(layer -> layer.render(poseStack, bufferSource, packedLight, renderState, renderState.yRot, renderState.xRot));
    }
}
