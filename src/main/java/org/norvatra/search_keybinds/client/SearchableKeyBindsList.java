package org.norvatra.search_keybinds.client;

/**
 * Detachable filtering interface implemented onto {@code KeyBindsList} by
 * {@code KeyBindsListMixin}. {@code KeyBindsScreenMixin} drives it to filter
 * the list by the live query.
 */
public interface SearchableKeyBindsList {
    /** Filters the list to keybinds matching the given query (empty = all). */
    void searchKeybinds$applyFilter(String query);
}
