/*
 * Pairs a Status with a payload; setStatus builds a fresh Status from a code and a message,
 * replacing any earlier one.
 */
package com.pridenix.result;

/**
 * A status and its data; the Mifeng platform answers in the same shape, read back with Gson.
 */
public class Result<T> implements ResultData {

    private Status status;

    private T data;

    public Status getStatus() {
        return status;
    }

    public void setStatus(String statuscode, String msg) {
        this.status = new Status();
        this.status.setStatuscode(statuscode);
        this.status.setMsg(msg);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * DataJobsTest expects statuscode "0" when a friend is found and "-400" when wxfriend is blank
     * or unknown; both are strings.
     */
    public static class Status implements ResultData {

        private String statuscode;

        private String msg;

        public String getStatuscode() {
            return statuscode;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
