/*
 * Reports share events to Config.URL_SERVER: each public method builds a query with Uri-encoded
 * arguments, and request sends it as a GET on a new thread. The reply's first line reaches the
 * optional Handler as a message with what 0, and errors are only logged.
 */
package com.zalvolin.project.base.bo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.common.Config;

import java.net.URL;
import java.util.Scanner;

public class AppBo {

    public static AppBo newInstance(Context context) {
        return new AppBo();
    }

    public void saveNewsShare(Handler cb, String newsId) {
        request(cb, "saveNewsShare?newsId=" + Uri.encode(newsId));
    }

    public void shareReturn(Handler cb, String type, String id) {
        request(cb, "shareReturn?type=" + Uri.encode(type) + "&id=" + Uri.encode(id));
    }

    // 后台线程请求，回复交给 cb
    private void request(Handler cb, String query) {
        // Built on the caller's thread, so MyApplication.user must be set; a null user throws here
        // before any thread starts.
        String url = Config.URL_SERVER + query + "&userId=" + Uri.encode(MyApplication.user.id);
        new Thread(() -> {
            try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
                String reply = in.nextLine();
                if (cb != null) {
                    cb.obtainMessage(0, reply).sendToTarget();
                }
            } catch (Exception e) {
                Log.e("AppBo", query, e);
            }
        }).start();
    }
}
