/*
 * Stand-in for Umeng push (com.umeng.umsdk:push; only 6.0.1 is served, which lacks the newer
 * API the code calls, e.g. UmengNotifyClick). Push registers nothing here:
 * the answer to a tag operation.
 */
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status = "fail";
        public int remain;
        public String interval;
        public String errors;
        public String last_requested;
        public String jsonString;

        @Override
        public String toString() {
            return "Result{status='" + status + "', errors='" + errors + "'}";
        }
    }
}
