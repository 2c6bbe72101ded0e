// Game stand-in.
package net.minecraft.client.renderer;
import java.util.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
public class MultiBufferSource {
    public final List<VertexConsumer.Draw> drawn = new ArrayList<>();
    /**
     * Every buffer appends to one shared list, unlike the game's.
     */
    public VertexConsumer getBuffer(RenderType type) { return new VertexConsumer(drawn, type.texture()); }
}
