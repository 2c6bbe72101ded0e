// Game stand-in.
package com.mojang.blaze3d.vertex;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
public class VertexConsumer {
    private final List<Draw> drawn;
    private final ResourceLocation texture;
    public VertexConsumer(List<Draw> drawn, ResourceLocation texture) { this.drawn = drawn; this.texture = texture; }
    /**
     * Records one draw per part, where the game's consumer receives vertices.
     */
    public void draw(String part, int color) { drawn.add(new Draw(texture, color, part)); }
    public record Draw(ResourceLocation texture, int color, String part) { }
}
