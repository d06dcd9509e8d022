// Stand-in for Fabric Loader (not served here): starts the mods on the classpath as the loader does.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2477;

public final class ModLoader {
    private static boolean loaded;

    /**
     * Reads each fabric.mod.json on the classpath, loads its language, then runs the main
     * entrypoints and after them the client ones; once in a run, as the game starts once.
     */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                mods.add(read(url.openStream()));
            }
            for (JsonObject mod : mods) class_2477.load(mod.get("id").getAsString());
            // Client entrypoints run in every run here, whereas Fabric Loader runs them only on a
            // physical client.
            for (String side : List.of("main", "client")) {
                for (JsonObject mod : mods) {
                    JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                    if (entrypoints == null || !entrypoints.has(side)) continue;
                    // Only plain class-name strings are read here; Fabric Loader also accepts
                    // entrypoint objects and method or field references.
                    for (JsonElement name : entrypoints.getAsJsonArray(side)) {
                        Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                        if (side.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                        else ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the mods", e);
        }
    }

    /** A JSON file that a loaded mod ships at this path, or null where none does. */
    public static JsonObject resource(String path) {
        return read(ModLoader.class.getClassLoader().getResourceAsStream(path));
    }

    private static JsonObject read(InputStream in) {
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
