// Stand-in for the game (not served here): [Enchantment], data as in 1.21.
package net.minecraft;

import com.google.gson.JsonObject;

import net.fabricmc.loader.ModLoader;

public class class_1887 {
    public final class_2561 description;

    private class_1887(JsonObject json) {
        // Reads only a translate object; the game's codec takes any text.
        this.description = class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString());
    }

    /** The enchantment that a loaded mod ships as data/<namespace>/enchantment/<path>.json, or null. */
    static class_1887 load(class_2960 id) {
        JsonObject json = ModLoader.resource("data/" + id.namespace() + "/enchantment/" + id.path() + ".json");
        return json == null ? null : new class_1887(json);
    }
}
