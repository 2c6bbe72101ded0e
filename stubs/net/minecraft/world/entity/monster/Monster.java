// Game stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
/**
 * Concrete here, unlike Minecraft's abstract Monster.
 */
public class Monster extends Mob {
    public Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
}
