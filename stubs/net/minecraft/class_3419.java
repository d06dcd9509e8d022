// Stand-in for the game (not served here): [SoundCategory].
package net.minecraft;

public enum class_3419 {
    /**
     * Only one category here; the game has more.
     */
    field_15248 // players
}
