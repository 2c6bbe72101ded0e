// Game stand-in.
package net.minecraft.client.renderer.entity;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;
public interface EntityRendererProvider<T extends LivingEntity> {
    LivingEntityRenderer<T, ?, ?> create(Context context);
    record Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        public ModelPart bakeLayer(ModelLayerLocation location) {
            // A missing layer throws NullPointerException here, where the game throws
            // IllegalArgumentException.
            return Objects.requireNonNull(layers.get(location), () -> "No model for layer " + location).get().bakeRoot();
        }
    }
}
