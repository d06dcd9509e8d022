// Stand-in for the game (not served here): [ItemStack].
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        // Empty gives null here, where the game gives the air item.
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    /** Adds damage to a damageable stack; at its max damage the stack breaks. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // No Unbreaking or creative check here, unlike the game.
        if (item.settings.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.settings.maxDamage) {
            method_7934(1);
            damage = 0;
        }
    }

    public class_1799 method_7972() {
        // The game returns EMPTY for an empty stack.
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** Adds an enchantment at a level, as the /enchant command does. */
    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public boolean method_7942() {
        return !enchantments.isEmpty();
    }

    @Override
    public String toString() {
        if (method_7960()) return "nothing";
        String name = class_2561.method_43471(item.method_7876()).getString();
        return count + " " + name + (damage > 0 ? " (damage " + damage + " of " + item.settings.maxDamage + ")" : "");
    }
}
