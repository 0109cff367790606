/*
 * Runnable tied to an owner b_2 and a key: run() calls the owner's d(), fetches a result for the
 * key and hands it to the owner's b_3. When B.cD() returns non-null, it first waits on a semaphore
 * the constructor took, and then requires the owner's g to hold a Pair whose first element equals
 * the key. Exceptions are at most logged at debug level.
 */
package com.intellij.a.e.a;

import com.intellij.a.b.c;
import com.intellij.a.d.Logger;
import com.intellij.sessions.d;
import com.intellij.ide.a.B;
import com.intellij.openapi.util.Pair;
import com.intellij.util.concurrency.Semaphore;

class a_2 implements Runnable {
    private final c b;
    private final Semaphore a;
    final b_2 this$0;

    /**
     * Releases the permit the constructor took; until this is called, run() stays blocked in
     * waitFor.
     */
    public void a() {
        a.up();
    }

    public a_2(b_2 owner, c key) {
        super();
        B.cD();
        this.this$0 = owner;
        this.b = key;
        if (B.dD() != null) {
            B.m("");
        }
        (this.a = new Semaphore()).down();
    }

    @Override
    public void run() {
        String flag = B.cD();
        try {
            this$0.d();
            d result = this$0.a.a(b);
            try {
                Object object = result;
                if (flag != null) {
                    if (object == null) {
                        return;
                    }
                    a.waitFor();
                    object = this$0.g.get();
                }
                Pair pair = (Pair) object;
                if (pair == null) {
                    return;
                }
                if (flag != null) {
                    // A pair made for a different key ends the run without delivering the result.
                    if (!b.equals(pair.first)) {
                        return;
                    }
                }
                this$0.b_3.a(result);
            }
            catch (Throwable throwable) {
                Logger logger = b_2.e;
                if (flag != null) {
                    if (!logger.isDebugEnabled()) {
                        return;
                    }
                }
                logger.debug(throwable);
            }
        }
        catch (Throwable throwable) {
            Logger logger = b_2.e;
            if (flag != null) {
                if (!logger.isDebugEnabled()) {
                    return;
                }
            }
            logger.debug(throwable);
        }
    }
}
