package renmevia.animalgarden.meerkat.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Common config for natural spawning; the values are read at each spawn check. */
public class ModConfigs {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /** Chance in 100 that a spawn check passes. */
    public static final ForgeConfigSpec.IntValue WEIGHT = BUILDER.defineInRange("weight", 10, 0, 100);
    /** Blocks around a spawn position that are searched for meerkats. */
    public static final ForgeConfigSpec.IntValue checkAreaSizeForMobsOfSameTypeWhenSpawning = BUILDER.defineInRange("checkAreaSizeForMobsOfSameTypeWhenSpawning", 32, 1, 256);
    /** A spawn is refused once the searched area holds this many meerkats. */
    public static final ForgeConfigSpec.IntValue maxMobOfSameTypeAroundAreaWhenSpawning = BUILDER.defineInRange("maxMobOfSameTypeAroundAreaWhenSpawning", 6, 0, 256);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static void registerConfigs() {
        FMLJavaModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
    }
}
