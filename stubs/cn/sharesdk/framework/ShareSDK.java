// Stand-in for ShareSDK, which no registry here serves: the platforms are local stand-ins.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    /**
     * Does nothing in this stub, unlike ShareSDK, which initializes the SDK.
     */
    public static void initSDK(Context context) {
    }

    public static Platform[] getPlatformList() {
        return new Platform[]{new SinaWeibo(), new WechatMoments()};
    }
}
