// Loader stand-in.
package net.minecraftforge.fml.common;
import net.minecraftforge.api.distmarker.Dist;
/**
 * Lacks Forge's runtime retention, so reflection cannot see it.
 */
public @interface Mod {
    String value();
    @interface EventBusSubscriber {
        String modid() default "";
        Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
    }
}
