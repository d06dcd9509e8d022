// Stand-in for the game (not served here): [World]; it keeps what was played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    /** A sound, particles or an entity status, with where it was played and how many. */
    public record Played(String what, double x, double y, double z, int count) {
    }

    public final List<class_1309> entities = new ArrayList<>();
    public final List<Played> played = new ArrayList<>();
    private final boolean client;
    private final class_5455 registries = new class_5455();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1309 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public void method_43128(class_1657 except, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        played.add(new Played("sound " + sound, x, y, z, 1));
    }

    public void method_8421(class_1309 entity, byte status) {
        // Recorded on client worlds too; the game sends statuses only from the server.
        played.add(new Played("entity status " + status, entity.method_23317(), entity.method_23318(), entity.method_23321(), 1));
    }

    public void method_8406(String particle, double x, double y, double z, double vx, double vy, double vz) {
        // Recorded even on a server world, where the game's addParticle shows nothing.
        played.add(new Played("particle " + particle, x, y, z, 1));
    }

    /** What was played, each kind with its total count. */
    public Map<String, Integer> summary() {
        Map<String, Integer> summary = new LinkedHashMap<>();
        played.forEach(p -> summary.merge(p.what(), p.count(), Integer::sum));
        return summary;
    }
}
