// Stand-in for the game (not served here): [StatusEffectCategory].
package net.minecraft;

public enum class_4081 {
    /**
     * Only one category here; the game also has harmful and neutral.
     */
    field_18271 // beneficial
}
