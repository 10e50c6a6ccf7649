package com.json.tanping.tpaoplib.anniotions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 扫描切面方法
 *
 * <br/>注解仅适用于接口，类，注解类，枚举上
 * <br/>
 * <br/>
 *
 * <p>具体例子如下:
 *     <pre>
 *     <code>
 *          // 添加注解阐明接口是要AOP切面的
 *          &#064;EnableScanAspect
 *          private interface Test{}
 *      </code>
 *     </pre>
 *
 * @see Pointcut
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Inherited
public @interface EnableScanAspect {
    /**
     * 是否需要扫描切面
     * @return 是否
     */
    boolean value() default true;
}
