// Game stand-in.
package net.minecraft.world;
public enum InteractionResult {
    SUCCESS, SUCCESS_SERVER, PASS;
    public boolean consumesAction() { return this != PASS; }
    public InteractionResult withoutItem() { return this; }
}
