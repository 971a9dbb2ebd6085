// Stand-in for Minecraft's ElementListWidget.
package net.minecraft;

public abstract class class_4265<E extends class_350.class_351> extends class_350<E> {
	/**
	 * Ignores client and itemHeight, which Minecraft's list widget keeps.
	 */
	protected class_4265(class_310 client, int width, int height, int y, int itemHeight) { super(width, height, y); }
}
