// Game stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class Player extends LivingEntity {
    public String team;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    /**
     * Compares team name strings only, unlike Minecraft's scoreboard-team and friendly-fire check.
     */
    public boolean canHarmPlayer(Player other) { return team == null || !team.equals(other.team); }
}
