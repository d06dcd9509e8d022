// Stand-in for the game (not served here): [StatusEffectInstance].
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.effect, other.duration, other.amplifier);
    }

    public class_6880<class_1291> method_5579() {
        return effect;
    }

    /** One tick on the holder: the effect runs when it says so, then the duration counts down; false once it has ended. */
    boolean tick(class_1309 holder) {
        // A duration of -1 ends the effect at once here, whereas the game treats -1 as infinite.
        if (duration > 0) {
            if (effect.value().method_5552(duration, amplifier)) effect.value().method_5572(holder, amplifier);
            duration--;
        }
        return duration > 0;
    }

    @Override
    public String toString() {
        return effect.id() + " amplifier " + amplifier + " for " + duration + " ticks";
    }
}
