package com.dravavia.scanner.result;

import com.google.zxing.client.result.ProductParsedResult;

/**
 * 产品结果
 */
public class ProductResult extends Result {

	private final String productID;
	private final String normalizedProductID;

	/**
	 * Both IDs are copied once here. The raw ID keeps barcode form, and the normalized one is the
	 * printed digits.
	 */
	public ProductResult(ProductParsedResult parsedResult) {
		this.productID = parsedResult.getProductID();
		this.normalizedProductID = parsedResult.getNormalizedProductID();
	}

	/**
	 * @return original product ID encoded in barcode
	 */
	public String getProductID() {
		return productID;
	}

	/**
	 * @return a normalized version (a String of digits) of the UPC code.
	 *         This is the code as it would appear in print.
	 */
	public String getNormalizedProductID() {
		return normalizedProductID;
	}
}
