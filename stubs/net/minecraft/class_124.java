// Stand-in for the game (not served here): [Formatting].
package net.minecraft;

public enum class_124 {
    field_1080 // gray
}
