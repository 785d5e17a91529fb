package com.dravavia.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

/**
 * Receives the raw zxing result, its parsed form and a thumbnail bitmap.
 */
public interface OnScannerCompletionListener {
	/**
	 * @param rawResult 返回的文本 text
	 * @param parsedResult 返回的解析文本
	 * @param bundle 返回的缩略图
	 */
	void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap bundle);
}
