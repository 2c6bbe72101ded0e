// Game stand-in.
package net.minecraft.world.entity;
/**
 * Only three of the game's spawn reasons.
 */
public enum EntitySpawnReason { NATURAL, BREEDING, SPAWN_ITEM_USE }
