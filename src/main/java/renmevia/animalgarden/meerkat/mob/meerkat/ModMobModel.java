/*
 * Builds the meerkat's part tree and poses it each frame from a render state. createBodyLayer puts
 * head, ears, eyelids and tail beneath the body and the four legs beside it on the root, and the
 * constructor looks the parts up along those same names and paths. setupAnim resets the pose,
 * turns the head to the state's angles and then, through play, adds a sine swing on xRot for each
 * started clip, so clips on the same part add together.
 */
package renmevia.animalgarden.meerkat.mob.meerkat;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;

/** Body with head, ears, eyelids and tail, and four legs; each started clip moves its part. */
public class ModMobModel extends EntityModel<ModMobRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", "meerkat"), "main");
    /**
     * A second layer for babies; BABY_TRANSFORMER halves a mesh's size.
     */
    public static final ModelLayerLocation BABY_LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", "meerkat_baby"), "main");
    public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);

    /**
     * Order matters: indices 0 and 1 are front legs, 2 and 3 hind, even indices left;
     * createBodyLayer and setupAnim both depend on it.
     */
    private static final String[] LEGS = {"left_front_leg", "right_front_leg", "left_hind_leg", "right_hind_leg"};

    private final ModelPart body, head, leftEar, rightEar, eyelids, tail;
    private final ModelPart[] legs = new ModelPart[4];

    public ModMobModel(ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.head = body.getChild("head");
        this.leftEar = head.getChild("left_ear");
        this.rightEar = head.getChild("right_ear");
        this.eyelids = head.getChild("eyelids");
        this.tail = body.getChild("tail");
        for (int i = 0; i < 4; i++) {
            // Legs hang from the root, not the body, so swinging the body does not carry them.
            this.legs[i] = root.getChild(LEGS[i]);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The body's box spans 9 units up from its position, so the head's y of -9 sets it on top.
        PartDefinition body = part(root, "body", 0, 0, 4, 9, 3, 0, 21, 0);
        PartDefinition head = part(body, "head", 0, 12, 3, 3, 4, 0, -9, -1);
        part(head, "left_ear", 14, 12, 1, 1, 1, 1.5F, -2, 0);
        part(head, "right_ear", 14, 14, 1, 1, 1, -1.5F, -2, 0);
        part(head, "eyelids", 14, 16, 3, 1, 0, 0, -2, -3);
        part(body, "tail", 14, 0, 1, 1, 6, 0, -1, 4.5F);
        for (int i = 0; i < 4; i++) {
            // For i = 0 (left front) this gives texture u 0, x 1 and z -1; for i = 3 (right hind),
            // u 12, x -1 and z 1.
            part(root, LEGS[i], 4 * i, 19, 1, 3, 1, i % 2 == 0 ? 1 : -1, 24, i < 2 ? -1 : 1);
        }
        // All the texture offsets above must fit this 32 by 32 texture.
        return LayerDefinition.create(mesh, 32, 32);
    }

    /** Adds a part with one box of the given size, its base centred on the part's position. */
    private static PartDefinition part(PartDefinition parent, String name, int u, int v, float width, float height, float depth, float x, float y, float z) {
        // For a width of 4, height 9 and depth 3 the box runs x -2 to 2, y -9 to 0 and z -1.5 to
        // 1.5.
        return parent.addOrReplaceChild(name, CubeListBuilder.create().texOffs(u, v).addBox(-width / 2, -height, -depth / 2, width, height, depth), PartPose.offset(x, y, z));
    }

    @Override
    public void setupAnim(ModMobRenderState state) {
        // Resets every part to its rest pose before the clips add their motion.
        super.setupAnim(state);
        // The state holds degrees; 90 becomes about 1.571 radians.
        this.head.yRot = state.yRot * ((float) Math.PI / 180F);
        this.head.xRot = state.xRot * ((float) Math.PI / 180F);
        float age = state.ageInTicks;
        // Sit and idle both swing the body, and their amounts add while both run, as do the three
        // head clips below.
        play(this.body, state.sitAnimationState, age, 2.0F, true, 0.3F);
        play(this.body, state.idleAnimationState, age, 4.0F, true, 0.05F);
        for (int i = 0; i < 4; i++) {
            // Diagonal legs swing together.
            play(this.legs[i], state.walkAnimationState, age, 1.0F, true, i == 0 || i == 3 ? 0.8F : -0.8F);
        }
        // A wink is one half-second swing of the eyelids; after that play adds nothing until the
        // clip restarts.
        play(this.eyelids, state.winkAnimationState, age, 0.5F, false, 1.0F);
        play(this.leftEar, state.idleLeftEarAnimationState, age, 3.0F, false, 0.4F);
        play(this.rightEar, state.idleRightEarAnimationState, age, 3.0F, false, 0.4F);
        play(this.tail, state.idleTailAnimationState, age, 9.0F, false, 0.5F);
        play(this.head, state.idleHeadAnimationState, age, 5.5F, false, 0.3F);
        play(this.head, state.idleHead2AnimationState, age, 5.5F, false, -0.3F);
        play(this.head, state.idleHead3AnimationState, age, 3.5F, false, 0.2F);
    }

    /** Swings the part by up to amount radians, once per clip length; a clip that does not loop then stops. */
    private static void play(ModelPart part, AnimationState clip, float ageInTicks, float seconds, boolean loops, float amount) {
        // Seconds since the clip started.
        float time = clip.getTimeInMillis(ageInTicks) / 1000.0F;
        // A clip that is not started adds nothing, and a one-shot clip adds nothing once its
        // length has passed.
        if (clip.isStarted() && (loops || time <= seconds)) {
            // Adds to the pose reset in setupAnim, one sine period per clip length: a 2-second
            // looping clip at 2.5 s has phase 0.25 and adds the full amount.
            part.xRot += amount * (float) Math.sin(2.0 * Math.PI * (time % seconds) / seconds);
        }
    }
}
