// Game stand-in.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
public abstract class EntityModel<S extends LivingEntityRenderState> {
    private final ModelPart root;
    protected EntityModel(ModelPart root) { this.root = root; }
    public ModelPart root() { return root; }
    public void setupAnim(S renderState) { root.resetPose(); }
    /**
     * Ignores pose, light and overlay, which the game uses to draw vertices.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) { root.render(buffer, color); }
}
