// Stand-in for the Bmob SDK and its cloud (an in-process store seeded from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

import java.util.List;

/**
 * Stand-in for the Bmob SDK's listener (see cn.bmob.v3.Bmob): answers the rows of
 * BmobQuery.findObjects on the main thread (the stand-in always finds a list, maybe empty). An
 * abstract class, so the query reads the row class from the type argument of an anonymous
 * subclass.
 */
public abstract class FindListener<T> {

    public abstract void done(List<T> list, BmobException e);
}
