// Game stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Entity;
public abstract class EntityRenderer<T extends Entity, S extends LivingEntityRenderState> {
    public abstract S createRenderState();
    public void extractRenderState(T entity, S renderState, float partialTick) { renderState.ageInTicks = entity.tickCount + partialTick; }
    public abstract void render(S renderState, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight);
}
