// Stand-in for the game (not served here): [HungerManager].
package net.minecraft;

public class class_1702 {
    private int food = 20;

    public void method_7585(int food, float saturation) {
        // Saturation is ignored here; the game adds it too.
        this.food = Math.min(this.food + food, 20);
    }

    public int method_7586() {
        return food;
    }

    public void method_7580(int food) {
        this.food = food;
    }
}
