/*
 * Callbacks carrying a message for the success, failure and progress of an executed task.
 */
package com.dravavia.utils;

public interface CompressListener {
    /**
     * 压缩完毕
     */
    public void onExecSuccess(String message);

    public void onExecFail(String message);

    public void onExecProgress(String message);

}
