// Game stand-in.
package net.minecraft.client.model.geom.builders;
import net.minecraft.client.model.geom.PartPose;
public interface MeshTransformer {
    MeshDefinition apply(MeshDefinition mesh);
    static MeshTransformer scaling(float scale) {
        return mesh -> {
            PartPose pose = mesh.getRoot().pose;
            mesh.getRoot().pose = new PartPose(pose.x(), pose.y(), pose.z(), pose.scale() * scale);
            return mesh;
        };
    }
}
