/*
 * Tests the meerkat end to end on top of the state that MeerkatExample's static block loads once:
 * each test spawns a meerkat from the egg into a new ServerLevel and drives it through
 * interaction, ticks, goals, save and load, or a rendered frame. Helpers make items by nutrition,
 * hand an item to a player and interact, spawn other mobs with their own types, run the natural
 * spawn check at the origin and render a frame of a chosen variant. Registries, tabs and config
 * values are shared by all tests, so a test that changes config sets it back.
 */
package renmevia.animalgarden.meerkat.mob.meerkat;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.meerkat.MeerkatExample.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer.Draw;

import renmevia.animalgarden.meerkat.config.ModConfigs;
import renmevia.animalgarden.meerkat.setup.Registrations;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

class ModMobTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a new level holding one
     * meerkat.
     */
    final ServerLevel level = new ServerLevel();
    final ModMob meerkat = spawn(level);
    /**
     * The owner is not in the level unless a test adds it.
     */
    final Player owner = new Player(level);

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", path);
    }

    static ItemStack item(int nutrition) {
        Item.Properties properties = new Item.Properties();
        // Nutrition 0 gives an item with no food properties; every stack holds 64.
        return new ItemStack(new Item(nutrition == 0 ? properties : properties.food(new FoodProperties(nutrition))), 64);
    }

    InteractionResult use(Player player, ItemStack stack) {
        player.setItemInHand(MAIN_HAND, stack);
        return meerkat.mobInteract(player, MAIN_HAND);
    }

    <T extends LivingEntity> T spawnOther(EntityType.EntityFactory<T> factory) {
        EntityType<T> type = EntityType.Builder.of(factory, MobCategory.MONSTER).build(null);
        // Gives the new type a max health of 20 through a fresh attribute event before the entity
        // is created.
        new EntityAttributeCreationEvent().put(type, AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20).build());
        T entity = type.create(level, EntitySpawnReason.NATURAL);
        level.addFreshEntity(entity);
        return entity;
    }

    boolean spawnCheckPasses(ServerLevel level) {
        // Runs the meerkat's natural spawn rule at the origin with the level's own random.
        return SpawnPlacements.checkSpawnRules(Registrations.MOB.get(), level, EntitySpawnReason.NATURAL, new BlockPos(0, 0, 0), level.random);
    }

    List<Draw> frame(int variantType) {
        // Only VariantType is given; the other saved fields load as zero, as the save test checks.
        meerkat.load(new ValueInput(Map.of("VariantType", variantType)));
        return render(meerkat).drawn;
    }

    @Test
    void loadingRegistersConfigTypeEggSoundsAttributesAndTab() {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id("meerkat"));
        assertSame(type, meerkat.getType());
        assertEquals(List.of(MobCategory.CREATURE, 0.6F, 0.85F), List.of(type.properties.category(), type.properties.width(), type.properties.height()));
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(id("mob_spawn_egg"));
        // Tint 0 is the egg's background colour and tint 1 its highlight.
        assertEquals(List.of(0xffdea0, 0x32271c), List.of(egg.getColor(0), egg.getColor(1)));
        for (String sound : List.of("entity.animalgarden_meerkat.idle", "entity.animalgarden_meerkat.hurt")) {
            assertEquals(id(sound), ForgeRegistries.SOUND_EVENTS.getValue(id(sound)).location());
        }
        assertSame(ModConfigs.SPEC, CONTEXT.configs.get(ModConfig.Type.COMMON));
        // Speed is expected as the float 0.275 widened to double, which differs slightly from the
        // double 0.275.
        assertEquals(List.of(6.0, (double) 0.275F, 2.0, 32.0, 16.0), List.of((double) meerkat.getHealth(), meerkat.getAttributeValue(Attributes.MOVEMENT_SPEED),
                meerkat.getAttributeValue(Attributes.ATTACK_DAMAGE), meerkat.getAttributeValue(Attributes.FOLLOW_RANGE), meerkat.getAttributeValue(Attributes.TEMPT_RANGE)));
        assertEquals(List.of(egg), SPAWN_EGGS_TAB.entries());
        assertEquals(List.of(), COMBAT_TAB.entries());
    }

    @Test
    void spawnCheckReadsTheConfiguredWeightAndMaximum() {
        // Weight 100 makes nextInt(100) < 100 hold on every roll, leaving only the count limit.
        ModConfigs.WEIGHT.set(100);
        ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning.set(2);
        // The fixture's one meerkat is under the limit of 2.
        assertTrue(spawnCheckPasses(level));
        spawn(level);
        // With a second meerkat the count reaches 2 and the check fails.
        assertFalse(spawnCheckPasses(level));
        ModConfigs.WEIGHT.set(0);
        // Weight 0 fails even in an empty level, since nextInt(100) is never below 0.
        assertFalse(spawnCheckPasses(new ServerLevel()));
        // Restores the defaults, since the config values are static and shared by every test.
        ModConfigs.WEIGHT.set(10);
        ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning.set(6);
    }

    @Test
    void frameDrawsTheDefaultTextureThenFourTintedSkinPasses() {
        Map<String, Integer> tints = new TreeMap<>();
        // substring(24) drops the textures/entity/meerkat/ prefix; the TreeMap keeps the last
        // colour drawn with each file.
        frame(3).forEach(draw -> tints.put(draw.texture().path().substring(24), draw.color()));
        // -1 is opaque white, which leaves the default texture untinted.
        assertEquals(Map.of("default.png", -1, "eyes.png", 0xFF000000, "legs.png", 0xFFC8BEBB, "pelt1.png", 0xFF8C98A7, "pelt2.png", 0xFFE4E8F1), tints);
        assertTrue(frame(0).stream().allMatch(draw -> draw.texture() == ModMobRenderer.DEFAULT));
        // At variant 8 the eyes pass on the body part has tint 0xFFC92C34 instead of the black
        // seen at variant 3.
        assertTrue(frame(8).contains(new Draw(id("textures/entity/meerkat/eyes.png"), 0xFFC92C34, "body")));
    }

    @Test
    void sittingAndWalkingStartClipsThatTheScaledModelPlays() {
        meerkat.setOrderedToSit(true);
        // A walk speed above zero makes the next tick start the walk clip.
        meerkat.walkAnimation.setSpeed(0.5F);
        meerkat.tick();
        assertTrue(meerkat.sitAnimationState.isStarted() && meerkat.walkAnimationState.isStarted());
        ModMobRenderer renderer = renderer();
        ModMobRenderState state = renderer.createRenderState();
        renderer.extractRenderState(meerkat, state, 0.5F);
        PoseStack poseStack = new PoseStack();
        renderer.render(state, poseStack, new MultiBufferSource(), 0);
        // The pose stack's scale field multiplies the x factors of every scale call, so the adult
        // was scaled to 0.9.
        assertEquals(0.9F, poseStack.scale);
        ModMobModel adult = renderer.getModel();
        assertNotEquals(0.0F, adult.root().getChild("body").xRot);
        assertNotEquals(0.0F, adult.root().getChild("left_front_leg").xRot);
        // Marking the state as a baby makes render switch to another model.
        state.isBaby = true;
        renderer.render(state, poseStack, new MultiBufferSource(), 0);
        assertNotSame(adult, renderer.getModel());
        meerkat.walkAnimation.setSpeed(0.0F);
        meerkat.tick();
        assertFalse(meerkat.walkAnimationState.isStarted());
    }

    @Test
    void onTheClientAWinkDoesNotRestartBeforeHalfASecond() {
        Level client = new Level(true);
        // Every nextInt returns 0, so each random roll comes out the same on every run.
        client.random = new RandomSource() {
            public int nextInt(int bound) { return 0; }
        };
        ModMob onClient = spawn(client);
        onClient.aiStep();
        assertTrue(onClient.idleAnimationState.isStarted());
        onClient.tickCount = 10;
        onClient.aiStep();
        // Ten ticks at 50 ms each: the wink started at tick 0 is still running at 500 ms.
        assertEquals(500, onClient.winkAnimationState.getTimeInMillis(10));
        onClient.tickCount = 11;
        onClient.aiStep();
        // At 550 ms the wink has restarted, so its time reads 0 at tick 11.
        assertEquals(0, onClient.winkAnimationState.getTimeInMillis(11));
    }

    @Test
    void foodTamesOneTimeInThreeAndOtherItemsDoNot() {
        assertFalse(use(owner, item(0)).consumesAction());
        ItemStack food = item(1);
        while (!meerkat.isTame()) {
            // Every feed is consumed, whether it tames or not.
            assertTrue(use(owner, food).consumesAction());
        }
        // Feeds used are 64 minus the count left, and all but the last send event 6: 60 left means
        // three 6s and then one 7.
        List<Byte> events = new ArrayList<>(Collections.nCopies(63 - food.getCount(), (byte) 6));
        events.add((byte) 7);
        assertEquals(events, level.entityEvents);
        // Taming makes the feeder the owner and orders the meerkat to sit.
        assertTrue(meerkat.isOwnedBy(owner) && meerkat.isOrderedToSit());
    }

    @Test
    void foodHealsATamedMeerkatAndOnlyItsOwnerMakesItSit() {
        meerkat.tame(owner);
        meerkat.hurtServer(level, new DamageSource(null), 5.0F);
        use(owner, item(2));
        // 5 damage left 1 of the 6 health, and the nutrition-2 item brings it to 5.
        assertEquals(5.0F, meerkat.getHealth());
        // A non-food item from a player other than the owner does nothing.
        assertFalse(use(new Player(level), item(0)).consumesAction() || meerkat.isOrderedToSit());
        assertTrue(use(owner, item(0)).consumesAction() && meerkat.isOrderedToSit());
    }

    @Test
    void onlyTheBabyOfATamedParentKeepsOwnerAndVariant() {
        meerkat.load(new ValueInput(Map.of("VariantType", 5)));
        // The baby of a wild parent has variant 0 although the parent is variant 5.
        assertEquals(0, ((ModMob) meerkat.getBreedOffspring(level, meerkat)).getVariantType());
        meerkat.tame(owner);
        ModMob baby = (ModMob) meerkat.getBreedOffspring(level, meerkat);
        assertTrue(baby.isTame() && baby.isOwnedBy(owner) && baby.getVariantType() == 5);
    }

    @Test
    void fleesOnlyUntamedPanicsOnlyUnaggressiveAndStandsWhenHit() {
        level.addFreshEntity(owner);
        owner.x = 20;
        // The owner stands 20 blocks away, inside the goal's 24.
        ModMob.MobAvoidEntityGoal<Player> flee = meerkat.new MobAvoidEntityGoal<>(meerkat, Player.class, 24, 1.5, 1.5);
        assertTrue(flee.canUse());
        meerkat.tame(owner);
        assertFalse(flee.canUse());
        meerkat.setOrderedToSit(true);
        // A hit, even from the owner, makes a sitting meerkat stand.
        meerkat.hurtServer(level, new DamageSource(owner), 1.0F);
        assertFalse(meerkat.isOrderedToSit());
        ModMob.ModMobPanicGoal panic = meerkat.new ModMobPanicGoal(1.0);
        assertTrue(panic.canUse());
        panic.tick();
        assertEquals(20, meerkat.x);
        meerkat.setAggressive(true);
        // An aggressive meerkat does not panic.
        assertFalse(panic.canUse());
    }

    @Test
    void wantsToAttackSparesFriendsAndHarmlessTargets() {
        AbstractHorse horse = spawnOther(AbstractHorse::new);
        ModMob mine = spawn(level), theirs = spawn(level);
        TamableAnimal pet = this.<TamableAnimal>spawnOther((type, world) -> new TamableAnimal(type, world) {
            public boolean isFood(ItemStack stack) { return false; }
            public AgeableMob getBreedOffspring(ServerLevel server, AgeableMob mate) { return null; }
        });
        Player teammate = new Player(level);
        // Before anyone is tamed or in a team, a wild horse, a wild meerkat and a teamless player
        // are all targets.
        assertTrue(meerkat.wantsToAttack(horse, owner) && meerkat.wantsToAttack(mine, owner) && meerkat.wantsToAttack(teammate, owner));
        horse.tamed = true;
        pet.tame(owner);
        mine.tame(owner);
        theirs.tame(teammate);
        teammate.team = owner.team = "red";
        for (LivingEntity target : List.of(spawnOther(Creeper::new), spawnOther(Ghast::new), spawnOther(ArmorStand::new), horse, pet, mine, teammate)) {
            // Creepers, ghasts, armor stands, tamed horses, the owner's pets and the owner's
            // teammates are spared.
            assertFalse(meerkat.wantsToAttack(target, owner));
        }
        // A meerkat owned by the teammate is still a target.
        assertTrue(meerkat.wantsToAttack(theirs, owner));
    }

    @Test
    void angerCountsDownAndTargetsOnlyThatPlayer() {
        meerkat.tame(owner);
        Player stranger = new Player(level);
        level.addFreshEntity(stranger);
        meerkat.aiStep();
        assertNull(meerkat.getTarget());
        meerkat.setPersistentAngerTarget(stranger.getUUID());
        meerkat.startPersistentAngerTimer();
        int time = meerkat.getRemainingPersistentAngerTime();
        // The anger timer starts somewhere from 400 to 780 ticks.
        assertTrue(time >= 400 && time <= 780);
        meerkat.aiStep();
        assertEquals(time - 1, meerkat.getRemainingPersistentAngerTime());
        // Each aiStep takes one tick off and targets the player the meerkat is angry at.
        assertSame(stranger, meerkat.getTarget());
    }

    @Test
    void variantSizeAndAngerSurviveASaveAndMissingKeysLoadAsZero() {
        // AngryAt is stored as the UUID's string form.
        Map<String, Object> saved = Map.of("VariantType", 4, "SizeType", 2, "AngerTime", 500, "AngryAt", owner.getUUID().toString());
        meerkat.load(new ValueInput(saved));
        Map<String, Object> output = new HashMap<>();
        meerkat.saveWithoutId(new ValueOutput(output));
        assertEquals(saved, output);
        meerkat.load(new ValueInput(Map.of()));
        // An empty map loads as variant 0, size 0 and no anger.
        assertEquals(List.of(0, 0, 0), List.of(meerkat.getVariantType(), meerkat.getSizeType(), meerkat.getRemainingPersistentAngerTime()));
    }

    @Test
    void soundsAreQuietHighAndNeutral() {
        assertEquals(List.of(Registrations.IDLE.get(), Registrations.HURT.get(), Registrations.HURT.get(), SoundSource.NEUTRAL, 0.25F),
                List.of(meerkat.getAmbientSound(), meerkat.getHurtSound(null), meerkat.getDeathSound(), meerkat.getSoundSource(), meerkat.getSoundVolume()));
        for (int i = 0; i < 100; i++) {
            // Pitch varies around 2.0 and stays within 1.8 to 2.2 over 100 draws.
            assertEquals(2.0F, meerkat.getVoicePitch(), 0.2F);
        }
    }

    @Test
    void playersDoNotPushItButOtherMobsDo() {
        owner.x = 0.3;
        meerkat.doPush(owner);
        // A player 0.3 blocks away leaves the meerkat where it was.
        assertEquals(0, meerkat.x);
        Creeper creeper = spawnOther(Creeper::new);
        creeper.x = 0.3;
        meerkat.doPush(creeper);
        // A creeper at the same distance moves it.
        assertNotEquals(0, meerkat.x);
    }
}
