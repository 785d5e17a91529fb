package com.dravavia.scanner.result;

import com.google.zxing.client.result.URIParsedResult;

/**
 * @see URIParsedResult
 */
public class URIResult extends Result {

	private final String uri;
	private final String title;

	/**
	 * The URI and page title are copied once from zxing into final fields and never change.
	 */
	public URIResult(URIParsedResult parsedResult) {
		this.uri = parsedResult.getURI();
		this.title = parsedResult.getTitle();
	}

	/**
	 * @return uri as a proper URI like "http://google.com", not plain text
	 *         "Google - The best search engine"
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * @return title the title of the web page
	 */
	public String getTitle() {
		return title;
	}
}
