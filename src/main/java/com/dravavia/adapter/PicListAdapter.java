package com.dravavia.adapter;

/**
 * MukeDetailActivity declares a field of this type and never sets or uses it; nothing more is
 * needed of it.
 */
public class PicListAdapter {
}
