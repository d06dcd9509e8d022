// Stand-in for the game (not served here): [DynamicRegistryManager], a world's registries; here only enchantments.
package net.minecraft;

public class class_5455 {
    private final class_2378<class_1887> enchantments = new class_2378<>(class_1887::load);

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Only the enchantment registry exists here; any other key throws.
        if (!key.equals(class_7924.field_41265)) throw new IllegalArgumentException("no registry " + key);
        return (class_2378<E>) (class_2378<?>) enchantments;
    }
}
