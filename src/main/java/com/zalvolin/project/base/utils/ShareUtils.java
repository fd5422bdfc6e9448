/*
 * Shows the ShareSDK one-key share dialog for a title, text, link and image, and reports a
 * successful share to the backend. showShare stores the text, link, article id and type on the
 * single shared instance. The customize callback later reads those fields to rewrite the Sina
 * Weibo text and the WeChat Moments title. Share results arrive through the platform listener and
 * are posted to a Handler. Its handleMessage shows a toast and calls AppBo according to type.
 * Because one instance holds these fields, a second showShare before the first share finishes
 * changes what the first share's callbacks read.
 */
package com.zalvolin.project.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.common.Config;

import java.util.HashMap;

/**
 * 第三方分享类
 */
public class ShareUtils implements Handler.Callback {

    private static ShareUtils instance;

    private Context mContext;
    private String content;
    private String href;
    private String artId; //新闻ID
    /**
     * The empty default means no type branch in the callbacks matches before showShare has stored
     * a value.
     */
    private String type = ""; // 0:新闻分享，1：直播分享，2：app分享


    private static final int MSG_SMSSDK_CALLBACK = 1;
    private static final int MSG_AUTH_CANCEL = 2;//分享取消
    private static final int MSG_AUTH_ERROR = 3;//分享失败
    private static final int MSG_AUTH_COMPLETE = 4;//分享成功

    private Handler handler;
    /**
     * The instance is built lazily with the application context, so the Handler is bound to the
     * Looper of the thread that makes the first call.
     */
    public static synchronized ShareUtils getIntance() {
        if (instance == null) {
            instance = new ShareUtils(MyApplication.getInstance());
        }
        return instance;
    }

    private ShareUtils(Context context) {
        mContext = context;
        handler = new Handler(this);
    }


    public void showShare(String title,String content,String href,String img,String artId,String type) {
        ShareSDK.initSDK(mContext);

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // An empty or null link falls back to a fixed site address, which is then used for
        // titleUrl, url and siteUrl alike.
        if (StringUtil.isEmpty(href)){
            href = "www.share-site.example";
        }

        // These are kept in fields because the customize and result callbacks run after this
        // method returns and read them from here.
        this.content = content;
        this.href = href;
        this.artId = artId;
        this.type = type;

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(StringUtil.isEmpty(title)?"夺宝":title);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(href);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        //分享网络图片，未传图片时使用默认logo
        oks.setImageUrl(StringUtil.isEmpty(img) ? Config.URL_LOGO : img);
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(href);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("夺宝");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(href);

        oks.setShareContentCustomizeCallback(new ShareContentCustomize());
        oks.setCallback(new OneKeyShareCallBack());
        // 启动分享GUI
        oks.show(mContext);
    }

    public class ShareContentCustomize implements ShareContentCustomizeCallback {

        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

            // 改写二次分享时的文本
            if(SinaWeibo.NAME.equals(platform.getName())) { // 新浪微博
                // The link is appended with no separator, so text "Hi" and link "x" become "Hix".
                paramsToShare.setText(content+href);
            }else if(WechatMoments.NAME.equals(platform.getName())){
                // 朋友圈
                if (type.equals("2")&&MyApplication.user!=null){
                    // The referral code is the logged-in user's id.
                    paramsToShare.setTitle("快来下载APP吧，推荐码："+MyApplication.user.id+"，注册一定要填推荐码哦");
                }

            }
        }
    }

    private class OneKeyShareCallBack implements PlatformActionListener {
        public void onCancel(Platform platform, int action) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }

        public void onComplete(Platform platform, int action,
                               HashMap<String, Object> res) {
            // Posting to the handler moves result handling onto the Handler's thread instead of
            // running it inside the SDK callback.
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            // The platform name and result map are packed into obj, although handleMessage does
            // not read them.
            msg.obj = new Object[]{platform.getName(), res};
            handler.sendMessage(msg);
        }

        public void onError(Platform platform, int action, Throwable t) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }

    }


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Cancel and error messages match no case and are ignored.
            case MSG_AUTH_COMPLETE:
                ToastUtil.showShort("分享成功");
                if (type.equals("0")){
                    // Type "0" records an article share only for a logged-in user with a non-empty
                    // article id, while types "1" and "2" call shareReturn with different codes.
                    if (MyApplication.user!=null&&!StringUtil.isEmpty(artId)) {
                        AppBo.newInstance(mContext).saveNewsShare(null,
                                artId);
                    }
                }else if (type.equals("1")){
                    if (MyApplication.user!=null){
                        AppBo.newInstance(mContext).shareReturn(null,"9",artId);
                    }

                }else if (type.equals("2")){
                    if (MyApplication.user!=null){
                        AppBo.newInstance(mContext).shareReturn(null,"4","");
                    }
                }

                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

}
