// Stand-in for the Bmob SDK and its cloud (an in-process store seeded from bmob/seed.json); written for this app from its calls (see README).
package cn.bmob.v3.exception;

/**
 * Stand-in for the Bmob SDK's error (see cn.bmob.v3.Bmob): what a failed request answers.
 */
public class BmobException extends Exception {

    /**
     * Carries only a message here, while the SDK's exception also carries an error code.
     */
    public BmobException(String message) {
        super(message);
    }
}
