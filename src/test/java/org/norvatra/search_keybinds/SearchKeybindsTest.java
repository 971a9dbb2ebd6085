/*
 * Tests the search mod against a Key Binds screen built over Main.KEYS. The helpers type into the
 * screen's only text field and read the list's entries back as strings. Each test starts from the
 * screen opened in the field initializers, and JUnit makes a new instance for each test method, so
 * text typed in one test does not carry into another.
 */
package org.norvatra.search_keybinds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.norvatra.search_keybinds.client.KeyEntryView;
import org.norvatra.search_keybinds.client.SearchableKeyBindsList;

class SearchKeybindsTest {
	private final class_310 client = new class_310(Main.KEYS);
	private final class_6599 screen = Main.open(client);

	/**
	 * Swaps System.err for a buffer while the action runs and restores it in finally, so an action
	 * that throws still leaves stderr in place. Returns whatever the action printed.
	 */
	private static String stderrOf(Runnable action) {
		PrintStream stderr = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			action.run();
		} finally {
			System.setErr(stderr);
		}
		return log.toString();
	}

	private static String shown(class_6599 screen) {
		return Main.child(screen, class_459.class).method_25396().toString();
	}

	private static String typed(class_6599 screen, String text) {
		Main.child(screen, class_342.class).method_1852(text);
		return shown(screen);
	}

	@Test
	void loaderMixesTheModInAndStartsItsClientEntrypoint() {
		assertTrue(SearchableKeyBindsList.class.isAssignableFrom(class_459.class));
		assertTrue(KeyEntryView.class.isAssignableFrom(class_459.class_462.class));
		assertTrue(stderrOf(() -> new class_310()).contains("Search Keybinds (client) initialized"));
	}

	@Test
	void searchBoxSitsInABandAboveTheListAndKeepsItsQueryAcrossAResize() {
		class_459 list = Main.child(screen, class_459.class);
		assertEquals("\"Search...\" at 327,35, 200x20", Main.child(screen, class_342.class).toString());
		// The list's top moves from 33 to 57 and its height from 414 (480 minus two 33-pixel
		// bands) to 390, which leaves a 24-pixel band for the box.
		assertEquals((33 + 24) + "," + (414 - 24), list.method_46427() + "," + list.method_25364());

		typed(screen, "jump");
		screen.method_25410(client, 854, 480);
		assertEquals("jump", Main.child(screen, class_342.class).method_1882());
		assertEquals("[# Movement,   Jump]", shown(screen));
	}

	@Test
	void typingKeepsKeysMatchingByNameOrCategoryUnderTheirOwnHeaders() {
		String all = shown(screen);
		assertEquals("[# Gameplay,   Use Item/Place Block, # Inventory,   Drop Selected Item]", typed(screen, "item"));
		assertEquals("[# Movement,   Walk Forwards,   Jump]", typed(screen, "movement"));
		assertEquals(typed(screen, "item"), typed(screen, "  ITEM "));
		assertEquals("[]", typed(screen, "zzz"));
		assertEquals(all, typed(screen, ""));
	}

	@Test
	void aKeyThatThrowsWhileSearchedIsSkippedWithAWarningNamingIt() {
		// Pairs the jump binding with one whose translation key is null, so the search reaches a
		// key that cannot be named.
		class_6599 brokenScreen = Main.open(new class_310(Main.KEYS[1], new class_304(null, "key.categories.movement")));
		assertTrue(stderrOf(() -> typed(brokenScreen, "jump")).contains("Skipping keybind 'null'"));
		assertEquals("[# Movement,   Jump]", shown(brokenScreen));
	}
}
