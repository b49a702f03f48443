// Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: a failed database action.
package com.lidroid.xutils.db.exception;

public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
