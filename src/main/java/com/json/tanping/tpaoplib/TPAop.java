/*
 * Wraps an interface implementation in a JDK dynamic proxy that runs named no-argument target
 * methods around each interface call. create decides from the interface annotation whether to
 * proxy at all; the handler reads the called method's hook annotations on every call, running
 * hooks through call and the real method through invoke. Order: Pointcut before, Before, target
 * method, Pointcut after, After; an exception from the target skips the after hooks.
 */
package com.json.tanping.tpaoplib;

import com.json.tanping.tpaoplib.anniotions.After;
import com.json.tanping.tpaoplib.anniotions.Before;
import com.json.tanping.tpaoplib.anniotions.EnableScanAspect;
import com.json.tanping.tpaoplib.anniotions.Pointcut;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 切面代理
 * 在接口方法执行前后调用注解指定的方法
 *
 * <br/>指定的方法为 target 类中无参的公共方法, 找不到时不调用
 *
 * @see EnableScanAspect
 * @see Pointcut
 * @see Before
 * @see After
 */
public final class TPAop {
    /**
     * 创建切面代理
     *
     * @param api    接口
     * @param target 接口的实现
     * @return 代理, 不需要扫描切面时返回 target
     */
    public static <T> T create(Class<T> api, T target) {
        EnableScanAspect scan = api.getAnnotation(EnableScanAspect.class);
        // No annotation or a false value means no proxy, and the caller gets the target itself.
        if (scan == null || !scan.value()) {
            return target;
        }
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            Pointcut pointcut = method.getAnnotation(Pointcut.class);
            Before before = method.getAnnotation(Before.class);
            After after = method.getAnnotation(After.class);
            call(target, pointcut == null ? "" : pointcut.before());
            call(target, before == null ? "" : before.value());
            Object result = invoke(target, method, args);
            call(target, pointcut == null ? "" : pointcut.after());
            call(target, after == null ? "" : after.value());
            return result;
        }));
    }

    private static void call(Object target, String name) throws Throwable {
        // getMethods lists public methods only, inherited ones included; the first no-argument
        // match runs, and no match runs nothing.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 0) {
                invoke(target, method, null);
                return;
            }
        }
    }

    private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        method.setAccessible(true);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
