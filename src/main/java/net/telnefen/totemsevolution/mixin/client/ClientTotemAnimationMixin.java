/*
 * Mixin targeting class_757 that declares no members or injections.
 */
package net.telnefen.totemsevolution.mixin.client;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_757.class)
public class ClientTotemAnimationMixin {
}
