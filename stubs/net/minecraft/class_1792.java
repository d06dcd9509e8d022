// Stand-in for the game (not served here): [Item].
package net.minecraft;

import java.util.List;

public class class_1792 {
    final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        // Slashes in the path stay, where the game turns them into dots.
        return "item." + id.namespace() + "." + id.path();
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public boolean method_7870(class_1799 stack) {
        return stack.method_7942();
    }

    // Only the max damage is kept: stacks here never merge, and rarity only colours the name.
    public static class class_1793 {
        int maxDamage;

        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }
    }

    public interface class_9635 {
    }
}
