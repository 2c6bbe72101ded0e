// Game stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
public abstract class Entity {
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    public int tickCount;
    public double x, y, z;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(new HashMap<>());
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public void tick() { tickCount++; }
    public boolean isPushable() { return true; }
    public void push(Entity other) {
        // Positions move directly by 5% of the offset; the game instead adds a velocity scaled by
        // distance.
        double dx = (x - other.x) * 0.05, dz = (z - other.z) * 0.05;
        if (isPushable()) { x += dx; z += dz; }
        if (other.isPushable()) { other.x -= dx; other.z -= dz; }
    }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return false; }
    public void saveWithoutId(ValueOutput output) { addAdditionalSaveData(output); }
    public void load(ValueInput input) { readAdditionalSaveData(input); }
    protected void addAdditionalSaveData(ValueOutput output) { }
    protected void readAdditionalSaveData(ValueInput input) { }
}
