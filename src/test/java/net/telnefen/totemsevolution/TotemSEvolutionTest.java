/*
 * Drives the mod end to end: each test loads it through ModLoader, starts a new server with one
 * joined player tied to the client, then deals damage, equips enchanted armour or ticks the
 * server, and checks health, effects, stacks, particles and chat. The helpers all use the server,
 * player and client fields set in start, so they only work after it has run. enchanted looks
 * enchantments up in that server's world registry. The tests before the rules marker each check
 * one feature; the ones after it check the rules those features rest on: which totem is used, who
 * is spared and where the caps lie.
 */
package net.telnefen.totemsevolution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import net.telnefen.totemsevolution.effect.ModEffects;
import net.telnefen.totemsevolution.item.ModItems;

/** Starts the mod through the stand-in loader and drives it as the host does. */
class TotemSEvolutionTest {
    /**
     * Slots in head, chest, legs, feet order. wear hands its levels to them in this order, so
     * passing more than four levels runs past the end of the array.
     */
    static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    MinecraftServer server;
    class_3222 player;
    class_310 client = class_310.method_1551();

    /**
     * ModLoader.load acts only on its first call in a run. Every later test reuses the same
     * registrations and event listeners but gets a new server and player.
     */
    @BeforeEach
    void start() {
        ModLoader.load();
        server = new MinecraftServer();
        player = server.join();
        client.connect(player);
    }

    class_1309 mob(double x) {
        class_1309 mob = new class_1309(server.world);
        mob.method_5814(x, 0, 0);
        return mob;
    }

    void hit(class_1309 entity, float amount) {
        // The damage goes through the entity's own method_5643, so the mod's ALLOW_DAMAGE and
        // ALLOW_DEATH listeners run as they do for any hit.
        entity.method_5643(entity.method_48923().method_48830(), amount);
    }

    void hold(class_1304 slot, class_1792 item) {
        // Puts one new stack in the slot and replaces whatever was there.
        player.method_5673(slot, new class_1799(item));
    }

    /** A stack enchanted through the world's registry. */
    class_1799 enchanted(class_1792 item, String enchantment, int level) {
        class_1799 stack = new class_1799(item);
        // Looks the enchantment up under the mod's id in the world's enchantment registry.
        // orElseThrow fails the test at once if the mod did not register it.
        stack.method_7978(server.world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(class_5321.method_29179(class_7924.field_41265, TotemSEvolution.id(enchantment))).orElseThrow(), level);
        return stack;
    }

    /** Armour, a piece a level, head first. */
    void wear(String enchantment, int... levels) {
        for (int i = 0; i < levels.length; i++) {
            // Each piece is a new plain item, so any effect must come from the enchantment and not
            // from the item.
            player.method_5673(ARMOR[i], enchanted(new class_1792(new class_1792.class_1793()), enchantment, levels[i]));
        }
    }

    void ticks(int count) {
        // Only the server ticks here; this helper never ticks the client.
        for (int i = 0; i < count; i++) server.tick();
    }

    @Test
    void loadingRegistersTheTotemsTabAndEffectUnderTheModsIds() throws Exception {
        for (String totem : List.of("upgraded", "refined", "advanced", "mythical", "godly", "ascended")) {
            // Each tier must be registered as its name plus _totem, for example godly_totem.
            assertNotNull(class_7923.field_41178.method_10223(TotemSEvolution.id(totem + "_totem")), totem);
        }
        assertNotNull(class_7923.field_44687.method_10223(TotemSEvolution.id("totems_group")));
        // The holder in ModEffects must point at the very object stored in the effect registry,
        // not at an equal copy.
        assertSame(ModEffects.SUN_BLESSING.value(), class_7923.field_41174.method_10223(TotemSEvolution.id("sun_blessing")));

        // A dedicated server runs the main entrypoint alone, and has no client classes
        URL classes = TotemSEvolution.class.getProtectionDomain().getCodeSource().getLocation();
        // This loader looks in itself first. It defines classes under net. from the mod's class
        // location, leaves all other classes to the test's loader, and refuses client classes, so
        // onInitialize fails if it touches any of them.
        try (URLClassLoader dedicatedServer = new URLClassLoader(new URL[] {classes}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("net.")) return super.loadClass(name, resolve);
                if (name.equals("net.minecraft.class_310") || name.startsWith("net.fabricmc.fabric.api.client.")) {
                    throw new ClassNotFoundException(name);
                }
                // The per-name lock and findLoadedClass return a class already defined here
                // instead of defining it again, which would throw LinkageError.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : findClass(name);
                }
            }
        }) {
            Class<?> mod = dedicatedServer.loadClass(TotemSEvolution.class.getName());
            // The loaded class is not the TotemSEvolution the test sees, so both the instance and
            // the call have to go through reflection.
            mod.getMethod("onInitialize").invoke(mod.getDeclaredConstructor().newInstance());
        }
    }

    // One test a job

    @Test
    void totemSavesFromDeath() {
        // Two totems in the off hand: one save must take exactly one and leave 1.
        player.method_5673(class_1304.field_6171, new class_1799(ModItems.UPGRADED_TOTEM, 2));
        // Speed is given first. The expected list lacks it, which shows the save clears the
        // existing effects before adding its own.
        player.method_6092(new class_1293(class_1294.field_5904, 100, 0));
        hit(player, 100);
        assertEquals(1.0f, player.method_6032());
        assertEquals("[minecraft:resistance amplifier 1 for 600 ticks, minecraft:regeneration amplifier 1 for 600 ticks, "
                + "minecraft:fire_resistance amplifier 0 for 600 ticks, minecraft:absorption amplifier 1 for 600 ticks]",
                player.method_6026().toString());
        assertEquals(1, player.method_6118(class_1304.field_6171).method_7947());
        assertEquals(Map.of("sound " + class_3417.field_14931, 1, "particle " + class_2398.field_11220, 100, "entity status 35", 1),
                server.world.summary());
    }

    @Test
    void nextClientTickShowsOnlyTheLatestTotem() {
        // Two fatal hits in a row. The test expects the upgraded totem, the one used by the second
        // save, so one client tick shows only the latest save.
        hold(class_1304.field_6173, ModItems.GODLY_TOTEM);
        hold(class_1304.field_6171, ModItems.UPGRADED_TOTEM);
        hit(player, 100);
        hit(player, 100);
        client.tick();
        assertSame(ModItems.UPGRADED_TOTEM, client.field_1773.floatingItem.method_7909());
        // Clearing the item and ticking again shows the client does not replay a save it has
        // already shown.
        client.field_1773.floatingItem = null;
        client.tick();
        assertNull(client.field_1773.floatingItem);
    }

    @Test
    void creativeTabListsTheTiersInOrder() {
        class_1761 tab = class_7923.field_44687.method_10223(TotemSEvolution.id("totems_group"));
        assertEquals("Totem's Evolution", tab.method_7737().getString());
        assertEquals(List.of(ModItems.UPGRADED_TOTEM, ModItems.REFINED_TOTEM, ModItems.ADVANCED_TOTEM, ModItems.MYTHICAL_TOTEM,
                ModItems.GODLY_TOTEM, ModItems.ASCENDED_TOTEM), tab.method_47313().stream().map(class_1799::method_7909).toList());
        // The icon is the godly tier, not the first item listed.
        assertSame(ModItems.GODLY_TOTEM, tab.method_7747().method_7909());
    }

    @Test
    void tooltipStartsWithTheGrayDescriptionAndEnchantedTotemsDoNotGlint() {
        List<class_2561> tooltip = new ArrayList<>();
        ModItems.GODLY_TOTEM.method_7851(new class_1799(ModItems.GODLY_TOTEM), null, tooltip, null);
        assertEquals("Saves you from death: Sun Blessing, Resistance IV and Strength II for 50s", tooltip.get(0).getString());
        assertEquals(class_124.field_1080, tooltip.get(0).format);
        // The stack is enchanted, so the game's default hasGlint would answer true; the item must
        // answer false.
        assertFalse(ModItems.GODLY_TOTEM.method_7870(enchanted(ModItems.GODLY_TOTEM, "god_evasion", 1)));
    }

    @Test
    void sunBlessingPulsesEverySecondOnTheHolderAndMobsWithinSixBlocks() {
        player.method_7344().method_7580(10);
        player.method_6033(10);
        // Five seconds of fire is 100 ticks by method_5639. Hunger and health start at 10, which
        // leaves both room to rise.
        player.method_5639(5);
        // near stands 5 blocks away, inside the six-block reach; far, at 8 blocks, is outside it.
        class_1309 near = mob(5);
        class_1309 far = mob(8);
        player.method_6092(new class_1293(ModEffects.SUN_BLESSING, 30, 0));
        ticks(10); // remaining 30 to 21: no pulse
        assertEquals(20.0f, near.method_6032());
        // On the eleventh tick the effect receives a remaining duration of 20, and this tick
        // pulses: food goes 10 to 16, health 10 to 14, absorption 0 to 16, and near 20 to 15.
        server.tick();
        assertEquals(16, player.method_7344().method_7586());
        assertEquals(14.0f, player.method_6032());
        assertEquals(16.0f, player.method_6067());
        // Only 11 of the 100 fire ticks have passed, so the fire is out only because the pulse put
        // it out.
        assertFalse(player.method_5809());
        assertEquals(15.0f, near.method_6032());
        assertEquals(20.0f, far.method_6032());
    }

    @Test
    void sunBlessingRingDrawsFiveParticlesAtSixBlocks() {
        // The player is moved off the origin so that the radius below is measured from the player
        // and not from zero.
        player.method_5814(3, 64, -2);
        client.renderFrame();
        assertTrue(client.field_1687.played.isEmpty());
        player.method_6092(new class_1293(ModEffects.SUN_BLESSING, 100, 0));
        client.renderFrame();
        assertEquals(5, client.field_1687.played.size());
        for (class_1937.Played p : client.field_1687.played) {
            // Each particle must lie 6 blocks from the player across the ground and at y 64.1. For
            // example (9, 64.1, -2) gives hypot(6, 0) = 6.
            assertEquals(6.0, Math.hypot(p.x() - 3, p.z() + 2), 1e-9);
            assertEquals(64.1, p.y(), 1e-9);
        }
    }

    @Test
    void primordialVitalityRaisesMaxHealthWhileWorn() {
        // Head at level 1, chest at 2, legs at 3. The test expects a max health of 29, which is 9
        // above the 20 every entity starts with.
        wear("primordial_vitality", 1, 2, 3);
        server.tick();
        assertEquals(29.0f, player.method_6063());
        // Health is filled to 29 first, so taking the armour off must also pull health down to the
        // new maximum of 20.
        player.method_6033(29);
        // field_8037 is the same stack method_6118 returns for a slot that was never set.
        for (class_1304 slot : ARMOR) player.method_5673(slot, class_1799.field_8037);
        server.tick();
        assertEquals(20.0f, player.method_6063());
        assertEquals(20.0f, player.method_6032());
    }

    @Test
    void godRadianceBurnsMobsInReachEveryTwentyTicks() {
        wear("god_radiance", 3, 3, 2);
        class_1309 mob = mob(1.5);
        // Nineteen ticks must leave the mob untouched; the burn lands on the twentieth.
        ticks(19);
        assertEquals(20.0f, mob.method_6032());
        server.tick();
        // The expected loss is 8 × 1.33, about 10.64, which leaves about 9.36. The tolerance
        // allows for float rounding.
        assertEquals(20 - 8 * 1.33f, mob.method_6032(), 1e-4);
        assertTrue(mob.method_5809());
    }

    @Test
    void godEvasionDodgesOnARollUpToThirtyFivePercent() {
        wear("god_evasion", 5, 5, 5, 5);
        // The rolls are pinned through fixed. 0.35 must dodge and 0.36 must not, so the full
        // level-5 set dodges at up to 35 percent.
        player.method_59922().fixed = 0.35;
        hit(player, 5);
        assertEquals(20.0f, player.method_6032());
        // A dodge leaves health at 20 and plays exactly one sound and nothing else.
        assertEquals(Map.of("sound " + class_3417.field_14663, 1), server.world.summary());
        player.method_59922().fixed = 0.36;
        hit(player, 5);
        // The hit that is not dodged lands in full: 20 to 15.
        assertEquals(15.0f, player.method_6032());
    }

    @Test
    void joiningPlayerIsGreeted() {
        // Both lines must already be in chat, in this order, once server.join in start has
        // returned.
        assertEquals(List.of("§6[Totem's Evolution] §f¡TYSM for using Totems Evolution v0.1.7 :D!",
                "§7Tip: The power of §eGod §7is waiting for you."), player.chat);
    }

    // The rules the jobs rest on

    @Test
    void totemsWearOutAndAreTakenMainHandOffHandInventoryOneADeath() {
        hold(class_1304.field_6173, ModItems.REFINED_TOTEM);
        hold(class_1304.field_6171, ModItems.GODLY_TOTEM);
        // The refined totem is in the main hand, the godly one in the off hand and the upgraded
        // one in inventory slot 5. The order of use checked below is main hand, then off hand,
        // then inventory.
        player.method_31548().field_7547.set(5, new class_1799(ModItems.UPGRADED_TOTEM));
        for (int use = 1; use <= 3; use++) {
            hit(player, 100);
            class_1799 refined = player.method_6118(class_1304.field_6173);
            // The refined totem lasts three saves. After uses 1 and 2 its damage reads 1 and then
            // 2 of 3, and after the third it is gone.
            assertEquals(use < 3 ? "1 Refined Totem (damage " + use + " of 3)" : "nothing", refined.toString());
        }
        // The off hand stays untouched while the main hand still holds a totem.
        assertEquals(1, player.method_6118(class_1304.field_6171).method_7947());
        hit(player, 100);
        assertTrue(player.method_6118(class_1304.field_6171).method_7960());
        assertEquals(1, player.method_31548().field_7547.get(5).method_7947());
        hit(player, 100);
        assertTrue(player.method_31548().field_7547.get(5).method_7960());
        // Five fatal hits bring five saves, and the player still lives.
        assertTrue(player.method_5805());
    }

    @Test
    void withoutATotemOrAsANonPlayerTheEntityDies() {
        // A plain item in hand saves nothing, so the player is taken out of the world's entity
        // list.
        hold(class_1304.field_6173, new class_1792(new class_1792.class_1793()));
        hit(player, 100);
        assertFalse(server.world.entities.contains(player));
        class_1309 mob = mob(0);
        // A totem in a mob's hand does not save it; only players are saved.
        mob.method_5673(class_1304.field_6173, new class_1799(ModItems.UPGRADED_TOTEM));
        hit(mob, 100);
        assertFalse(mob.method_5805());
    }

    @Test
    void sunBlessingSparesFriendsAndGrowsByTwoAnAmplifierLevel() {
        class_1309 mob = mob(2);
        class_1321 stray = new class_1321(server.world);
        class_1321 pet = new class_1321(server.world);
        pet.method_6173(true);
        List<class_1309> spared = List.of(player, server.join(), new class_3988(server.world), new class_1439(server.world), pet);
        // With 20 ticks left, the first tick pulses. Damage grows by 2 a level: 5 at amplifier 0,
        // so 5 + 2 × 2 = 9 here, taking mob and stray from 20 to 11.
        player.method_6092(new class_1293(ModEffects.SUN_BLESSING, 20, 2));
        server.tick();
        assertEquals(11.0f, mob.method_6032());
        assertEquals(11.0f, stray.method_6032());
        // The failure message names each spared entity by its class.
        for (class_1309 entity : spared) assertEquals(20.0f, entity.method_6032(), entity.getClass().getSimpleName());
    }

    @Test
    void godRadianceDealsSixteenAtFullSetElseCapsAtFourteenAndSparesPlayerAndPets() {
        class_1321 pet = new class_1321(server.world);
        pet.method_6173(true);
        wear("god_radiance", 3, 3, 3, 3);
        class_1309 first = mob(1);
        ticks(20);
        // A full set at level 3 deals 16, taking the mob from 20 to 4. The tamed pet and the
        // player keep 20.
        assertEquals(4.0f, first.method_6032());
        assertEquals(20.0f, pet.method_6032());
        assertEquals(20.0f, player.method_6032());
        // With the feet dropped to level 2, the burn is capped at 14, taking the second mob from
        // 20 to 6.
        wear("god_radiance", 3, 3, 3, 2);
        class_1309 second = mob(-1);
        ticks(20);
        assertEquals(6.0f, second.method_6032());
    }

    @Test
    void godEvasionFlatChanceNeedsAllFourPiecesAtLevelFive() {
        wear("god_evasion", 5, 5, 5, 4);
        // One piece at 4 instead of 5. A roll of 0.3, which the full level-5 set would dodge, must
        // land: 20 to 15.
        player.method_59922().fixed = 0.3;
        hit(player, 5);
        assertEquals(15.0f, player.method_6032());
    }
}
