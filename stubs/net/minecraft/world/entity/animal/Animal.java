// Game stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    /**
     * This starts empty; the game's builder already holds the mob defaults and tempt range.
     */
    public static AttributeSupplier.Builder createAnimalAttributes() { return AttributeSupplier.builder(); }
    public abstract boolean isFood(ItemStack stack);
    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { stack.consume(1, player); }
}
