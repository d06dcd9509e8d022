// Stand-in for the game (not served here): [Random].
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();
    /** When set, every roll gives this value. */
    public Double fixed;

    public double method_43058() {
        return fixed != null ? fixed : random.nextDouble();
    }
}
