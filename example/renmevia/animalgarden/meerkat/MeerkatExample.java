/*
 * Loads the meerkat mod outside the game and runs it once. The static block hands CONTEXT to
 * ModSetup, puts ModEvents and ClientInit on the mod bus, then posts the registry, attribute,
 * spawn-placement, creative-tab, layer and renderer events, whose results stay in the registries
 * and in the event objects held as fields. spawn, renderer and render build on that state: the egg
 * comes from the registry, the renderer from the factory stored in RENDERERS and the models from
 * LAYERS.layers. main spawns a meerkat, feeds it until tame, ticks the level, saves the meerkat
 * and prints the results; the tests import these same statics.
 */
package renmevia.animalgarden.meerkat;

import java.lang.invoke.MethodHandles;
import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import renmevia.animalgarden.meerkat.mob.meerkat.*;
import renmevia.animalgarden.meerkat.setup.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** The start: does the loader's and the game's part and prints what each step gave. */
public class MeerkatExample {
    public static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    /**
     * Each tab event gets its own list, so main and the tests can count what the handlers added to
     * that tab alone.
     */
    public static final BuildCreativeModeTabContentsEvent SPAWN_EGGS_TAB = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS, new ArrayList<>());
    public static final BuildCreativeModeTabContentsEvent COMBAT_TAB = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT, new ArrayList<>());
    /**
     * Shared by the static block and the tests, which read the configs registered on it.
     */
    public static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();

    static {
        // Only what the constructor does with CONTEXT is kept; the ModSetup object itself is
        // dropped.
        new ModSetup(CONTEXT);
        // Both handler classes are on the bus before any event below is posted, so none of their
        // handlers misses one.
        CONTEXT.getModBusGroup().register(MethodHandles.lookup(), ModEvents.class);
        CONTEXT.getModBusGroup().register(MethodHandles.lookup(), ClientInit.class);
        // Posted in list order, once per class load: entity types, sounds and items first, then
        // attributes, spawn placements, the two tabs, model layers and renderers.
        for (Object event : List.of(new RegisterEvent(ForgeRegistries.ENTITY_TYPES), new RegisterEvent(ForgeRegistries.SOUND_EVENTS), new RegisterEvent(ForgeRegistries.ITEMS),
                new EntityAttributeCreationEvent(), new SpawnPlacementRegisterEvent(), SPAWN_EGGS_TAB, COMBAT_TAB, LAYERS, RENDERERS)) {
            CONTEXT.getModBusGroup().post(event);
        }
    }

    /** Spawns a meerkat from the spawn egg, as a player using it does. */
    public static ModMob spawn(Level level) {
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM.get();
        // The type comes from the egg's stack, as when a player uses it; the cast holds only while
        // that type creates a ModMob.
        ModMob meerkat = (ModMob) egg.getType(new ItemStack(egg, 1)).create(level, EntitySpawnReason.SPAWN_ITEM_USE);
        // Until it is added, the meerkat is not in the level, so spawn checks and entity counts
        // would not see it.
        level.addFreshEntity(meerkat);
        return meerkat;
    }

    public static ModMobRenderer renderer() {
        // Builds a new renderer on each call from the factory stored for the meerkat type, using
        // the layer definitions the layers event collected.
        return (ModMobRenderer) RENDERERS.renderers.get(Registrations.MOB.get()).create(new EntityRendererProvider.Context(LAYERS.layers));
    }

    /** Renders one frame of the meerkat and returns what it drew. */
    public static MultiBufferSource render(ModMob meerkat) {
        ModMobRenderer renderer = renderer();
        ModMobRenderState state = renderer.createRenderState();
        // 0.5 is the partial tick, half-way between the last two ticks.
        renderer.extractRenderState(meerkat, state, 0.5F);
        // A fresh buffer, so the returned draws hold this frame only.
        MultiBufferSource buffer = new MultiBufferSource();
        // 0xF000F0 is the game's packed full-brightness light value.
        renderer.render(state, new PoseStack(), buffer, 0xF000F0);
        return buffer;
    }

    public static void main(String[] args) {
        ServerLevel level = new ServerLevel();
        ModMob meerkat = spawn(level);
        Player player = new Player(level);
        // Sixteen items of nutrition 3, matching the loop's limit of sixteen feeds.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new Item(new Item.Properties().food(new FoodProperties(3))), 16));
        // Stops at the first feed that tames, or after sixteen; the meerkat may still be wild,
        // which the second print shows.
        for (int fed = 0; fed < 16 && !meerkat.isTame(); fed++) {
            meerkat.mobInteract(player, InteractionHand.MAIN_HAND);
        }
        level.tick();
        Map<String, Object> saved = new HashMap<>();
        meerkat.saveWithoutId(new ValueOutput(saved));
        System.out.println("Registered " + ForgeRegistries.ENTITY_TYPES.keySet() + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.SOUND_EVENTS.keySet()
                + "; spawn-eggs tab: " + SPAWN_EGGS_TAB.entries().size() + " item, combat tab: " + COMBAT_TAB.entries().size());
        System.out.println("Egg spawned a meerkat: health " + meerkat.getHealth()
                + "; fed until tame " + meerkat.isTame() + ", entity events " + level.entityEvents + ", sitting " + meerkat.isInSittingPose());
        // Each texture drawn is listed once, in the order it was first drawn.
        System.out.println("Frame drew " + render(meerkat).drawn.stream().map(draw -> draw.texture().path()).distinct().toList() + "; saved " + saved);
    }
}
