// Game stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
public interface NeutralMob {
    int getRemainingPersistentAngerTime();
    void setRemainingPersistentAngerTime(int time);
    UUID getPersistentAngerTarget();
    void setPersistentAngerTarget(UUID target);
    void startPersistentAngerTimer();
    /**
     * This only counts the timer down and clears the target; the game also takes up the mob's
     * current target and restarts the timer.
     */
    default void updatePersistentAnger(ServerLevel level, boolean updateAnger) {
        int time = getRemainingPersistentAngerTime();
        if (time > 0) setRemainingPersistentAngerTime(time - 1);
        if (time <= 1) setPersistentAngerTarget(null);
    }
    default boolean isAngryAt(LivingEntity entity, ServerLevel level) {
        return getRemainingPersistentAngerTime() > 0 && entity.getUUID().equals(getPersistentAngerTarget());
    }
    default void addPersistentAngerSaveData(ValueOutput output) {
        output.putInt("AngerTime", getRemainingPersistentAngerTime());
        if (getPersistentAngerTarget() != null) output.putString("AngryAt", getPersistentAngerTarget().toString());
    }
    default void readPersistentAngerSaveData(Level level, ValueInput input) {
        setRemainingPersistentAngerTime(input.getIntOr("AngerTime", 0));
        String target = input.getStringOr("AngryAt", "");
        setPersistentAngerTarget(target.isEmpty() ? null : UUID.fromString(target));
    }
}
