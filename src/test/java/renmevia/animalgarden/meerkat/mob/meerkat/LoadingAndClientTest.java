package renmevia.animalgarden.meerkat.mob.meerkat;

import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.meerkat.MeerkatExample.*;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import renmevia.animalgarden.meerkat.config.ModConfigs;
import renmevia.animalgarden.meerkat.setup.Registrations;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

/** Jobs 1 to 8, through the loading that the example does. */
class LoadingAndClientTest {
    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", path);
    }

    static ModMob variant(int variantType) {
        ModMob meerkat = spawn(new ServerLevel());
        meerkat.load(new ValueInput(Map.of("VariantType", variantType)));
        return meerkat;
    }

    @Test
    void loadingRegistersConfigTypeEggSoundsAttributesAndTab() {
        ModMob meerkat = spawn(new ServerLevel());
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id("meerkat"));
        assertSame(type, meerkat.getType());
        assertEquals(List.of(MobCategory.CREATURE, 0.6F, 0.85F), List.of(type.category, type.width, type.height));
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(id("mob_spawn_egg"));
        assertEquals(List.of(0xffdea0, 0x32271c), List.of(egg.getColor(0), egg.getColor(1)));
        for (String sound : List.of("entity.animalgarden_meerkat.idle", "entity.animalgarden_meerkat.hurt")) {
            assertEquals(id(sound), ForgeRegistries.SOUND_EVENTS.getValue(id(sound)).location());
        }
        assertSame(ModConfigs.SPEC, CONTEXT.configs.get(ModConfig.Type.COMMON));
        assertEquals(List.of(6.0, (double) 0.275F, 2.0, 32.0, 16.0), List.of((double) meerkat.getHealth(), meerkat.getAttributeValue(Attributes.MOVEMENT_SPEED),
                meerkat.getAttributeValue(Attributes.ATTACK_DAMAGE), meerkat.getAttributeValue(Attributes.FOLLOW_RANGE), meerkat.getAttributeValue(Attributes.TEMPT_RANGE)));
        assertEquals(List.of(egg), SPAWN_EGGS_TAB.entries());
        assertEquals(List.of(), COMBAT_TAB.entries());
    }

    @Test
    void spawnCheckReadsTheConfiguredWeightAndMaximum() {
        ServerLevel level = new ServerLevel();
        EntityType<ModMob> type = Registrations.MOB.get();
        BlockPos pos = new BlockPos(0, 0, 0);
        ModConfigs.WEIGHT.set(100);
        ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning.set(2);
        spawn(level);
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, level.random));
        spawn(level);
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, level.random));
        ModConfigs.WEIGHT.set(0);
        assertFalse(SpawnPlacements.checkSpawnRules(type, new ServerLevel(), EntitySpawnReason.NATURAL, pos, level.random));
        ModConfigs.WEIGHT.set(10);
        ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning.set(6);
    }

    @Test
    void frameDrawsTheDefaultTextureThenFourTintedSkinPasses() {
        Map<String, Integer> tints = new TreeMap<>();
        render(variant(3)).drawn.forEach(draw -> tints.put(draw.texture().path().substring(24), draw.color()));
        assertEquals(Map.of("default.png", -1, "eyes.png", 0, "legs.png", 0xC8BEBB, "pelt1.png", 0x8C98A7, "pelt2.png", 0xE4E8F1), tints);
        assertTrue(render(variant(0)).drawn.stream().allMatch(draw -> draw.texture() == ModMobRenderer.DEFAULT));
        assertTrue(render(variant(8)).drawn.contains(new com.mojang.blaze3d.vertex.VertexConsumer.Draw(id("textures/entity/meerkat/eyes.png"), 0xC92C34, "body")));
    }

    @Test
    void rendererScalesAndSwitchesToTheBabyModel() {
        ModMobRenderer renderer = renderer();
        ModMobRenderState state = renderer.createRenderState();
        PoseStack poseStack = new PoseStack();
        renderer.render(state, poseStack, new MultiBufferSource(), 0);
        assertEquals(0.9F, poseStack.scale);
        ModMobModel adult = renderer.getModel();
        state.isBaby = true;
        renderer.render(state, poseStack, new MultiBufferSource(), 0);
        assertNotSame(adult, renderer.getModel());
    }

    @Test
    void sittingAndWalkingStartTheirClipsAndTheModelMovesTheParts() {
        ModMob meerkat = spawn(new ServerLevel());
        meerkat.setOrderedToSit(true);
        meerkat.walkAnimation.setSpeed(0.5F);
        meerkat.tick();
        assertTrue(meerkat.sitAnimationState.isStarted() && meerkat.walkAnimationState.isStarted());
        ModMobRenderer renderer = renderer();
        ModMobRenderState state = renderer.createRenderState();
        renderer.extractRenderState(meerkat, state, 0.5F);
        renderer.render(state, new PoseStack(), new MultiBufferSource(), 0);
        assertNotEquals(0.0F, renderer.getModel().root().getChild("body").xRot);
        assertNotEquals(0.0F, renderer.getModel().root().getChild("left_front_leg").xRot);
        meerkat.walkAnimation.setSpeed(0.0F);
        meerkat.tick();
        assertFalse(meerkat.walkAnimationState.isStarted());
    }

    @Test
    void onTheClientAWinkDoesNotRestartBeforeHalfASecond() {
        Level client = new Level(true);
        client.random = new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        ModMob meerkat = spawn(client);
        meerkat.aiStep();
        assertTrue(meerkat.idleAnimationState.isStarted());
        meerkat.tickCount = 10;
        meerkat.aiStep();
        assertEquals(500, meerkat.winkAnimationState.getTimeInMillis(10));
        meerkat.tickCount = 11;
        meerkat.aiStep();
        assertEquals(0, meerkat.winkAnimationState.getTimeInMillis(11));
    }
}
