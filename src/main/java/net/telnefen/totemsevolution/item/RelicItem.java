/*
 * Item subclass that adds nothing beyond passing its settings upward.
 */
package net.telnefen.totemsevolution.item;

import net.minecraft.class_1792;

public class RelicItem extends class_1792 {

    public RelicItem(class_1792.class_1793 settings) {
        super(settings);
    }

}
