// Game stand-in.
package net.minecraft.server.level;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /**
     * Ticks only entities; the game's tick also takes a BooleanSupplier.
     */
    public void tick() { List.copyOf(entities).forEach(Entity::tick); }
}
