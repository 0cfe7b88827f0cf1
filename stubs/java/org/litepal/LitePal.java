// Stand-in for the LitePal ORM, over Android SQLite; written for this app from its calls (see README).
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalDatabase;

import java.util.List;

/**
 * Stand-in for LitePal over android.database.sqlite: one database file, one table per model
 * class (see org.litepal.crud.LitePalDatabase).
 */
public class LitePal {

    /**
     * Sets the context whose database file holds the tables.
     */
    public static void initialize(Context context) {
        LitePalDatabase.initialize(context);
    }

    /**
     * Every stored row of the model class, oldest first, each as a saved model object.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalDatabase.findAll(modelClass);
    }
}
