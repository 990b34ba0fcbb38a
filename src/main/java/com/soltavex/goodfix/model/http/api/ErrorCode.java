/*
 * Holds the boolean flag that marks an ApiException as a failure.
 */
package com.soltavex.goodfix.model.http.api;

public class ErrorCode {
    /**
     * 失败
     **/
    public static final boolean FAILED = false;

}
