// Stand-in for the Bmob SDK and its cloud (an in-process store seeded from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for the Bmob SDK's listener (see cn.bmob.v3.Bmob): answers one row
 * (BmobQuery.getObject) or the server time (Bmob.getServerTime) on the main thread, with either
 * the result or the exception set. An abstract class, so the query reads the row class from the
 * type argument of an anonymous subclass.
 */
public abstract class QueryListener<T> {

    public abstract void done(T t, BmobException e);
}
