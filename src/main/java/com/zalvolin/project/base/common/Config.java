/*
 * Server root shared by AppBo requests and the logo image URL.
 */
package com.zalvolin.project.base.common;

public class Config {
    public static final String URL_SERVER = "http://localhost:8080/";
    public static final String URL_LOGO = URL_SERVER + "logo.png";
}
