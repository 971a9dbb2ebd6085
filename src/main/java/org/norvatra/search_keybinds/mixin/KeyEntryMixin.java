package org.norvatra.search_keybinds.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_459;

import org.norvatra.search_keybinds.client.KeyEntryView;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Exposes a {@link KeyEntryView} on Vanilla's {@code KeyBindsList}.KeyEntry class,
 * via {@link Shadow} fields so {@code KeyBindsListMixin} can filter entries by
 * name and category.
 */
@Mixin(class_459.class_462.class)
public abstract class KeyEntryMixin implements KeyEntryView {

	/**
	 * Shadow names must match the target's fields. The getters only read them and never write.
	 */
	@Shadow @Final private class_304 field_2740;

	@Shadow @Final private class_2561 field_2741;

	/** Exposes the entry's key binding. */
	@Override
	public class_304 searchKeybinds$getKey() {
		return this.field_2740;
	}

	/** Exposes the entry's display name. */
	@Override
	public class_2561 searchKeybinds$getName() {
		return this.field_2741;
	}
}
