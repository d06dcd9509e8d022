// Stand-in for the game (not served here): [MutableText].
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String literal, String key) {
        super(literal, key);
    }

    public class_5250 method_27692(class_124 formatting) {
        this.format = formatting;
        return this;
    }
}
