// Game stand-in.
package net.minecraft.client.model.geom;
import java.util.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    private final PartPose initialPose;
    private final Map<String, ModelPart> children;
    public ModelPart(PartPose initialPose, Map<String, ModelPart> children) {
        this.initialPose = initialPose;
        this.children = children;
        resetPose();
    }
    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    public void resetPose() {
        x = initialPose.x(); y = initialPose.y(); z = initialPose.z();
        xRot = yRot = zRot = 0.0F;
        children.values().forEach(ModelPart::resetPose);
    }
    public void render(VertexConsumer buffer, int color) {
        children.forEach((name, child) -> {
            buffer.draw(name, color);
            child.render(buffer, color);
        });
    }
}
