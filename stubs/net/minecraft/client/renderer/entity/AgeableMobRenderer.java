// Game stand-in.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Mob;
public abstract class AgeableMobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends LivingEntityRenderer<T, S, M> {
    private final M adultModel, babyModel;
    public AgeableMobRenderer(EntityRendererProvider.Context context, M adultModel, M babyModel, float shadowRadius) {
        // Context and shadowRadius are ignored here; the game's renderer hands the shadow radius
        // to its superclass.
        super(adultModel);
        this.adultModel = adultModel;
        this.babyModel = babyModel;
    }
    public void render(S renderState, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        model = renderState.isBaby ? babyModel : adultModel;
        super.render(renderState, poseStack, bufferSource, packedLight);
    }
}
