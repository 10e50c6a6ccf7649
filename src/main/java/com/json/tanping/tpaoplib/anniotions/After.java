package com.json.tanping.tpaoplib.anniotions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法结束后通知注解
 * 用于注解指定的方法执行后需要执行的另一个方法的转发点
 *
 *
 * <br/>注解仅适用于方法上
 * <br/>
 * <br/>
 *
 * @see Pointcut
 * @see Pointcut#before()
 * @see Pointcut#after()
 * @see com.json.tanping.tpaoplib.anniotions.Before
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Inherited
public @interface After {
    /**
     * 方法结束后通知
     * @return methodName
     */
    String value() default "default";
}
