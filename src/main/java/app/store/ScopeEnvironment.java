/*
 * Four public untyped slots whose meaning depends on the constructor used. Most methods treat an
 * instance as one scope in a chain of variable scopes. In that role, parent is the enclosing
 * scope, binder the ExpressionEvaluator, table the map of bound values and extra a map of names
 * that writes skip. lookup, isDefined and assign walk the parent links, and createChild starts a
 * new level. Other constructors reuse the slots for a database with two delete statements, a
 * queue, animator entries, an encoder config, process details or a snapshot of a throwable and its
 * causes, and the matching methods cast the slots accordingly.
 */
package app.store;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.SparseArray;

import androidx.appcompat.widget.h3_2;

import b7.AppProcessInfo;

import collect.CompactMap;
import collect.LongMap;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.n_2;

import config.ConfigFetcher;

import app.holder.AppHolder;
import core.Encoder;

import db.Database;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;

import encoding.EncoderConfig;

import inject.ComponentScope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import net.AnimatorEntry;

import queue.QueueDefaults;
import queue.QueueItem;

import sql.SharedStatement;

import sql.SqlStatement;

import support.ObjectPool;
import support.PoolEntry;

import crashreport.store.StackTraceTrimmer;

public final class ScopeEnvironment implements ComponentScope {
    public Object parent;
    public Object binder;
    public Object table;
    public Object extra;

    /**
     * Stores the four values unchanged, with the string in binder and the Serializable in table.
     * buildProcessDetails expects a String, Integer, Integer and Boolean in these slots.
     */
    public ScopeEnvironment(Object t, String x, Serializable s, Object y) {
        this.parent = t;
        this.binder = x;
        this.table = s;
        this.extra = y;
    }

    /**
     * Table holds the statement that deletes one work spec's progress and extra holds the one that
     * deletes every row; binder is an EntityInsertAdapter tagged 4.
     */
    public ScopeEnvironment(Database database) {
        this.parent = database;
        int i = 4;
        this.binder = new EntityInsertAdapter(this, database, i);
        this.table = new app.store.WorkProgressDeleteQuery(database, 0);
        this.extra = new app.store.WorkProgressDeleteQuery(database, 1);
    } 

    /**
     * Must run off the main thread. The id binds to placeholder 1, and a null id is bound as SQL
     * NULL. If the delete throws, the success mark is skipped, but endTransaction and the release
     * in finally still run, so release always pairs with acquire.
     */
    public void deleteByWorkSpecId(String id) {
        Database database = (Database) this.parent;
        database.assertNotMainThread();
        SqlStatement statement = ((SharedStatement) this.table).acquire();
        if (id == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, id);
        }

        database = (Database) this.parent;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database = (Database) this.parent;
            database.setTransactionSuccessful();
        }
        finally {
            database = (Database) this.parent;
            database.endTransaction();
            ((SharedStatement) this.table).release(statement);
        }
    };

    /**
     * Same transaction pattern as deleteByWorkSpecId, using the delete-all statement from extra
     * with nothing to bind.
     */
    public void deleteAll() {
        Database database = (Database) this.parent;
        database.assertNotMainThread();

        SqlStatement statement = ((SharedStatement) this.extra).acquire();
        database = (Database) this.parent;
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database = (Database) this.parent;
            database.setTransactionSuccessful();
        }
        finally {
            database = (Database) this.parent;
            database.endTransaction();
            (((SharedStatement) this.extra)).release(statement) ;
        }
    }

   
    /**
     * Only parent and binder are set; table and extra stay null.
     */
    public ScopeEnvironment(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.parent = singletonCImpl;
        this.binder = activityRetainedCImpl;
    }

    /**
     * Binder and table start as empty lists, extra as QueueDefaults.DEFAULT and parent as the
     * executor; addEntry appends to table.
     */
    public ScopeEnvironment(Executor executor) {
        ArrayList<Object> arrayList = new ArrayList<Object>();
        this.binder = arrayList;
        ArrayList<Object> arrayList2 = new ArrayList<Object>();
        this.table = arrayList2;
        this.extra = QueueDefaults.DEFAULT;
        this.parent = executor;
    }


    public void addEntry(QueueItem entry) {
        ((List) this.table).add(entry);
    }


    /**
     * Kind 3 fills all four slots with empty maps. Kind 6 prepares an animator list with a d_2
     * listener tied to this instance, and kind 11 builds an encoder setup sharing one
     * EncoderConfig. Kind 8 leaves every slot null, and any other kind makes three pools of 256
     * plus a 32-slot PoolEntry array.
     */
    public ScopeEnvironment(int kind) {
        if (kind == 3) {
            this.parent = new CompactMap();
            this.binder = new SparseArray<>();
            this.table = new LongMap();
            this.extra = new CompactMap();
        }
        else if (kind == 6) {
            this.parent = new ArrayList<>();
            this.binder = null;
            this.table = null;
            this.extra = new androidx.appcompat.widget.d_2(7, this);
        }
        else if (kind == 11) {
            EncoderConfig encoderConfig = new EncoderConfig();
            this.parent = encoderConfig;
            this.binder = new com.google.firebase.messaging.r(encoderConfig);
            this.table = new AnimatorEntry();
            this.extra = new Encoder(24, (EncoderConfig) this.parent);
        }
        else if (kind != 8) {
            this.parent = new ObjectPool(256, 0);
            this.binder = new ObjectPool(256, 0);
            this.table = new ObjectPool(256, 0);
            this.extra = new PoolEntry[32];
        }
    }
    
    /**
     * One scope level: fresh empty maps for bound values and protected names, with the enclosing
     * scope and the evaluator passed in.
     */
    public ScopeEnvironment(ScopeEnvironment parent, ExpressionEvaluator binder) {
        this.table = new HashMap<>();
        this.extra = new HashMap<>();
        this.parent = parent;
        this.binder = binder;
    }

    public ScopeEnvironment(ConfigFetcher fetcher, AppHolder holder, ScheduledExecutorService executor) {
        // Extra is a set backed by a ConcurrentHashMap, so concurrent adds and removes need no
        // external lock.
        this.extra = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.parent = fetcher;
        this.binder = holder;
        this.table = executor;
    }

    /**
     * Captures the message, class name and trimmed stack trace, then recurses into the cause. An
     * exception with one cause yields two levels, and the innermost extra is null.
     */
    public ScopeEnvironment(Throwable throwable, StackTraceTrimmer trimmer) {
        this.parent = throwable.getLocalizedMessage();
        this.binder = throwable.getClass().getName();
        this.table = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.extra = cause != null ? new ScopeEnvironment(cause, trimmer) : null;
    }

    /**
     * Needs the kind 6 constructor: the listener in extra is attached to the animator before the
     * entry is appended to the list in parent.
     */
    public void addAnimator(int[] states, ValueAnimator animator) {
        AnimatorEntry entry = new AnimatorEntry(states, animator);
        animator.addListener((Animator.AnimatorListener) this.extra);
        ((ArrayList) this.parent).add(entry);
    }

    /**
     * Collects every missing field before throwing. With only pid and importance null, the message
     * is Missing required properties: pid importance.
     */
    public AppProcessInfo buildProcessDetails() {
        String missing;
        if ((String) this.parent == null) {
            missing = " processName";
        }
        else {
            missing = "";
        }
        if ((Integer) this.binder == null) {
            missing = missing.concat(" pid");
        }
        if ((Integer) this.table == null) {
            missing = h3_2.o(missing, " importance");
        }
        if ((Boolean) this.extra == null) {
            missing = h3_2.o(missing, " defaultProcess");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new AppProcessInfo((String) this.parent, (Integer) this.binder, (Integer) this.table, (Boolean) this.extra);
    }

    /**
     * Creates the config on first use when parent is null and returns that same instance
     * afterwards.
     */
    public EncoderConfig getEncoderConfig() {
        if ((EncoderConfig) this.parent == null) {
            this.parent = new EncoderConfig();
        }
        return (EncoderConfig) this.parent;
    }

    // Evaluates the statements in order and stops early on an h_2 result
    public n_2 evaluateAll(e_2 statements) {
        // With no statements the result is n_2.b; otherwise it is the last result evaluated,
        // including the h_2 that ended the loop.
        n_2 result = n_2.b;
        Iterator iterator = statements.M();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((ExpressionEvaluator) this.binder).evaluate(this, statements.F(index));
            if (result instanceof h_2) {
                break;
            }
        }
        return result;
    }

    public n_2 evaluate(n_2 expression) {
        return ((ExpressionEvaluator) this.binder).evaluate(this, expression);
    }

    // Walks up the enclosing scopes until one holds the name
    public n_2 lookup(String name) {
        ScopeEnvironment scope;
        // Each level checks its own table before moving to parent. Reaching a level with no parent
        // and no binding throws; for the name x the message is x is not defined.
        for (scope = this; !((Map) scope.table).containsKey(name); scope = (ScopeEnvironment) scope.parent) {
            if ((ScopeEnvironment) scope.parent == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
        }
        return (n_2) ((Map) scope.table).get(name);
    }

    /**
     * The child shares this scope's evaluator and sees this scope's names through lookup, while
     * setLocal on the child writes only to its own new table.
     */
    public ScopeEnvironment createChild() {
        return new ScopeEnvironment(this, (ExpressionEvaluator) this.binder);
    }

    // Names held in the extra map are never overwritten
    public void setLocal(String name, n_2 value) {
        if (!((Map) this.extra).containsKey(name)) {
            Map table = (Map) this.table;
            // A null value unbinds the name at this level, so lookup then finds any binding in an
            // enclosing scope.
            if (value == null) {
                table.remove(name);
                return;
            }
            table.put(name, value);
        }
    }

    public boolean isDefined(String name) {
        // Same walk as lookup, but reports false instead of throwing when no level binds the name.
        for (ScopeEnvironment scope = this; !((Map) scope.table).containsKey(name); scope = (ScopeEnvironment) scope.parent) {
            if ((ScopeEnvironment) scope.parent == null) {
                return false;
            }
        }
        return true;
    }

    // Assigns in the nearest enclosing scope that defines the name, else in this one
    public void assign(String name, n_2 value) {
        ScopeEnvironment scope;
        // Moves outward only while the current level lacks the name and some enclosing level has
        // it. Example: a child of a root that binds x stops at the root, so the root's x is
        // replaced. If no level binds x, the loop stops at this scope and x is created here.
        for (scope = this; !((Map) scope.table).containsKey(name); scope = (ScopeEnvironment) scope.parent) {
            ScopeEnvironment outer = (ScopeEnvironment) scope.parent;
            if (outer == null || !outer.isDefined(name)) {
                break;
            }
        }
        // A name listed in the chosen scope's extra map is left unchanged, and a null value
        // removes the binding instead of storing it.
        if (!((Map) scope.extra).containsKey(name)) {
            Map table = (Map) scope.table;
            if (value == null) {
                table.remove(name);
                return;
            }
            table.put(name, value);
        }
    }
}
