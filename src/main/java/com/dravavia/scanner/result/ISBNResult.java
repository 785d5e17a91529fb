/*
 * Keeps the ISBN string read once from a ZXing ISBNParsedResult; the field is final, so it is
 * fixed after construction.
 */
package com.dravavia.scanner.result;

import com.google.zxing.client.result.ISBNParsedResult;

public class ISBNResult extends Result {

	private final String isbn;

	public ISBNResult(ISBNParsedResult parsedResult) {
		this.isbn = parsedResult.getISBN();
	}

	public String getISBN() {
		return isbn;
	}
}
