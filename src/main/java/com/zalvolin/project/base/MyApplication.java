/*
 * On creation it stores itself in a static field for getInstance and initializes ToastUtil, so
 * getInstance returns null until onCreate has run.
 */
package com.zalvolin.project.base;

import android.app.Application;

import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.bean.User;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static User user; //当前登录用户

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtil.init(this);
    }
}
