// Game stand-in.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
public interface RenderLayerParent<S extends LivingEntityRenderState, M extends EntityModel<? super S>> {
    M getModel();
}
