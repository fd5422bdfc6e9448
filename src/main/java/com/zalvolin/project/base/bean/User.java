/*
 * Plain holder of a user's id, which AppBo appends as userId.
 */
package com.zalvolin.project.base.bean;

public class User {
    public String id;
}
