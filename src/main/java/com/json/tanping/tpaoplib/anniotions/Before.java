package com.json.tanping.tpaoplib.anniotions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法开始前通知注解
 * 用于注解指定的方法执行前需要执行的另一个方法的转发点
 *
 * <br/>注解仅适用于方法上
 * <br/>
 *<br/>
 *
 * @see Pointcut
 * @see Pointcut#before()
 * @see Pointcut#after()
 * @see com.json.tanping.tpaoplib.anniotions.After
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Inherited
public @interface Before {
    /**
     * 方法开始前执行的方法
     * @return methodName
     */
    String value() default "default";
}
