/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.zalvolin.project.base.wanyi;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.zalvolin.project.base.wanyi.permission.JPUSH_MESSAGE";
    }
}
