package com.bramerio.wuliuconsignor.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限请求被授予时通过此注释作用的方法将被通知
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface AfterPermissionGranted {
    // The value has no default, so every use must supply an int. Runtime retention lets reflection
    // read it from the annotated method.
    int value();
}
