/*
 * Holds a tool's name, id and number as strings, with a getter and setter for each.
 */
package com.dravavia.share.adapter;

public class ToolsNumber {
    private String ToolsName;//工具名字
    private String ToolsId; //工具id
    /**
     * Both tool adapters read this as text, and ToolsRecycleAdapter appends a unit suffix to it.
     */
    private String ToolsNumber; //获取工具范围

    public String getToolsId() {
        return ToolsId;
    }

    public void setToolsId(String toolsId) {
        ToolsId = toolsId;
    }

    public String getToolsName() {
        return ToolsName;
    }

    public void setToolsName(String toolsName) {
        ToolsName = toolsName;
    }

    public String getToolsNumber() {
        return ToolsNumber;
    }

    public void setToolsNumber(String toolsNumber) {
        ToolsNumber = toolsNumber;
    }
}
