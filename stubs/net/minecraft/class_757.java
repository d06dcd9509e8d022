// Stand-in for the game (not served here): [GameRenderer]; it keeps the floating item it showed.
package net.minecraft;

public class class_757 {
    public class_1799 floatingItem;

    public void method_3189(class_1799 stack) {
        floatingItem = stack;
    }
}
