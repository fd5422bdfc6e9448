// Stand-in for ShareSDK's Platform: sharing publishes the post to the log under the platform's name.
package cn.sharesdk.framework;

import android.util.Log;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_SHARE = 9;

    public abstract String getName();

    public void share(ShareParams params, PlatformActionListener listener) {
        Log.i(getName(), params.toString());
        listener.onComplete(this, ACTION_SHARE, params);
    }

    public static class ShareParams extends HashMap<String, Object> {

        public void setText(String text) {
            put("text", text);
        }

        public void setTitle(String title) {
            put("title", title);
        }
    }
}
