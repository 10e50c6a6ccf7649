package com.json.tanping.tpaoplib.anniotions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 切面方法
 *
 * <br/>注解仅适用于方法上
 * <br/>
 * <br/>
 *
 * @see EnableScanAspect
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Inherited
public @interface Pointcut {
    /**
     * 方法开始前准备阶段需要调用的方法名
     *
     * @return methodName
     */
    String before() default "";

    /**
     * 方法结束后需要调用的方法名
     *
     * @return methodName
     */
    String after() default "default";
}
