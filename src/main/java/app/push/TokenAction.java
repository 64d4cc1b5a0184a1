/*
 * One function object whose kind selects a step in PushManager's token chains; k casts its
 * argument to String and dispatches on kind. Kinds 2 and 3 call registerToken, kind 0 stores the
 * token as LAST_SENT_TOKEN, kind 1 reports whether it differs from LAST_SENT_TOKEN, and any other
 * kind (4 in PushManager) sets IS_LINKED to true. Steps that store a value return the same token,
 * so the chain continues with it.
 */
package app.push;

import b7.v0_2;

import ye.l_2;
import ze.i_2;

public final class TokenAction extends i_2 implements l_2 {
    public final int kind;
    public final PushManager manager;

    public TokenAction(PushManager pushManager, int i) {
        super(1);
        this.kind = i;
        this.manager = pushManager;
    }

    /**
     * Both branches call registerToken, so the result does not depend on kind.
     */
    public final ce.c_2 requestToken(String str) {
        switch (kind) {
            case 2:
                v0_2.k("it", str);
                return manager.registerToken(str);
            default:
                v0_2.k("it", str);
                return manager.registerToken(str);
        }
    }

    public final String get(String str) {
        switch (kind) {
            case 0 :
                v0_2.k("it", str);
                manager.getClass();
                TokenKey tokenKey = TokenKey.LAST_SENT_TOKEN;
                manager.messaging.f(tokenKey, str);
                return str;
            default:
                v0_2.k("it", str);
                tokenKey = TokenKey.IS_LINKED;
                manager.getClass();
                manager.messaging.d(tokenKey, true);
                return str;
        }
    }

    // kind selects which step of the token pipeline this function performs
    @Override
    public final Object k(Object obj) {
        switch (kind) {
            case 0 : {
                String str = (String) obj;
                return get(str);
            }
            case 1 : {
                String str = (String) obj;
                v0_2.k("it", str);
                manager.getClass();
                TokenKey tokenKey = TokenKey.LAST_SENT_TOKEN;
                String str2 = manager.messaging.c(tokenKey);
                v0_2.i("getString(...)", str2);
                // Example: last sent "a" and incoming "b" give TRUE; incoming "a" gives FALSE.
                return !v0_2.d(str2, str) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 2 : {
                String str = (String) obj;
                return requestToken(str);
            }
            case 3 : {
                String tok = (String) obj;
                return requestToken(tok);
            }
            default : {
                String tok = (String) obj;
                return get(tok);
            }
        }
    }
}
