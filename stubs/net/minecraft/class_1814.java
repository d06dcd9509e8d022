// Stand-in for the game (not served here): [Rarity].
package net.minecraft;

public enum class_1814 {
    /**
     * No common value here, unlike the game.
     */
    field_8907, // uncommon
    field_8903, // rare
    field_8904 // epic
}
