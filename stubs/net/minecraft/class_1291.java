// Stand-in for the game (not served here): [StatusEffect], with no behaviour of its own.
package net.minecraft;

public class class_1291 {
    /**
     * Category and color are dropped here; the game's effect keeps both.
     */
    public class_1291(class_4081 category, int color) {
    }

    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
