// Stand-in for the game (not served here): [SoundEvents], named by their intermediary names.
package net.minecraft;

public class class_3417 {
    /**
     * Plain strings here, not the game's sound events.
     */
    public static final String field_14931 = "class_3417.field_14931";
    public static final String field_14663 = "class_3417.field_14663";
}
