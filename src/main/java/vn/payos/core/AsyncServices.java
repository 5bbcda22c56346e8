/*
 * Builds, through a JDK dynamic proxy, an async view of a blocking service: each call is matched
 * to the blocking method with the same name and parameter types.
 */
package vn.payos.core;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

/** Makes an asynchronous service of a blocking one: a call runs the blocking method in supplyAsync. */
public final class AsyncServices {
    public static <T> T of(Class<T> asyncType, Object blocking) {
        return asyncType.cast(Proxy.newProxyInstance(asyncType.getClassLoader(), new Class<?>[] {asyncType},
                (proxy, method, args) -> invoke(blocking, method, args)));
    }

    private static Object invoke(Object blocking, Method method, Object[] args) throws ReflectiveOperationException {
        Method target = blocking.getClass().getMethod(method.getName(), method.getParameterTypes());
        Class<?> type = method.getReturnType();
        if (type != CompletableFuture.class) {
            // A sub-service getter such as batch() returns an interface, so its result is wrapped
            // again and stays async.
            return type.isInterface() ? of(type, target.invoke(blocking, args)) : target.invoke(blocking, args);
        }
        return CompletableFuture.supplyAsync(() -> {
            try {
                Object result = target.invoke(blocking, args);
                return result instanceof Page ? new PageAsync<>((Page<?>) result) : result;
            } catch (ReflectiveOperationException e) {
                // The future fails with the service's own exception, such as ApiException, and not
                // with the reflection wrapper.
                throw new CompletionException(e.getCause());
            }
        });
    }
}
