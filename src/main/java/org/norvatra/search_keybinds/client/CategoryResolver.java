package org.norvatra.search_keybinds.client;

import net.minecraft.class_2561;
import net.minecraft.class_304;

/**
 * Resolves a readable category name for a {@link class_304} key binding.
 *
 * <p>The category from {@link class_304#method_1423()} is a localization
 * string key (for example {@code "key.categories.movement"}); this resolves
 * it to the localized text.</p>
 */
public final class CategoryResolver {
    private CategoryResolver() {
    }

    /**
     * Gets the localized display name for a key binding's category.
     * Returns an empty string if the key has no category.
     */
    public static String displayName(class_304 mapping) {
        String key = mapping.method_1423();
        // A null or empty category gives empty text, not a lookup of a blank key, so callers can
        // always run contains on the result.
        if (key == null || key.isEmpty()) {
            return "";
        }
        return class_2561.method_43471(key).getString();
    }
}
