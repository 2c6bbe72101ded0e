// Game stand-in.
package net.minecraft.world.entity;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).build(null);
    public final Builder<T> properties;
    public AttributeSupplier attributes;
    private EntityType(Builder<T> properties) { this.properties = properties; }
    static { PLAYER.attributes = AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0).build(); }
    public T create(Level level, EntitySpawnReason reason) { return properties.factory().create(this, level); }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category, 0.0F, 0.0F); }
        public Builder<T> sized(float width, float height) { return new Builder<>(factory, category, width, height); }
        /**
         * The key is ignored; the game builds the type's description id from it.
         */
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this); }
    }
}
