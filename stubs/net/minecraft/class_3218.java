// Stand-in for the game (not served here): [ServerWorld].
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public int method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        played.add(new Played("particle " + particle, x, y, z, count));
        // Returns count; the game returns how many players were sent it.
        return count;
    }
}
