// Stand-in for the game (not served here): [PlayerEntity].
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hunger = new class_1702();
    public final List<String> chat = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1702 method_7344() {
        return hunger;
    }

    /** Keeps the message and prints it. */
    public void method_7353(class_2561 message, boolean overlay) {
        // overlay is ignored, so action-bar messages land in chat too.
        chat.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }
}
