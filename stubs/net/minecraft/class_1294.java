// Stand-in for the game (not served here): [StatusEffects], registered entries with no behaviour of their own.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5907 = register("resistance");
    public static final class_6880<class_1291> field_5924 = register("regeneration");
    public static final class_6880<class_1291> field_5918 = register("fire_resistance");
    public static final class_6880<class_1291> field_5898 = register("absorption");
    public static final class_6880<class_1291> field_5904 = register("speed");
    public static final class_6880<class_1291> field_5922 = register("saturation");
    public static final class_6880<class_1291> field_5910 = register("strength");

    private static class_6880<class_1291> register(String name) {
        // The effects here do nothing, so regeneration never heals and absorption adds nothing,
        // unlike in the game.
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", name), new class_1291(class_4081.field_18271, 0));
    }
}
