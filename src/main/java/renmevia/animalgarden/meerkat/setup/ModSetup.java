/*
 * Serves as the mod entry point: construction first registers the config specs, then attaches the
 * deferred registers to the mod's bus group so their entries are created during registry loading.
 */
package renmevia.animalgarden.meerkat.setup;

import renmevia.animalgarden.meerkat.config.ModConfigs;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSetup.MODID)
public class ModSetup {


    public static final String MODID = "animalgarden_meerkat";
    public static final String MOBNAME = "meerkat";


    public ModSetup(FMLJavaModLoadingContext context) {
        ModConfigs.registerConfigs();
        Registrations.init(context.getModBusGroup());
    }
}
