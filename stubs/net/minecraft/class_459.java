// Stand-in for Minecraft's ControlsListWidget: a header at each new category, then each key binding.
package net.minecraft;

public class class_459 extends class_4265<class_459.class_461> {
	public class_459(class_6599 parent, class_310 client) {
		super(client, parent.field_22789, 0, 0, 20);
		String category = null;
		// Keeps array order, unlike Minecraft, which sorts a copy of the bindings before it adds
		// headers.
		for (class_304 key : client.keys) {
			if (!key.method_1423().equals(category)) {
				category = key.method_1423();
				method_25321(new class_460(class_2561.method_43471(category)));
			}
			method_25321(new class_462(key, class_2561.method_43471(key.method_1431())));
		}
	}

	public abstract static class class_461 extends class_350.class_351 {
	}

	public static class class_460 extends class_461 {
		private final class_2561 text;

		class_460(class_2561 text) { this.text = text; }

		@Override public String toString() { return "# " + text.getString(); }
	}

	public static class class_462 extends class_461 {
		private final class_304 field_2740;
		private final class_2561 field_2741;

		class_462(class_304 binding, class_2561 bindingName) {
			field_2740 = binding;
			field_2741 = bindingName;
		}

		@Override public String toString() { return "  " + field_2741.getString(); }
	}
}
