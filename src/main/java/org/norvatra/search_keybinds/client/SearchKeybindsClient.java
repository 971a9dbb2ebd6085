package org.norvatra.search_keybinds.client;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entrypoint for Search Keybinds.
 *
 * <p>The mod is almost entirely a client concern, so all of the UI interception
 * lives in mixins:</p>
 *
 * <ul>
 *   <li>{@code KeyBindsScreenMixin} - injects a live search box into the vanilla
 *       Controls screen ({@code KeyBindsScreen}).</li>
 *   <li>{@code KeyBindsListMixin} - filters the {@code KeyBindsList} entries
 *       client-side.</li>
 * </ul>
 *
 * <p>There is no persistent state to seed, so this entrypoint only emits a
 * diagnostic log line on client initialization.</p>
 */
public class SearchKeybindsClient implements ClientModInitializer {
    /**
     * This is also the logger name. KeyBindsListMixin logs skipped keybinds through LOGGER, so
     * warnings appear under this id.
     */
    public static final String MOD_ID = "search_keybinds";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("Search Keybinds (client) initialized");
    }
}
