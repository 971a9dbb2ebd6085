package org.norvatra.search_keybinds.mixin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_459;
import net.minecraft.class_6599;

import org.norvatra.search_keybinds.client.CategoryResolver;
import org.norvatra.search_keybinds.client.KeyEntryView;
import org.norvatra.search_keybinds.client.SearchKeybindsClient;
import org.norvatra.search_keybinds.client.SearchableKeyBindsList;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixes a detachable {@link SearchableKeyBindsList} filter API onto
 * Vanilla's {@code KeyBindsList} controls keybind list.
 *
 * <p>Filtering is done client-side by clearing the list and re-adding the
 * matching entries from a snapshot of the original entries, so category
 * headers remain interleaved above their matching entries. A category header
 * is shown whenever any of its entries matches.</p>
 */
@Mixin(class_459.class)
public abstract class KeyBindsListMixin extends class_4265<class_459.class_461> implements SearchableKeyBindsList {

	/**
	 * Snapshot of every entry, headers included, in original order. Every filter rebuilds from it,
	 * so entries hidden by one query come back for the next.
	 */
	@Unique
	private final List<class_459.class_461> searchKeybinds$allEntries = new ArrayList<>();

	private KeyBindsListMixin() {
		// Only needed to satisfy the compiler; mixin constructors are never run.
		super(null, 0, 0, 0, 0);
	}

	/**
	 * Captures the original entry list once the vanilla constructor has
	 * finished populating it so it survives removeAll/re-add filtering without
	 * rebuilding entries. One-time snapshot, main-thread only.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void searchKeybinds$captureEntries(class_6599 controlsScreen, class_310 minecraftClient, CallbackInfo ci) {
		// `method_25396()` is `children()`, the live backing list
		this.searchKeybinds$allEntries.addAll(this.method_25396());
	}

	@Override
	public void searchKeybinds$applyFilter(String query) {
		// Lowercased with Locale.ROOT like the names and categories, so matching ignores case and
		// the user's locale. A null query counts as empty.
		String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
		// Remove all entries before re-adding the visible ones.
		this.method_25339();

		// An empty query restores every entry and header in the snapshot order.
		if (needle.isEmpty()) {
			for (var entry : this.searchKeybinds$allEntries) {
				this.method_25321(entry);
			}
			return;
		}

		// Holds the latest header until one of its entries matches. A header with no matches is
		// overwritten by the next header and never added.
		class_459.class_461 pendingCategory = null;
		for (var entry : this.searchKeybinds$allEntries) {
			if (entry instanceof KeyEntryView view) {
				if (searchKeybinds$matchesSafely(view, needle)) {
					if (pendingCategory != null) {
						this.method_25321(pendingCategory);
						pendingCategory = null;
					}
					this.method_25321(entry);
				}
			} else {
				// Category header: only added once one of its entries matches.
				pendingCategory = entry;
			}
		}
	}

	@Unique
	private static boolean searchKeybinds$matchesSafely(KeyEntryView view, String needle) {
		// A throwing entry is logged and hidden rather than aborting the rebuild. Aborting would
		// leave the already cleared list half filled.
		try {
			return searchKeybinds$matches(view, needle);
		} catch (Throwable t) {
			String id;
			try {
				id = String.valueOf(view.searchKeybinds$getKey().method_1431());
			} catch (Throwable ignored) {
				id = "<unknown>";
			}
			SearchKeybindsClient.LOGGER.warn("Skipping keybind '{}' that threw while being searched", id, t);

			return false;
		}
	}

	@Unique
	private static boolean searchKeybinds$matches(KeyEntryView view, String needle) {
		class_2561 nameComponent = view.searchKeybinds$getName();
		if (nameComponent != null) {
			String name = nameComponent.getString().toLowerCase(Locale.ROOT);

			if (name.contains(needle)) {
				return true;
			}
		}

		var key = view.searchKeybinds$getKey();

		if (key == null) {
			return false;
		}

		var category = CategoryResolver.displayName(key);

		// Matches on the localized category, so a query like a category title shows every entry
		// under it.
		return category != null && category.toLowerCase(Locale.ROOT).contains(needle);
	}

	@Nullable
	public class_364 method_25399() {
		return super.method_25336();
	}
}
