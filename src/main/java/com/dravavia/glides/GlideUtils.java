/*
 * Static helpers that each load a URL into an ImageView through Glide: one with the launcher icon
 * as placeholder, one with GlideRoundTransform built from the given angle, and one with
 * GlideCircleTransform.
 */
package com.dravavia.glides;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravavia.R;

public class GlideUtils {

    public static void defaultImage(Context act,String url,ImageView iv){
        //默认加载图片
       Glide.with(act).load(url).placeholder(R.mipmap.ic_launcher).into(iv);
    }

    public static void angleImage(Context act,String url,ImageView iv,int angle){
        //加载圆角方形图片
        Glide.with(act).load(url).transform(new GlideRoundTransform(act,angle)).into(iv);
    }

    public static void circleImage(Context act,String url,ImageView iv){
        //加载圆形图片
        Glide.with(act).load(url).transform(new GlideCircleTransform(act)).into(iv);
    }

}
