/*
 * Checks the TPAop proxy: hook order around a call, the target returned unchanged when scanning is
 * off or missing, and a checked exception passing through unwrapped. Impl records each hook and
 * call in one log, so a single string shows the order.
 */
package com.json.tanping.tpaoplib.test;

import com.json.tanping.tpaoplib.TPAop;
import com.json.tanping.tpaoplib.anniotions.After;
import com.json.tanping.tpaoplib.anniotions.Before;
import com.json.tanping.tpaoplib.anniotions.EnableScanAspect;
import com.json.tanping.tpaoplib.anniotions.Pointcut;
import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class TPAopTest {
    @EnableScanAspect
    private interface Api {
        @Pointcut(before = "open", after = "close")
        @Before("check")
        @After("flush")
        String read(String name);

        void fail() throws IOException;
    }

    @EnableScanAspect(false)
    private interface Off {
    }

    /**
     * Implements both interfaces so one target type serves every test.
     */
    private static class Impl implements Api, Off {
        private final StringBuilder log = new StringBuilder();

        public void open() { log.append("open "); }
        public void check() { log.append("check "); }
        public void close() { log.append("close "); }
        /**
         * No trailing space, so the log ends exactly with "flush".
         */
        public void flush() { log.append("flush"); }
        public void fail() throws IOException { throw new IOException(); }

        public String read(String name) {
            log.append(name).append(' ');
            return name + "!";
        }
    }

    @Test
    public void callsNamedMethodsAroundCall() {
        Impl impl = new Impl();
        assertEquals("a!", TPAop.create(Api.class, impl).read("a"));
        // Pointcut before, Before, the call with "a", Pointcut after, After.
        assertEquals("open check a close flush", impl.log.toString());
    }

    @Test
    public void returnsTargetWhenScanIsOff() {
        Impl impl = new Impl();
        assertSame(impl, TPAop.create(Off.class, impl));
        // CharSequence carries no EnableScanAspect, so the string itself comes back.
        assertSame("x", TPAop.create(CharSequence.class, "x"));
    }

    @Test(expected = IOException.class)
    public void thrownExceptionReachesCaller() throws IOException {
        // invoke unwraps the IOException, so it arrives as itself, as the test expects.
        TPAop.create(Api.class, new Impl()).fail();
    }
}
