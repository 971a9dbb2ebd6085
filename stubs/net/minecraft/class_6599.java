// Stand-in for Minecraft's KeybindsScreen (Controls > Key Binds).
package net.minecraft;

public class class_6599 extends class_437 {
	private static final int HEADER_AND_FOOTER = 33;

	private class_459 field_34801;

	/**
	 * Takes no parent screen or game options, unlike Minecraft's KeybindsScreen.
	 */
	public class_6599() { super(null); }

	@Override
	protected void method_25426() {
		method_60329();
		method_48640();
	}

	protected void method_60329() { field_34801 = method_37063(new class_459(this, field_22787)); }

	protected void method_48640() { field_34801.method_57714(field_22789, field_22790 - 2 * HEADER_AND_FOOTER, HEADER_AND_FOOTER); }
}
