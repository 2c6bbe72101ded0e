// Game stand-in.
package net.minecraft.network.syncher;
public final class EntityDataSerializers {
    /**
     * A bare Object, unlike the game's integer serializer.
     */
    public static final Object INT = new Object();
}
