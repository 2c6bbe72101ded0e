// Game stand-in.
package net.minecraft.world.entity.animal.horse;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class AbstractHorse extends Animal {
    public boolean tamed;
    public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }
    public boolean isTamed() { return tamed; }
    /**
     * Always false here; the game checks the horse food tag.
     */
    public boolean isFood(ItemStack stack) { return false; }
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) { return null; }
}
