// Stand-in for the game (not served here): [TameableEntity].
package net.minecraft;

public class class_1321 extends class_1309 {
    private boolean tamed;

    public class_1321(class_1937 world) {
        super(world);
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }
}
