package com.dravavia.scanner.result;

import com.google.zxing.client.result.TextParsedResult;

public class TextResult extends Result {

	private final String text;
	private final String language;
	
	/**
	 * Text and language are copied once from zxing into final fields.
	 */
	public TextResult(TextParsedResult parsedResult) {
		this.text = parsedResult.getText();
		this.language = parsedResult.getLanguage();
	}
	
	/**
	 * @return raw text
	 * @see #getLanguage()
	 */
	public String getText() {
		return text;
	}
	
	/**
	 * @return two-char language code like "en"
	 */
	public String getLanguage() {
		return language;
	}

}
