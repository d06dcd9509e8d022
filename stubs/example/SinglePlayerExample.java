// The example: plays the host (the stand-in in stubs/) for one single-player session with the mod,
// printing what happens as it goes.
package example;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import net.telnefen.totemsevolution.TotemSEvolution;
import net.telnefen.totemsevolution.effect.ModEffects;

public class SinglePlayerExample {
    static MinecraftServer server = new MinecraftServer();
    static class_310 client = class_310.method_1551();
    static class_3222 player;

    public static void main(String[] args) {
        String totemName = args.length > 0 ? args[0] : "upgraded_totem";
        ModLoader.load();
        class_1792 totem = class_7923.field_41178.method_10223(TotemSEvolution.id(totemName));
        if (totem == null) throw new IllegalArgumentException("the mod has no item " + totemName);

        System.out.println("== A server starts with one world; a player joins and the client follows");
        player = server.join();
        client.connect(player);
        class_1761 tab = class_7923.field_44687.method_10223(TotemSEvolution.id("totems_group"));
        System.out.println("== Creative tab '" + tab.method_7737().getString() + "', icon " + tab.method_7747() + ":");
        for (class_1799 stack : tab.method_47313()) {
            List<class_2561> tooltip = new ArrayList<>();
            stack.method_7909().method_7851(stack, null, tooltip, null);
            System.out.println("  " + stack + ": " + tooltip);
        }

        System.out.println("== Enchanted armour on the player; a mob and a tamed pet beside it");
        wear(class_1304.field_6169, "primordial_vitality", 3);
        wear(class_1304.field_6174, "god_radiance", 3);
        wear(class_1304.field_6172, "god_radiance", 2);
        wear(class_1304.field_6166, "god_evasion", 5);
        class_1309 mob = new class_1309(server.world);
        mob.method_5814(1.5, 0, 0);
        class_1321 pet = new class_1321(server.world);
        pet.method_6173(true);
        pet.method_5814(-1.5, 0, 0);
        play(20);
        System.out.println("After 20 ticks: max health " + player.method_6063() + "; mob health " + mob.method_6032()
                + ", on fire " + mob.method_5809() + "; pet health " + pet.method_6032() + ", on fire " + pet.method_5809());

        System.out.println("== The hungry player holds one " + totemName + " and takes a fatal hit");
        player.method_5673(class_1304.field_6173, new class_1799(totem));
        player.method_7344().method_7580(10);
        server.world.played.clear();
        fatalHit();
        System.out.println("Alive " + player.method_5805() + ", health " + player.method_6032() + ", effects " + player.method_6026());
        System.out.println("Totem left in hand: " + player.method_6118(class_1304.field_6173) + "; played " + server.world.summary());
        client.tick();
        System.out.println("The client shows the floating item: " + client.field_1773.floatingItem);
        if (player.method_6059(ModEffects.SUN_BLESSING)) {
            play(20);
            System.out.println("== Sun Blessing, 20 ticks and frames later: food " + player.method_7344().method_7586()
                    + ", absorption " + player.method_6067() + ", mob health " + mob.method_6032() + " (alive " + mob.method_5805()
                    + "), ring drawn " + client.field_1687.summary());
        }

        System.out.println("== The player puts the totem away and takes another fatal hit");
        player.method_5673(class_1304.field_6173, class_1799.field_8037);
        fatalHit();
        System.out.println("Alive " + player.method_5805() + ", still in the world " + server.world.entities.contains(player));
    }

    static void wear(class_1304 slot, String enchantment, int level) {
        class_6880<class_1887> entry = server.world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(class_5321.method_29179(class_7924.field_41265, TotemSEvolution.id(enchantment))).orElseThrow();
        class_1799 piece = new class_1799(new class_1792(new class_1792.class_1793()));
        piece.method_7978(entry, level);
        player.method_5673(slot, piece);
        System.out.println("  " + entry.value().description.getString() + " " + level);
    }

    static void play(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
            client.renderFrame();
        }
    }

    /** Hits until a hit is not dodged, at most ten times. */
    static void fatalHit() {
        for (int i = 0; i < 10 && !player.method_5643(player.method_48923().method_48830(), 1000); i++) {
            System.out.println("Dodged (God Evasion): " + server.world.played.get(server.world.played.size() - 1).what());
        }
    }
}
