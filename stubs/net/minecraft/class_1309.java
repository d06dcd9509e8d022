// Stand-in for the game (not served here): [LivingEntity]; a plain mob is made from it.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 {
    private final class_1937 world;
    private double x, y, z;
    private final UUID uuid = UUID.randomUUID();
    public int field_6012;
    public int field_6008;
    private int fireTicks;
    private float health = 20.0f;
    private float absorption;
    private boolean dead;
    public boolean invulnerable;
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_1324 maxHealth = new class_1324(20.0);
    private final class_5819 random = new class_5819();

    /** Made in a world, it enters that world. */
    public class_1309(class_1937 world) {
        this.world = world;
        world.entities.add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Every entity here is 1.8 tall, whereas the game takes the height from the entity's type and
     * pose.
     */
    public float method_17682() {
        return 1.8f;
    }

    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + method_17682(), z + 0.3);
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5805() {
        return !dead && health > 0;
    }

    public boolean method_5655() {
        return invulnerable;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) maxHealth.method_6194();
    }

    public void method_6025(float amount) {
        if (health > 0) method_6033(health + amount);
    }

    public float method_6067() {
        return absorption;
    }

    public void method_6073(float absorption) {
        this.absorption = Math.max(0, absorption);
    }

    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public boolean method_6092(class_1293 effect) {
        // Replaces any instance of the same effect outright, whereas the game merges the new one
        // with the old, keeping the stronger or longer one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(method_56079(hand));
    }

    public class_1268 method_6058() {
        return class_1268.field_5808;
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1324 method_5996(class_2960 attribute) {
        // Only max health is answered here and every other attribute gives null, whereas the game
        // returns an instance for each attribute the entity has.
        return attribute.equals(class_5134.field_23716) ? maxHealth : null;
    }

    public class_5819 method_59922() {
        return random;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    /**
     * Damage as the game deals it: nothing on a client world or to the dead; ALLOW_DAMAGE may
     * refuse it; absorption goes first; at 0 health ALLOW_DEATH decides whether it dies.
     */
    public boolean method_5643(class_1282 source, float amount) {
        // Armour, resistance, the invulnerable flag and the hurt cooldown are all left unchecked
        // here, whereas the game's damage applies each of them.
        if (world.method_8608() || !method_5805()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        float absorbed = Math.min(absorption, amount);
        absorption -= absorbed;
        method_6033(health - (amount - absorbed));
        if (health <= 0 && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
            dead = true;
            world.entities.remove(this);
        }
        return true;
    }

    /** A server tick: age, fire, then each status effect. */
    public void method_5773() {
        field_6012++;
        if (fireTicks > 0) fireTicks--;
        for (class_1293 effect : List.copyOf(effects.values())) {
            if (!effect.tick(this)) effects.remove(effect.method_5579());
        }
    }
}
