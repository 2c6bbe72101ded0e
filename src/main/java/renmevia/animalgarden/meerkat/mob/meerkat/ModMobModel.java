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

/**
 * Body with head, ears, eyelids and tail, and four legs; each started clip moves its part.
 */
public class ModMobModel extends EntityModel<ModMobRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", "meerkat"), "main");
    public static final ModelLayerLocation BABY_LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("animalgarden_meerkat", "meerkat_baby"), "main");
    public static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);

    /** Left front, right front, left hind, right hind. */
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
            this.legs[i] = root.getChild(LEGS[i]);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.addOrReplaceChild("body", cube(0, 0).addBox(-2.0F, -9.0F, -1.5F, 4.0F, 9.0F, 3.0F), PartPose.offset(0.0F, 21.0F, 0.0F));
        PartDefinition head = body.addOrReplaceChild("head", cube(0, 12).addBox(-1.5F, -3.0F, -3.0F, 3.0F, 3.0F, 4.0F), PartPose.offset(0.0F, -9.0F, 0.0F));
        head.addOrReplaceChild("left_ear", cube(14, 12).addBox(0.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F), PartPose.offset(1.5F, -2.0F, 0.0F));
        head.addOrReplaceChild("right_ear", cube(14, 14).addBox(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F), PartPose.offset(-1.5F, -2.0F, 0.0F));
        head.addOrReplaceChild("eyelids", cube(14, 16).addBox(-1.5F, -0.5F, 0.0F, 3.0F, 1.0F, 0.0F), PartPose.offset(0.0F, -2.0F, -3.01F));
        body.addOrReplaceChild("tail", cube(14, 0).addBox(-0.5F, 0.0F, 0.0F, 1.0F, 1.0F, 6.0F), PartPose.offset(0.0F, -1.0F, 1.5F));
        for (int i = 0; i < 4; i++) {
            root.addOrReplaceChild(LEGS[i], cube(4 * i, 19).addBox(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F), PartPose.offset(i % 2 == 0 ? 1.0F : -1.0F, 21.0F, i < 2 ? -1.0F : 1.0F));
        }
        return LayerDefinition.create(mesh, 32, 32);
    }

    private static CubeListBuilder cube(int u, int v) {
        return CubeListBuilder.create().texOffs(u, v);
    }

    @Override
    public void setupAnim(ModMobRenderState state) {
        // Resets every part to its rest pose before the clips add their motion.
        super.setupAnim(state);
        this.head.yRot = state.yRot * ((float) Math.PI / 180F);
        this.head.xRot = state.xRot * ((float) Math.PI / 180F);
        float age = state.ageInTicks;
        play(this.body, state.sitAnimationState, age, 2.0F, true, 0.3F);
        play(this.body, state.idleAnimationState, age, 4.0F, true, 0.05F);
        for (int i = 0; i < 4; i++) {
            // Diagonal legs swing together.
            play(this.legs[i], state.walkAnimationState, age, 1.0F, true, i == 0 || i == 3 ? 0.8F : -0.8F);
        }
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
        float time = clip.getTimeInMillis(ageInTicks) / 1000.0F;
        if (clip.isStarted() && (loops || time <= seconds)) {
            part.xRot += amount * (float) Math.sin(2.0 * Math.PI * (time % seconds) / seconds);
        }
    }
}
