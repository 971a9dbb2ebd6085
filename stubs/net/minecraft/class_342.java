// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364 {
	private final int width;
	private final int height;
	private int x;
	private int y;
	private String text = "";
	private int maxLength = 32;
	private class_2561 placeholder;
	private Consumer<String> changedListener;

	/**
	 * Ignores the text renderer and the message, unlike Minecraft's field, which draws with that
	 * renderer and keeps the message.
	 */
	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		method_48229(x, y);
		this.width = width;
		this.height = height;
	}

	public void method_1880(int maxLength) { this.maxLength = maxLength; }
	public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }
	public void method_1863(Consumer<String> changedListener) { this.changedListener = changedListener; }
	public String method_1882() { return text; }

	public void method_48229(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void method_1852(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (changedListener != null) {
			changedListener.accept(this.text);
		}
	}

	@Override
	public String toString() { return String.format("\"%s\" at %d,%d, %dx%d", placeholder.getString(), x, y, width, height); }
}
