/*
 * init must run before showShort, which posts a short toast through the single context stored by
 * init.
 */
package com.zalvolin.android.tools.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Context context;

    public static void init(Context context) {
        ToastUtil.context = context;
    }

    public static void showShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
