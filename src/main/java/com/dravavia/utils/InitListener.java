/*
 * Callback pair reporting that loading succeeded, or that it failed with a message.
 */
package com.dravavia.utils;

public interface InitListener {
    /**
     * 加载成功
     */
    public void onLoadSuccess() ;
    public void onLoadFail(String message) ;

}
