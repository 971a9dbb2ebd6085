// Stand-in for Minecraft's client main: Key Binds, each input line typed into its search box.
package net.minecraft.client.main;

import java.util.Scanner;

import net.minecraft.*;

public class Main {
	public static final class_304[] KEYS = {
		new class_304("key.forward", "key.categories.movement"),
		new class_304("key.jump", "key.categories.movement"),
		new class_304("key.use", "key.categories.gameplay"),
		new class_304("key.inventory", "key.categories.inventory"),
		new class_304("key.drop", "key.categories.inventory"),
	};

	/**
	 * Runs no game: builds the Key Binds screen and prints the list after each line read from
	 * standard input, unlike Minecraft's client main.
	 */
	public static void main(String[] args) {
		class_6599 screen = open(new class_310(KEYS));
		class_342 box = child(screen, class_342.class);
		class_459 list = child(screen, class_459.class);
		System.out.println("Search box " + box + ", list at " + list.method_46427() + ", " + list.method_25364() + " high");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			box.method_1852(line);
			System.out.println("Search \"" + line + "\":");
			list.method_25396().forEach(System.out::println);
		}
	}

	public static class_6599 open(class_310 client) {
		class_6599 screen = new class_6599();
		screen.method_25423(client, 854, 480);
		return screen;
	}

	public static <T> T child(class_437 screen, Class<T> type) {
		return screen.method_25396().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
	}
}
