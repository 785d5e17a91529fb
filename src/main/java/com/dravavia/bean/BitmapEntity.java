/*
 * Read-only: the class assigns none of its fields, so the getters return null or 0 until something
 * outside its methods sets them.
 */
package com.dravavia.bean;

/*
* 本地视频：名称、大小（字节）、时长（毫秒）、路径
* */
public class BitmapEntity {

    private String name;
    private long size;
    private long duration;
    private String uri;

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public String getUri() {
        return uri;
    }
}
