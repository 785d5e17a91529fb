/*
 * Keeps one eagerly created registry of activities that callers add and remove themselves, used to
 * test whether an activity class is open and to close detail screens.
 */
package com.dravavia.utils;

import android.app.Activity;

import com.dravavia.activity.NewFreeTeacherDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that register themselves, so that one can be found or finished later.
 */
public class ExitAppUtils {
    private static final ExitAppUtils INSTANCE = new ExitAppUtils();
    private final List<Activity> activities = new ArrayList<>();

    public static ExitAppUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Duplicates are kept; delActivity removes only the first match.
        activities.add(activity);
    }

    public void delActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isExistActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Exact class match, so subclasses of cls are not found.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void deleteNewFreeTeacherDetailActivity() {
        // Loops over a copy so removing from activities does not throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof NewFreeTeacherDetailActivity) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
