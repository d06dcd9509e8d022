/*
 * Status effect whose update, run on ticks where the remaining duration is a multiple of 20, first
 * applies the bearer's own benefits through aplicarBeneficiosJugador. It then hits living entities
 * near the bearer with particles and damage. Benefits are food, healing, absorption and putting
 * out fire, and all of them scale with the amplifier.
 */
package net.telnefen.totemsevolution.effect;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3988;
import net.minecraft.class_4081;

public class SunBlessingEffect extends class_1291 {

    public SunBlessingEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        // Only the server side acts; on the client the method does nothing and still returns true.
        if (!entity.method_37908().method_8608()) {

            aplicarBeneficiosJugador(entity, amplifier);

            double radius = 6.0;
            // The box is the bearer's bounding box grown by 6 on every axis, so it is a cube, not
            // a sphere: a target 6 blocks away on two axes at once still counts.
            class_238 area = entity.method_5829().method_1014(radius);

            List<class_1309> targets = entity.method_37908().method_8390(class_1309.class, area, candidate -> {

                if (candidate == entity) return false;

                // Ignorar comerciantes, gólems de hierro, mascotas domesticadas y otros jugadores
                if (candidate instanceof class_3988) return false;
                if (candidate instanceof class_1439) return false;
                if (candidate instanceof class_1321 tameable && tameable.method_6181()) return false;
                if (candidate instanceof class_1657 && candidate != entity) {
                    return false;
                }
                return true;
            });

            // Damage grows by 2 per amplifier level: amplifier 0 deals 5, amplifier 2 deals 9.
            float damageAmount = 5.0f + (amplifier * 2.0f);

            for (class_1309 target : targets) {
                if (target == entity) continue;
                if (entity.method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(
                            class_2398.field_11208,
                            target.method_23317(), target.method_23318() + (target.method_17682() * 0.5), target.method_23321(),
                            15, 0.2, 0.2, 0.2, 0.1
                    );
                }
                target.field_6008 = 0;
                // A player bearer builds the damage source with method_48802(player); any other
                // bearer uses method_48830.
                if (entity instanceof class_1657 player) {
                    target.method_5643(entity.method_48923().method_48802(player), damageAmount);
                } else {
                    target.method_5643(entity.method_48923().method_48830(), damageAmount);
                }
            }
        }
        return true;
    }

    private void aplicarBeneficiosJugador(class_1309 entity, int amplifier) {
        // Hambre
        if (entity instanceof class_1657 player) {
            // Food added is 6 + 2·amplifier with 1.0 as the second argument, e.g. 8 at amplifier
            // 1.
            player.method_7344().method_7585(6 + (amplifier * 2), 1.0f);
        }

        // Vida
        if (entity.method_6032() < entity.method_6063()) {
            // Heals only when below max, by 4 + 2·amplifier, e.g. 6 at amplifier 1.
            entity.method_6025(4.0f + (amplifier * 2.0f));
        }

        // Absorción (Corazones dorados)
        float targetAbs = 16.0f + (amplifier * 4.0f);
        // Absorption is only raised, never lowered: at amplifier 0, an entity with 10 goes to 16,
        // while one with 20 keeps 20.
        if (entity.method_6067() < targetAbs) {
            entity.method_6073(targetAbs);
        }

        // Apagar Fuego Natural
        if (entity.method_5809()) {
            entity.method_5646();
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // True when duration is divisible by 20 (200, 180, ...), which spaces updates 20 ticks
        // apart.
        return duration % 20 == 0;
    }
}
