// Stand-in for ShareSDK's one-key share panel: a plain dialog listing the platforms.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    private final Platform.ShareParams params = new Platform.ShareParams();
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /**
     * This does nothing in this stub, whereas ShareSDK's OnekeyShare uses it to turn off SSO
     * authorization.
     */
    public void disableSSOWhenAuthorize() {}

    public void setTitle(String title) { params.put("title", title); }
    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }
    public void setText(String text) { params.put("text", text); }
    public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }
    public void setUrl(String url) { params.put("url", url); }
    public void setComment(String comment) { params.put("comment", comment); }
    public void setSite(String site) { params.put("site", site); }
    public void setSiteUrl(String siteUrl) { params.put("siteUrl", siteUrl); }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform[] platforms = ShareSDK.getPlatformList();
        String[] names = new String[platforms.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms[i].getName();
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> {
                    customizeCallback.onShare(platforms[which], params);
                    platforms[which].share(params, callback);
                })
                .setOnCancelListener(dialog -> callback.onCancel(null, Platform.ACTION_SHARE))
                .show();
    }
}
