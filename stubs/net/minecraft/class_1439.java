// Stand-in for the game (not served here): [IronGolemEntity].
package net.minecraft;

public class class_1439 extends class_1309 {
    public class_1439(class_1937 world) {
        super(world);
    }
}
