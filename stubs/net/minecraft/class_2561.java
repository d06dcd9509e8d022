// Stand-in for the game (not served here): [Text].
package net.minecraft;

public class class_2561 {
    private final String literal;
    private final String key;
    public class_124 format;

    class_2561(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    public static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    public String getString() {
        return key == null ? literal : class_2477.method_4679(key);
    }

    /**
     * The game's toString describes content and style instead of this shown string.
     */
    @Override
    public String toString() {
        return getString();
    }
}
