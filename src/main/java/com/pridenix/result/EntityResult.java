/*
 * Wraps one object of any type as data; the no-argument constructor leaves data null until setData
 * runs.
 */
package com.pridenix.result;

public class EntityResult<T> implements ResultData {

    private T data;

    public EntityResult() {
    }

    public EntityResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
