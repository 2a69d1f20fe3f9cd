/*
 * Kinds of content a TextElement can show; TextElement starts at none and switches to word or tip
 * through its setters.
 */
package com.tencent.qt.base.hummer;

public enum TextType {
	none, word, link, tip
}
