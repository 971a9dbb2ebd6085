// Stand-in for Minecraft's EntryListWidget: live entries, width, height, top.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351> implements class_364 {
	private final List<E> entries = new ArrayList<>();
	private int width;
	private int height;
	private int y;

	protected class_350(int width, int height, int y) { method_57714(width, height, y); }

	public List<E> method_25396() { return entries; }
	protected void method_25339() { entries.clear(); }

	protected int method_25321(E entry) {
		entries.add(entry);
		return entries.size() - 1;
	}

	/**
	 * Always null here, unlike Minecraft's EntryListWidget, which returns the selected entry.
	 */
	public E method_25336() { return null; }
	public int method_25368() { return width; }
	public int method_25364() { return height; }
	public int method_46427() { return y; }

	public void method_57714(int width, int height, int y) {
		this.width = width;
		this.height = height;
		this.y = y;
	}

	public abstract static class class_351 implements class_364 {
	}
}
