// Stand-in for the Bmob SDK and its cloud (an in-process store seeded from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for the Bmob SDK's listener (see cn.bmob.v3.Bmob): answers the end of
 * BmobObject.update on the main thread; the exception is null on success.
 */
public abstract class UpdateListener {

    public abstract void done(BmobException e);
}
