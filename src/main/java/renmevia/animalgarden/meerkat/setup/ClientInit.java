/*
 * Registers the meerkat's client-side rendering: two model layer definitions and a renderer bound
 * to the registered entity type. Forge calls these handlers only on the physical client.
 */
package renmevia.animalgarden.meerkat.setup;

import static renmevia.animalgarden.meerkat.setup.ModSetup.MODID;
import static renmevia.animalgarden.meerkat.setup.Registrations.MOB;

import renmevia.animalgarden.meerkat.mob.meerkat.ModMobModel;
import renmevia.animalgarden.meerkat.mob.meerkat.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
public class ClientInit {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
        // The baby layer builds the same body layer and then applies BABY_TRANSFORMER to it, so
        // any change to the body geometry carries over to both sizes.
        event.registerLayerDefinition(ModMobModel.BABY_LAYER_LOCATION,
                () -> ModMobModel.createBodyLayer().apply(ModMobModel.BABY_TRANSFORMER));
    }

    @SubscribeEvent
    public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(MOB.get(), ModMobRenderer::new);
    }
}
