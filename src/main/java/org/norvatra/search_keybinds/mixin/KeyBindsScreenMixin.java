package org.norvatra.search_keybinds.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_459;
import net.minecraft.class_6599;

import org.norvatra.search_keybinds.client.SearchableKeyBindsList;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Embeds a live search box into the top of Vanilla's controls screen,
 * and wires it to the {@link SearchableKeyBindsList} filter API.
 */
@Mixin(class_6599.class)
public abstract class KeyBindsScreenMixin extends class_437 {

	@Shadow
	private class_459 field_34801;

	/** Header band height above the list reserved for the search box. */
	@Unique
	private static final int SEARCH_KEYBINDS$BAND = 24;
	@Unique
	private static final int SEARCH_KEYBINDS$BOX_WIDTH = 200;
	@Unique
	private static final int SEARCH_KEYBINDS$BOX_HEIGHT = 20;

	@Unique
	private String searchKeybinds$query = "";

	@Unique
	private class_342 searchKeybinds$searchBox;
	private KeyBindsScreenMixin() {
		super(null);
	}

	/**
	 * Creates the search box and registers it as a child widget. Runs at the
	 * tail of {@code method_60329()} after the vanilla widgets.
	 */
	@Inject(method = "method_60329", at = @At("TAIL"))
	private void searchKeybinds$createSearchBox(CallbackInfo ci) {
		class_2561 hint = class_2561.method_43471("search_keybinds.search.placeholder");

		class_342 box = new class_342(
			this.field_22793,
			0, 0,
			SEARCH_KEYBINDS$BOX_WIDTH, SEARCH_KEYBINDS$BOX_HEIGHT,
			hint
		);
		box.method_1880(100);
		box.method_47404(hint);
		// Restores the last query when widgets are rebuilt. The change listener is attached after
		// this, so no filter runs here; the layout hook reapplies it.
		box.method_1852(this.searchKeybinds$query);
		// `setChangedListener`
		box.method_1863(text -> {
			// Stored before filtering so the layout pass can reapply the same query.
			this.searchKeybinds$query = text;
			((SearchableKeyBindsList) this.field_34801).searchKeybinds$applyFilter(text);
		});

		this.searchKeybinds$searchBox = this.method_37063(box);
	}

	/**
	 * Carves the header band out of the list and positions the search box
	 * after vanilla's layout pass has already laid out the list.
	 */
	@Inject(method = "method_48640", at = @At("TAIL"))
	private void searchKeybinds$layoutSearchBox(CallbackInfo ci) {
		if (this.searchKeybinds$searchBox == null) {
			// Guard: layout can run before the widget exists.
			return;
		}

		//`getWidth()`
		int listWidth = this.field_34801.method_25368();
		//`getY()` / `getHeight()`
		int origTop = this.field_34801.method_46427();
		// Example: a list at y 32 with height 200 becomes y 56 with height 176, and the box goes
		// at y 34 in the freed 24 pixel band.
		int origHeight = this.field_34801.method_25364();

		// Shrink the list and move it down by the header band.
		this.field_34801.method_57714(listWidth, origHeight - SEARCH_KEYBINDS$BAND, origTop + SEARCH_KEYBINDS$BAND);

		//`setPosition()`
		this.searchKeybinds$searchBox.method_48229(listWidth / 2 - SEARCH_KEYBINDS$BOX_WIDTH / 2, origTop + 2);
		// Each layout pass reapplies a non-empty query so the list matches the box text.
		if (!this.searchKeybinds$query.isEmpty()) {
			((SearchableKeyBindsList) this.field_34801).searchKeybinds$applyFilter(this.searchKeybinds$query);
		}
	}
}
