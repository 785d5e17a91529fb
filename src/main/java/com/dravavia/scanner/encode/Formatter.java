/*
 * Package-private contract that returns a formatted sequence from input text and a cursor
 * position.
 */
package com.dravavia.scanner.encode;

interface Formatter {
	CharSequence format(CharSequence str, int cursorPosition);
}
