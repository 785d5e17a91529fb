package com.dravavia.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One local image folder: its name and the paths of its images.
 */
public class FileTraversal {

    public String filename;
    public List<String> filecontent = new ArrayList<String>();
}
