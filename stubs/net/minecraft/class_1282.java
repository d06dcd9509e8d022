// Stand-in for the game (not served here): [DamageSource].
package net.minecraft;

public record class_1282(class_1309 attacker) {
}
