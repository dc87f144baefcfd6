// Stand-in for the Cocos2d-x engine's JavaScript bridge (a whole engine, not rebuilt here): there is
// no script engine, so it logs the script it would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
