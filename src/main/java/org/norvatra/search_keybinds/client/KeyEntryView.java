package org.norvatra.search_keybinds.client;

import net.minecraft.class_2561;
import net.minecraft.class_304;

/**
 * Read-only view of a key binding list entry ({@code KeyBindsList.KeyEntry}).
 * The mixin implements this on the entry class; the filtering logic reads
 * through the methods so it never touches Vanilla's private fields directly.
 */
public interface KeyEntryView {
    /**
     * Either getter may return null. KeyBindsListMixin then treats the entry as not matching on
     * that field.
     */
    class_304 searchKeybinds$getKey();

    class_2561 searchKeybinds$getName();
}
