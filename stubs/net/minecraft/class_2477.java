// Stand-in for the game (not served here): [Language], the client's English.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.fabricmc.loader.ModLoader;

public class class_2477 {
    private static final Map<String, String> translations = new HashMap<>();

    /** Loads assets/<namespace>/lang/en_us.json where a mod ships one. */
    public static void load(String namespace) {
        JsonObject lang = ModLoader.resource("assets/" + namespace + "/lang/en_us.json");
        if (lang != null) lang.entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
    }

    public static String method_4679(String key) {
        return translations.getOrDefault(key, key);
    }
}
