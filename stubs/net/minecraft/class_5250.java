// Stand-in for Minecraft's MutableText: translated by the en_us.json of Minecraft and each mod.
package net.minecraft;

import java.io.*;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.loader.ModClassLoader;

public class class_5250 implements class_2561 {
	private static final Map<String, String> LANGUAGE = new HashMap<>();

	static {
		for (String namespace : ModClassLoader.MODS) {
			// A namespace without an en_us.json fails here on a null stream, while Minecraft's
			// language loading skips it.
			try (InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
				LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Map.class));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private final String key;

	class_5250(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return LANGUAGE.getOrDefault(key, key);
	}
}
