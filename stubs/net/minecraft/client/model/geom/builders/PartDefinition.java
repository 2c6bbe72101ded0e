// Game stand-in.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
/** Keeps the tree of parts; cubes and poses are not kept, as nothing is drawn. */
public class PartDefinition {
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition();
        children.put(name, child);
        return child;
    }
    ModelPart bake() {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake()));
        return new ModelPart(parts);
    }
}
