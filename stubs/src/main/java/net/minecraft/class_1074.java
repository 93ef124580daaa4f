package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Stand-in for Minecraft's I18n: the strings of assets/&lt;namespace&gt;/lang/en_us.json on the
 * classpath, for minecraft and every loaded mod. A key with no string stays the key.
 */
public final class class_1074 {
    private static Map<String, String> strings;

    private class_1074() {
    }

    public static String method_4662(String key, Object... args) {
        String template = strings().get(key);
        return template == null ? key : String.format(template, args);
    }

    private static synchronized Map<String, String> strings() {
        if (strings != null) return strings;
        strings = new HashMap<>();
        // Only en_us is read, for minecraft and classpath mod ids, while the game reads the
        // selected language for every namespace.
        List<String> namespaces = new ArrayList<>(FabricLoaderImpl.INSTANCE.getModIds());
        namespaces.add(0, "minecraft");
        try {
            for (String namespace : namespaces) {
                for (URL url : Collections.list(class_1074.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> strings.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return strings;
    }
}
