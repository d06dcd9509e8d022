/*
 * Applies three armor enchantments for players on the server through two Fabric hooks. At the end
 * of each server tick it reads each online player's four armor slots and rebuilds a max-health
 * modifier from vitality. Every 20 ticks it also damages entities near any player wearing
 * radiance. On each damage event against a player it sums evasion levels into a dodge chance and
 * cancels the damage on a successful roll. getEnchantmentHolder resolves each key through the
 * player's world registry, and a key missing there disables that enchantment.
 */
package net.telnefen.totemsevolution.event;

import java.util.List;
import java.util.Optional;

import net.telnefen.totemsevolution.TotemSEvolution;
import net.telnefen.totemsevolution.enchantment.MEnchantments;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class EnchantmentHandler {
    /**
     * One fixed identifier lets each tick remove the previous vitality modifier before adding the
     * new one, so bonuses never stack across ticks.
     */
    private static final class_2960 VITALITY_MODIFIER_ID = class_2960.method_60655(TotemSEvolution.MOD_ID, "solar_vitality_health");

    public static void registerEvents() {

        // --- LÓGICA DE VITALIDAD Y RADIANCIA (TICK SERVER) ---
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_1657 player : server.method_3760().method_14571()) {
                if (player.method_37908().method_8608()) continue;

                class_1304[] armorSlots = new class_1304[]{
                        class_1304.field_6169,
                        class_1304.field_6174,
                        class_1304.field_6172,
                        class_1304.field_6166
                };

                double expectedHealthBonus = 0.0;
                int radiancePiecesAtMax = 0;
                int totalRadianceLevel = 0;

                // Holders are looked up per player on every tick; an empty Optional means that
                // enchantment contributes nothing.
                var vitHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_VITALITY);
                var radHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_RADIANCE);

                for (class_1304 slot : armorSlots) {
                    class_1799 armorItem = player.method_6118(slot);

                    // VITALIDAD: CALCULO DE VIDA
                    if (vitHolder.isPresent()) {
                        // Only levels 1 to 3 add health. For example, boots at level 3 plus a
                        // helmet at level 2 give 5 + 3 = 8 points, four hearts.
                        int vitLvl = class_1890.method_8225(vitHolder.get(), armorItem);
                        if (vitLvl > 0) {
                            // + Vida máxima en puntos (2 puntos = 1 corazón)
                            if (vitLvl == 1) expectedHealthBonus += 1.0; // +1 punto
                            else if (vitLvl == 2) expectedHealthBonus += 3.0; // +3 puntos
                            else if (vitLvl == 3) expectedHealthBonus += 5.0; // +5 puntos
                        }
                    }

                    // RADIANCIA: CALCULO DE LIMITES
                    if (radHolder.isPresent()) {
                        int radLvl = class_1890.method_8225(radHolder.get(), armorItem);
                        if (radLvl > 0) {
                            totalRadianceLevel += radLvl;
                            // Every level adds to totalRadianceLevel, but only a piece at exactly
                            // level 3 counts toward the full-set bonus.
                            if (radLvl == 3) radiancePiecesAtMax++;
                        }
                    }
                }

                // APLICAR VITALIDAD
                var maxHealthAttr = player.method_5996(class_5134.field_23716);
                if (maxHealthAttr != null) {
                    // The modifier is removed every tick, even when the new bonus is zero, so
                    // taking the armor off drops the bonus on the next tick.
                    maxHealthAttr.method_6200(VITALITY_MODIFIER_ID);
                    if (expectedHealthBonus > 0) {
                        maxHealthAttr.method_26835(new class_1322(
                                VITALITY_MODIFIER_ID,
                                expectedHealthBonus,
                                class_1322.class_1323.field_6328
                        ));
                    }
                    // Ajuste de emergencia por si el modificador se quitó pero la vida actual es mayor
                    if (player.method_6032() > player.method_6063()) {
                        // Removing the modifier can leave health above the new maximum, so health
                        // is lowered to that maximum.
                        player.method_6033(player.method_6063());
                    }
                }

                // RADIANCIA: DAÑO EN AREA
                if (totalRadianceLevel > 0) {
                    // Damage fires only on ticks where player.field_6012 is a multiple of 20.
                    if (player.field_6012 % 20 == 0) {
                        // The area is the player's box grown by 2 on x and z and by 1 on y.
                        class_238 area = player.method_5829().method_1009(2.0, 1.0, 2.0);
                        List<class_1309> nearbyEntities = player.method_37908().method_8390(
                                class_1309.class,
                                area,
                                e -> true
                        );

                        // DAÑO: 16 con las 4 piezas al máximo, si no proporcional al nivel total (máx. 14)
                        float damageAmount = (radiancePiecesAtMax == 4) ? 16.0f : Math.min(totalRadianceLevel * 1.33f, 14.0f);

                        // Example: four pieces at level 2 total 8, and 8 × 1.33 = 10.64; three
                        // pieces at level 3 give 11.97; four at level 3 always give 16.
                        for (class_1309 entity : nearbyEntities) {
                            boolean isTamedPet = (entity instanceof class_1321 tame && tame.method_6181());
                            // Living entities are hit unless method_5655 is true, they are tamed
                            // pets, or they share the player's UUID; other players in the box are
                            // hit too. Each hit entity then receives method_5639(20.0f).
                            if (entity.method_5805() && !entity.method_5655() && !isTamedPet
                                    && !entity.method_5667().equals(player.method_5667())) {
                                entity.method_5643(player.method_48923().method_48813(), damageAmount);
                                entity.method_5639(20.0f);
                            }
                        }
                    }
                }
            }
        });

        // --- LÓGICA DE HUIDA SOLAR (EVENTO DE DAÑO) ---
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, damageSource, amount) -> {
            // Returning true lets the damage through unchanged; client-side entities and
            // non-players always pass.
            if (entity.method_37908().method_8608() || !(entity instanceof class_1657 player)) return true;

            class_1304[] armorSlots = new class_1304[] {
                    class_1304.field_6169, class_1304.field_6174,
                    class_1304.field_6172, class_1304.field_6166
            };

            double totalDodgeChance = 0.0;
            int piecesAtMaxLevel = 0; // Contador de piezas con nivel 5
            var evasionHolder = getEnchantmentHolder(player, MEnchantments.SOLAR_EVASION);

            for (class_1304 slot : armorSlots) {
                class_1799 armorItem = player.method_6118(slot);
                if (evasionHolder.isPresent()) {
                    int lvl = class_1890.method_8225(evasionHolder.get(), armorItem);
                    if (lvl > 0) {
                        // Each piece adds 0.02 + 0.01·(lvl − 1): level 1 gives 2% and level 5
                        // gives 6%, so four pieces at level 4 give 20%.
                        if (lvl == 5) piecesAtMaxLevel++;
                        // 2% en nivel 1 y +1% por cada nivel adicional
                        totalDodgeChance += 0.02 + ((lvl - 1) * 0.01);
                    }
                }
            }

            if (piecesAtMaxLevel == 4) {
                // A full level-5 set replaces the summed 24% with a flat 35%.
                totalDodgeChance = 0.35;
            }

            // Verificar si se esquiva el daño
            if (totalDodgeChance > 0.0) {
                // The roll is compared with <=, so with a 0.35 chance, a roll of exactly 0.35
                // still dodges.
                double randomRoll = player.method_59922().method_43058();
                if (randomRoll <= totalDodgeChance) {
                    player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                            class_3417.field_14663, class_3419.field_15248, 1.0f, 1.4f);
                    // Returning false from ALLOW_DAMAGE stops this damage from being applied; the
                    // sound plays first.
                    return false; // Cancela daño
                }
            }

            return true;
        });
    }

    /**
     * Returns empty when the key is absent from the world's enchantment registry; map only casts
     * the found entry to the holder type the callers expect.
     */
    private static Optional<class_6880<class_1887>> getEnchantmentHolder(class_1657 player, class_5321<class_1887> key) {
        class_2378<class_1887> registry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
        return registry.method_40264(key).map(entry -> (class_6880<class_1887>) entry);
    }
}
