// Stand-in for Minecraft's MinecraftClient: key bindings; starts the mods.
package net.minecraft;

import net.fabricmc.loader.ModClassLoader;

public class class_310 {
	public final class_304[] keys;

	public class_310(class_304... keys) {
		this.keys = keys;
		ModClassLoader.startClient();
	}
}
