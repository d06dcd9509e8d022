// Stand-in for the game (not served here): [Registry].
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_2378<T> {
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();
    private final Function<class_2960, T> source;

    public class_2378() {
        this(id -> null);
    }

    /** A data-driven registry: source reads the value of an id on first lookup, or gives null. */
    public class_2378(Function<class_2960, T> source) {
        this.source = source;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        method_47985(registry, id, value);
        return value;
    }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        class_6880<T> entry = new class_6880<>(id, value);
        // A repeated id replaces its entry; the game's registry throws.
        registry.entries.put(id, entry);
        return entry;
    }

    public Optional<class_6880<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(entries.computeIfAbsent(key.id(), id -> {
            T value = source.apply(id);
            return value == null ? null : new class_6880<>(id, value);
        }));
    }

    public T method_10223(class_2960 id) {
        class_6880<T> entry = entries.get(id);
        // Unknown ids give null even for the item registry, which in the game gives air.
        return entry == null ? null : entry.value();
    }

    public class_2960 method_10221(T value) {
        return entries.values().stream().filter(e -> e.value() == value).map(class_6880::id).findFirst().orElse(null);
    }
}
