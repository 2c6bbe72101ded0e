// Game stand-in.
package net.minecraft.world.entity.ai.attributes;
public enum Attributes { ARMOR, ARMOR_TOUGHNESS, ATTACK_DAMAGE, FOLLOW_RANGE, MAX_HEALTH, MOVEMENT_SPEED, TEMPT_RANGE }
