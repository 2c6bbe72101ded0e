// Game stand-in.
package net.minecraft.client.model.geom.builders;
public interface MeshTransformer {
    MeshDefinition apply(MeshDefinition mesh);
    /** Nothing is drawn, so the mesh is kept as it is. */
    static MeshTransformer scaling(float scale) { return mesh -> mesh; }
}
