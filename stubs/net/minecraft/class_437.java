// Stand-in for Minecraft's Screen: size and children, built by init and resize.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected final class_327 field_22793 = new class_327();
	private final List<class_364> children = new ArrayList<>();

	/**
	 * Ignores the title, which Minecraft's Screen keeps.
	 */
	protected class_437(class_2561 title) {
	}

	public List<class_364> method_25396() { return children; }

	protected <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25410(class_310 client, int width, int height) {
		children.clear();
		method_25423(client, width, height);
	}
}
