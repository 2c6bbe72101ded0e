// Game stand-in.
package net.minecraft.client.model.geom;
import java.util.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
public final class ModelPart {
    public float xRot, yRot;
    private final Map<String, ModelPart> children;
    public ModelPart(Map<String, ModelPart> children) { this.children = children; }
    /**
     * A missing child throws NullPointerException here, whereas the game's ModelPart throws
     * NoSuchElementException.
     */
    public ModelPart getChild(String name) { return Objects.requireNonNull(children.get(name), name); }
    public void resetPose() {
        xRot = yRot = 0.0F;
        children.values().forEach(ModelPart::resetPose);
    }
    public void render(VertexConsumer buffer, int color) {
        children.forEach((name, child) -> {
            buffer.draw(name, color);
            child.render(buffer, color);
        });
    }
}
