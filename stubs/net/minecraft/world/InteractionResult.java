// Game stand-in.
package net.minecraft.world;
public class InteractionResult {
    public static final Success SUCCESS = new Success(), SUCCESS_SERVER = new Success();
    public static final InteractionResult PASS = new InteractionResult();
    public boolean consumesAction() { return this instanceof Success; }
    public static final class Success extends InteractionResult {
        public Success withoutItem() { return this; }
    }
}
