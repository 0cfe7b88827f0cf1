// Stand-in for the Bmob SDK and its cloud (an in-process store seeded from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for the Bmob SDK's listener (see cn.bmob.v3.Bmob): answers the new objectId of
 * BmobObject.save on the main thread, with either the id or the exception set.
 */
public abstract class SaveListener<T> {

    public abstract void done(T objectId, BmobException e);
}
