// Stand-in for SafeDK's brand-safety touch detector (outside code, not rebuilt here): it only logs.
package com.safedk.android.analytics.brandsafety;

import android.util.Log;
import android.view.MotionEvent;

public class DetectTouchUtils {

    private static final String TAG = "DetectTouchUtils";

    public static void activityOnTouch(String packageName, MotionEvent event) {
        Log.d(TAG, packageName + " touch " + event);
    }
}
