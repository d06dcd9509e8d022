// Stand-in for the game (not served here): [TooltipType].
package net.minecraft;

public interface class_1836 {
}
