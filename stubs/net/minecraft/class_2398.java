// Stand-in for the game (not served here): [ParticleTypes], named by their intermediary names.
package net.minecraft;

public class class_2398 {
    /**
     * Plain strings here; the game's are particle types.
     */
    public static final String field_11220 = "class_2398.field_11220";
    public static final String field_11208 = "class_2398.field_11208";
    public static final String field_11240 = "class_2398.field_11240";
}
