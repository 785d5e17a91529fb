package com.dravavia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.dravavia.bean.ClassifyBean;
import com.dravavia.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Helpers shared by the screens: signing, toasts, dates and time stamps (seconds), prices.
 */
public class UiUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void showToast(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApp.getInstance(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showProgressDialog(Context context, String message) {
        Utils.showProressDialog(context, message);
    }

    public static void closeProgressDialog() {
        Utils.disMissDialog();
    }

    /** The current time, as dateToStamp reads it. */
    public static String getDate() {
        return format(DATE_TIME, new Date());
    }

    /** "yyyy-MM-dd HH:mm:ss" to a time stamp in seconds. */
    public static String dateToStamp(String date) throws ParseException {
        return String.valueOf(parse(date).getTime() / 1000);
    }

    /** Seconds to "MM月dd日". */
    public static String stampToDate(String stamp) {
        return format("MM月dd日", new Date(Long.parseLong(stamp) * 1000));
    }

    /** Seconds to "yyyy-MM-dd HH:mm". */
    public static String stampToDate2(String stamp) {
        return format("yyyy-MM-dd HH:mm", new Date(Long.parseLong(stamp) * 1000));
    }

    /** Seconds to "yyyy-MM-dd". */
    public static String getDataFromString(String stamp) {
        return format("yyyy-MM-dd", new Date(Long.parseLong(stamp) * 1000));
    }

    /** How long ago a time (seconds, or "yyyy-MM-dd HH:mm:ss") was. */
    public static String getBeforeTime(String time) {
        long then;
        try {
            then = time.matches("\\d+") ? Long.parseLong(time) * 1000 : parse(time).getTime();
        } catch (ParseException e) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - then) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return format("yyyy-MM-dd", new Date(then));
    }

    /** Whole days left until a time stamp in seconds (0 when past). */
    public static String getSurplus(String endStamp) {
        long ms = Long.parseLong(endStamp) * 1000 - System.currentTimeMillis();
        return String.valueOf(ms <= 0 ? 0 : (ms + 86399999L) / 86400000L);
    }

    /** "MM.dd-MM.dd" of two time stamps in seconds. */
    public static String getActivityTime(String startStamp, String endStamp) {
        return format("MM.dd", new Date(Long.parseLong(startStamp) * 1000)) + "-"
                + format("MM.dd", new Date(Long.parseLong(endStamp) * 1000));
    }

    /** Price times quantity. */
    public static double getAllMoney(String price, String num) {
        return new BigDecimal(price).multiply(new BigDecimal(num)).doubleValue();
    }

    /** The money that points are worth: points / (points per yuan); no points are worth 0. */
    public static double minusMoney(String points, int pointsPerYuan) {
        return points.isEmpty() ? 0 : new BigDecimal(points).divide(new BigDecimal(pointsPerYuan), 2, RoundingMode.DOWN).doubleValue();
    }

    /** The whole part of a price. */
    public static String getprice(String price) {
        return cents(price).divide(BigDecimal.ONE, 0, RoundingMode.DOWN).toPlainString();
    }

    /** The two decimals of a price. */
    public static String getSecondprice(String price) {
        String s = cents(price).toPlainString();
        return s.substring(s.indexOf('.') + 1);
    }

    /** The discount of a real price against the price, in tenths ("8.5" for 85%). */
    public static String getDiscount(String price, String realPrice) {
        BigDecimal tenths = new BigDecimal(realPrice).multiply(BigDecimal.TEN)
                .divide(new BigDecimal(price), 1, RoundingMode.HALF_UP).stripTrailingZeros();
        return tenths.toPlainString();
    }

    /** A praise rate between 0 and 1 as a percentage. */
    public static String getPraiseRate(String rate) {
        return new BigDecimal(rate).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP) + "%";
    }

    public static String getStringFromList(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            sb.append(sb.length() == 0 ? "" : ",").append(s);
        }
        return sb.toString();
    }

    /** A fresh name made of the time and a random number (used as an order number). */
    public static String getImageName2() {
        return format("yyyyMMddHHmmss", new Date()) + (1000 + new Random().nextInt(9000));
    }

    /** Shows the news class of an article (the classes of the header's lists). */
    public static void setTypeContent(TextView textView, String classX) {
        String text;
        switch (String.valueOf(classX)) {
            case "1":
                text = "STED";
                break;
            case "2":
                text = "赛事";
                break;
            case "3":
                text = "学院";
                break;
            case "4":
                text = "头条";
                break;
            default:
                text = "";
                break;
        }
        textView.setText(text);
    }

    /** The categories of one level, under a parent when pid is given. */
    public static ArrayList<ClassifyBean.DataBean> getchild(List<ClassifyBean.DataBean> list, String level, String pid) {
        ArrayList<ClassifyBean.DataBean> result = new ArrayList<>();
        for (ClassifyBean.DataBean bean : list) {
            if (level.equals(bean.getLevel()) && (pid.equals("") || pid.equals(bean.getPid()))) {
                result.add(bean);
            }
        }
        return result;
    }

    public static Bitmap getVideoThumbnail(String url) {
        return Utils.createVideoThumbnail(url);
    }

    /** Saves a picture as a JPEG file and returns its path. */
    public static String saveImageToGallery(Activity act, Bitmap bitmap) {
        File dir = act.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, getImageName2() + ".jpg");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /** Colours the selection lines of a DatePicker's wheels. */
    public static void setDatePickerDividerColor(DatePicker datePicker, Activity act) {
        List<NumberPicker> pickers = new ArrayList<>();
        findNumberPickers(datePicker, pickers);
        for (NumberPicker picker : pickers) {
            try {
                Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
                field.setAccessible(true);
                field.set(picker, new ColorDrawable(act.getResources().getColor(R.color.green)));
            } catch (Exception ignored) {
            }
        }
    }

    private static void findNumberPickers(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findNumberPickers(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    private static BigDecimal cents(String price) {
        return new BigDecimal(price).setScale(2, RoundingMode.HALF_UP);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String date) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(date);
    }
}
